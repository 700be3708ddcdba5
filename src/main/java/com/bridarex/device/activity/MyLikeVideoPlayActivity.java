/*
 * Plays a saved or liked video with background music, and lets the user save, share, like, delete
 * or clip it. Unless isLocalCache is set, the video is first downloaded from OSS into cacheDir.
 * One of the first four tracks is then picked at random, and the main-looper handler plays
 * localPath with musicUrl. Picking a track in the popup resends a handler message to replay the
 * video. Saving or sharing goes through mergeAndShare, which reuses or builds a "BGM_" merged file
 * in cacheDir before copying it or opening the share dialog. finish sets isExiting, so the next
 * onPause releases the player, clears pending messages and unregisters from EventBus.
 */
package com.bridarex.device.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.FileUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.bridarex.baselib.base.AIoTProTraitVideoPlayer;
import com.bridarex.baselib.base.BaseVolumeActivity;
import com.bridarex.baselib.base.Router;
import com.bridarex.baselib.bean.BaseBean;
import com.bridarex.baselib.net.OkHttp3Utils;
import com.bridarex.baselib.util.ChoiceDialogs;
import com.bridarex.baselib.util.CommonUtils;
import com.bridarex.baselib.util.FileSizeUtil;
import com.bridarex.baselib.util.GsonObjectCallback;
import com.bridarex.baselib.util.LogUtil;
import com.bridarex.baselib.util.QueryParamUtil;
import com.bridarex.baselib.util.RequestParamBuilder;
import com.bridarex.baselib.util.ShareHelper;
import com.bridarex.baselib.util.SpUtils;
import com.bridarex.baselib.util.ToastUtil;
import com.bridarex.baselib.util.oss.OssUtils;
import com.bridarex.clips.activity.ClipTheSameMainActivity;
import com.bridarex.device.R;
import com.bridarex.device.bean.MusicSelectBean;
import com.bridarex.device.util.TimeDiaryHelper;
import com.bridarex.device.widget.popupwindow.DevicePopups;
import com.tencent.mmkv.MMKV;

import app.event.base.MainRefreshEvent;
import app.event.base.RecordPair;

import config.PathConfig;
import api.UrlBuilder;

import media.merge.MediaMerger;

import monitor.EventTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import okhttp3.Call;

public class MyLikeVideoPlayActivity extends BaseVolumeActivity implements EventTypeAdapter.TouchListener {

    /**
     * Set after a saved copy or a successful like. finish returns it to the caller under the
     * "hasDownloadFile" extra.
     */
    public boolean hasDownloadFile;
    /**
     * Set in finish and cleared in onResume. onPause tears everything down only while it is true.
     */
    public boolean isExiting;
    /**
     * When true, videoUrl is already a local file path, so no download happens and localPath is
     * videoUrl itself.
     */
    public boolean isLocalCache;
    public boolean isMuted = false;
    public ProgressBar loadingBar;
    /**
     * File the handler plays. It is videoUrl for local cache, otherwise cacheDir plus the last
     * segment of videoUrl. It is also handed to the clip screen.
     */
    public String localPath;
    public AIoTProTraitVideoPlayer player;
    public ImageView backButton;
    public ImageView downloadButton;
    public ImageView musicButton;
    public ImageView forwardButton;
    public ImageView likeButton;
    public ImageView setButton;
    public ImageView clipButton;
    public BasePopupView musicPopup;
    /**
     * Filled by initMusicList with ids 1 to 12 in order, so position p holds id p+1.
     * pickRandomMusic depends on that layout.
     */
    public final List<MusicSelectBean> musicList = new ArrayList<>();
    // 100000 表示未选择背景音乐
    public int musicIndex = 100000;
    /**
     * Path of the chosen track under PathConfig.musicDir. Handler message 3 plays it and
     * mergeAndShare merges it.
     */
    public String musicUrl;
    public String cacheDir;
    public String selectUrl;
    public String thumbnail;
    public String secretName;
    public String selectIds;
    public String deviceId;
    public int deviceType;
    public String videoUrl;
    /**
     * "1" means liked and "2" means not. setupLikeButton normalises it, and it is updated only
     * after a successful like request.
     */
    public String status;
    public String likeId;
    /**
     * "like" or "moment" decides how the first like state is read. An empty value hides the like
     * button.
     */
    public String flag;
    public int permissionStatus;
    /**
     * A value of 1 hides the like button and blocks like clicks with a no-permission toast.
     */
    public int collect;
    public String createTime;
    public String userUid;
    public EventTypeAdapter eventAdapter;

    /**
     * Both callbacks do nothing. The listener is registered on the player in bindListeners.
     */
    public final AIoTProTraitVideoPlayer.PlayerListener playerListener = new AIoTProTraitVideoPlayer.PlayerListener() {
        @Override
        public void onFullscreenToggle(boolean entering) {}

        @Override
        public void onVolumeMute() {}
    };

    //region 自定义弹窗

    /**
     * 删除精彩瞬间对话框
     */
    private void showSettingsDialog() {
        // The delete dialog reports a position, and only position 0 leads to the delete request.
        ChoiceDialogs.Companion.getLazyInstance().createVideoDeleteDialog(mActivity, (v, position, tag) -> onDeleteConfirmed(v, position, tag)).show();
    }

    public final void onDeleteConfirmed(View v, int position, Object tag) {
        if (position == 0) {
            deleteLike(deviceId, selectIds);
        }
    }

    /**
     * Tapping the music button while the popup is open closes it. Otherwise it builds a new popup
     * and passes it the current musicIndex.
     */
    public final void togglePopup() {
        if (musicPopup != null && musicPopup.isShow()) {
            musicPopup.dismiss();
        } else {
            musicPopup = DevicePopups.showMusicSelectPopup(mActivity, musicList, musicIndex, (view, position, tag) -> onMusicSelected(view, position, tag));
        }
    }

    public final void onMusicSelected(View v, int position, Object tag) {
        // A null tag, or a bean whose id is 0, clears the choice to the 100000 sentinel and sends
        // message 1 to play the video without music. Any other bean stores its id and path and
        // sends message 3. The loading bar shown here is hidden by the handler.
        if (tag != null) {
            player.getVideoStatusView().setVisibility(View.GONE);
            showLoadingBar();
            MusicSelectBean clickmusicBean = (MusicSelectBean) tag;
            musicIndex = clickmusicBean.getId();
            musicUrl = clickmusicBean.getMusicUrl();
            if (musicIndex != 0) {
                handler.sendEmptyMessage(3);
            } else {
                musicIndex = 100000;
                handler.sendEmptyMessage(1);
            }
        } else {
            musicIndex = 100000;
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 分享dialog
     *
     * @param path 文件路径
     */
    public final void showShareDialog(String path) {
        // The option list holds only the WeChat label, and the callback compares the chosen label
        // with string resources.
        List<String> data = new ArrayList<>();
        data.add(getResources().getString(R.string.share_wechat));

        Dialog dialog = ChoiceDialogs.Companion.getLazyInstance().createShareDialog(this, data, option -> shareToPlatform(path, option));
        dialog.setOnDismissListener(dialogInterface -> dismissDialog(dialog, dialogInterface));
        dialog.show();
    }

    public final void shareToPlatform(String path, String option) {
        // The WeChat label shares with scene 1 and the moment label with scene 2.
        if (option.equals(getResources().getString(R.string.share_wechat))) {
            ShareHelper.shareToWeChat(mActivity, path, 1);
        } else if (option.equals(getResources().getString(R.string.share_moment))) {
            ShareHelper.shareToWeChat(mActivity, path, 2);
        }
    }

    /**
     * Only the dialog itself is dismissed, and dialogInterface is not used.
     */
    public static void dismissDialog(Dialog dialog, DialogInterface dialogInterface) {
        dialog.dismiss();
    }

    //endregion

    public final void postDownloadResult(boolean isShare, String videoPath, String savePath, boolean showToast) {
        // onDownloadResult touches views and toasts. It is reached both from clicks and from the
        // merge listener callbacks, so it is always run on the UI thread.
        runOnUiThread(() -> onDownloadResult(isShare, videoPath, savePath, showToast));
    }

    public final void onDownloadResult(boolean isShare, String videoPath, String savePath, boolean showToast) {
        // Sharing uses videoPath in place. Saving copies it to savePath and runs a media scan so
        // the gallery lists the copy.
        if (isShare) {
            showShareDialog(videoPath);
        } else {
            FileUtils.copy(videoPath, savePath);
            CommonUtils.notifyMediaScan(mActivity, savePath);
            if (showToast) {
                ToastUtil.showCenter(mActivity, getString(R.string.file_download_success_to_album));
            }
            hideLoadingBar();
            hasDownloadFile = true;
        }
    }

    /**
     * 音乐视频合成，然后保存或分享
     */
    public final void mergeAndShare(boolean showShareDialog, boolean showToast) {
        // Even saving the plain video needs musicUrl, which is non-empty once pickRandomMusic or a
        // popup choice has run.
        if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(musicUrl)) {
            return;
        }

        // 本地视频路径
        String localVideoPath;
        // The cached name must match the one downloadVideo writes: the last path segment of
        // videoUrl.
        if (isLocalCache) {
            localVideoPath = videoUrl;
        } else {
            localVideoPath = cacheDir + File.separator + videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        }

        // 1. 没有选音乐 → 直接保存原视频
        if (musicIndex == 100000) {
            // The saved copy drops everything up to the last underscore or slash, so "cam_123.mp4"
            // is saved as "123.mp4".
            String downloadPath = PathConfig.downloadRoot + File.separator +
                    videoUrl.substring(Math.max(videoUrl.lastIndexOf("_"), videoUrl.lastIndexOf("/")) + 1);

            // No merge is needed here, so the source file itself is copied or shared.
            postDownloadResult(showShareDialog, localVideoPath, downloadPath, showToast);
            return;
        }

        // 2. 解析视频唯一 ID
        String videoId;
        // videoId is the text between the last "_" (or, if there is none, the last "/") and
        // ".mp4". For example, "x/cam_123.mp4" gives "123" and "x/456.mp4" gives "456". A URL
        // without ".mp4" after that point makes substring throw.
        if (videoUrl.contains("_")) {
            videoId = videoUrl.substring(videoUrl.lastIndexOf("_") + 1, videoUrl.indexOf(".mp4"));
        } else {
            videoId = videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.indexOf(".mp4"));
        }

        // 3. 解析音乐名称
        String musicName = musicUrl.substring(musicUrl.lastIndexOf("/") + 1)
                .replace(".mp3", "");

        // 4. 合并后的路径
        String mergeOutputPath = cacheDir + File.separator + "BGM_" + musicName + "_" + videoId + ".mp4";
        // The names match in both folders. With music ".../3s.mp3" and video "cam_123.mp4", both
        // are "BGM_3s_123.mp4", one in cacheDir and one in downloadRoot. So each video and music
        // pair is merged only once.
        String finalOutputPath = PathConfig.downloadRoot + File.separator + "BGM_" + musicName + "_" + videoId + ".mp4";

        // 未合成过 → 合并
        if (!FileUtils.isFileExists(mergeOutputPath)) {
            // An empty placeholder is created first. Every failure path deletes it, so a later
            // attempt does not take a broken file for a finished merge.
            FileUtils.createOrExistsFile(mergeOutputPath);

            // On success the merger's own output path is handed on. On error the partial output is
            // removed and the message is shown on the UI thread.
            MediaMerger.MergeListener listener = new MediaMerger.MergeListener() {
                @Override
                public void onSuccess(String outputFile) {
                    postDownloadResult(showShareDialog, outputFile, finalOutputPath, showToast);
                }

                @Override
                public void onError(Exception e) {
                    FileUtils.delete(mergeOutputPath);
                    runOnUiThread(this::showMergeError);
                }

                public final void showMergeError() {
                    hideLoadingBar();
                    ToastUtil.showDefault(mActivity, "合成文件失败");
                }
            };

            // 开始合成
            MediaMerger merger = new MediaMerger(localVideoPath, musicUrl, mergeOutputPath, listener);
            // If start7 reports false, nothing was started. The placeholder is dropped and the
            // user is asked to retry.
            boolean success = merger.start7();

            if (!success) {
                FileUtils.delete(mergeOutputPath);
                hideLoadingBar();
                ToastUtil.showDefault(mActivity, "合成器开启失败，请重新尝试");
            }

        } else {
            // 已合成过，直接使用
            postDownloadResult(showShareDialog, mergeOutputPath, finalOutputPath, showToast);
        }
    }


    //region 点赞
    /**
     *
     * @param selectIds 图片id
     * @param status    1：点赞；2：取消点赞
     */
    public final void updateLikeStatus(String selectIds, String status) {
        // Skipped when the activity reference is gone, because the callbacks below use it for
        // toasts and navigation.
        if (mActivity == null) {
            return;
        }

        // Without a user, device and item id, no request is sent and nothing is shown.
        if (TextUtils.isEmpty(userUid) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(selectIds)) {
            return;
        }
        showLoading();

        // Device type 22 sends "2", and every other type sends "1".
        String deviceTypeValue = deviceType == 22 ? "2" : "1";
        HashMap<String, String> params = TimeDiaryHelper.buildLikeParams(selectIds, likeId, status, userUid,
                deviceId, deviceTypeValue, "", createTime,
                thumbnail, selectUrl,
                secretName, videoUrl);
        String url = TimeDiaryHelper.getLikePicPath();
        OkHttp3Utils.getInstance().postWithParams(url, params, new GsonObjectCallback<BaseBean>() {
            @Override
            public void onError(Call call, IOException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(BaseBean o) {
                hideLoading();
                if (o == null) {
                    ToastUtil.showCenter(mActivity, getResources().getString(R.string.failed_to_get_data));
                    return;
                }
                // The code 500713 sends the user to the login screen instead of showing a message.
                if (500713 == o.getIs_success()) {
                    Router.redirectToLogin(mActivity, true, true);
                    return;
                }
                // Both flag values handle success the same way. They store the new status, swap
                // the icon and post a MainRefreshEvent carrying it. Any other flag leaves status
                // as it was.
                if (o.getIs_success() == 1) {
                    if (flag.equals("like")) {
                        if ("1".equals(status)) {
                            MyLikeVideoPlayActivity.this.status = "1";
                            likeButton.setImageResource(R.drawable.iv_play_like);
                            EventBus.getDefault().post(new MainRefreshEvent(false, true, deviceId, 0, selectIds, "1"));
                        } else {
                            MyLikeVideoPlayActivity.this.status = "2";
                            likeButton.setImageResource(R.drawable.iv_play_unlike);
                            EventBus.getDefault().post(new MainRefreshEvent(false, true, deviceId, 0, selectIds, "2"));
                        }
                    } else if (flag.equals("moment")) {
                        if ("1".equals(status)) {
                            MyLikeVideoPlayActivity.this.status = "1";
                            likeButton.setImageResource(R.drawable.iv_play_like);
                            EventBus.getDefault().post(new MainRefreshEvent(false, true, deviceId, 0, selectIds, "1"));
                        } else {
                            MyLikeVideoPlayActivity.this.status = "2";
                            likeButton.setImageResource(R.drawable.iv_play_unlike);
                            EventBus.getDefault().post(new MainRefreshEvent(false, true, deviceId, 0, selectIds, "2"));
                        }
                    }
                    //点赞
                    TimeDiaryHelper.saveLikePicture(mActivity, true, TextUtils.equals("1", MyLikeVideoPlayActivity.this.status), videoUrl, createTime, "", deviceId.getBytes());
                    if (TextUtils.equals("1", MyLikeVideoPlayActivity.this.status)) {
                        hasDownloadFile = true;
                    }

                    // The MMKV setting defaults to true. When it is on, a new like also saves the
                    // video quietly, with no share dialog and no toast from the merge, and shows
                    // the longer two-line toast.
                    boolean likeSetting = MMKV.defaultMMKV().decodeBool("time_diary_like_setting", true);
                    if (TextUtils.equals("1", MyLikeVideoPlayActivity.this.status)) {
                        if (likeSetting) {
                            mergeAndShare(false, false);
                            ToastUtil.showMultiCenter(mActivity, getString(R.string.device_add_to_home), getString(R.string.device_add_to_home_tips));
                        } else {
                            ToastUtil.showCenter(mActivity, getString(R.string.device_add_to_home));
                        }
                    }
                } else {
                    ToastUtil.showCenter(mActivity, o.getMessage());
                }
            }
        });
    }
    //endregion

    //region 删除点赞事件
    /**
     * 删除点赞
     *
     * @param selectIds      点赞id
     */
    public final void deleteLike(String deviceId, String selectIds) {
        // The loading dialog is hidden in both callbacks.
        showLoading();
        String url = UrlBuilder.build("event/marvellous/deleteLists", 0);

        // Baby device types use the v1 path with baby params. Type 22 uses the v2 path with
        // id-list params. Other types keep the v1 URL with empty params.
        String params = "";

        if (UrlBuilder.isBabyDeviceType(deviceType)) {
            url = UrlBuilder.build("event/marvellous/deleteLists", 0);
            params = RequestParamBuilder.buildDeviceBabyParams(deviceId, selectIds);
        } else if (deviceType == 22) {
            url = UrlBuilder.build("event/marvellous/v2/deleteLists", 0);
            params = RequestParamBuilder.buildDeviceIdsBabyParams(deviceId, selectIds);
        }
        // The parameter string is sent through QueryParamUtil's encrypted wrapper.
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onError(Call call, IOException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(BaseBean response) {
                hideLoading();
                if (response == null) {
                    ToastUtil.showCenter(MyLikeVideoPlayActivity.this, getResources().getString(R.string.no_net));
                    return;
                }
                if (500713 == response.getIs_success()) {
                    Router.redirectToLogin(mActivity, true, true);
                    return;
                }
                // On success a delete-style refresh event is posted and the screen finishes.
                // finish then makes onPause tear the screen down.
                if (1 == response.getIs_success()) {
                    EventBus.getDefault().post(new MainRefreshEvent(true, false, deviceId, 0, selectIds, ""));
                    finish();

                } else {
                    ToastUtil.showServiceError(mActivity, response.getIs_success());
                }
            }
        });
    }
    //endregion

    //region 下载视频并处理音乐合成流程
    /**
     * 从OSS下载原始视频
     */
    public final void downloadVideo(String videoUrl) {
        // Nothing happens for an empty URL, and the loading bar shown by loadVideo stays visible.
        if (TextUtils.isEmpty(videoUrl)) return;

        // 文件名
        String fileName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        localPath = cacheDir + File.separator + fileName;

        // There are three cases. A missing file gets a placeholder and a download. An existing
        // file above 100.0, as measured by getFileSize with mode 2, is reused and music is picked
        // at once. Anything smaller is deleted and downloaded again.
        if (!FileUtils.isFileExists(localPath)) {
            // 新下载
            FileUtils.createOrExistsFile(localPath);
            // The callback gets the local path, or an empty string, which means nothing to play.
            OssUtils.downFromOSSDefault(videoUrl, localPath, it -> onVideoDownloaded(it));
        } else if (FileSizeUtil.getFileSize(localPath, 2) > 100.0) {
            // 文件已存在且大小正常 → 直接使用
            pickRandomMusic();
        } else {
            // 文件异常 → 删除并重新下载
            FileUtils.delete(localPath);
            FileUtils.createOrExistsFile(localPath);
            OssUtils.downFromOSSDefault(videoUrl, localPath, it -> onVideoRedownloaded(it));
        }
    }

    /**
     * Returns Unit because it is used as a Kotlin function callback. An empty path skips playback.
     */
    public final Unit onVideoDownloaded(String localPath) {
        if (!TextUtils.isEmpty(localPath)) {
            pickRandomMusic();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same handling as a first download, used after a file that was too small was replaced.
     */
    public final Unit onVideoRedownloaded(String localPath) {
        if (!TextUtils.isEmpty(localPath)) {
            pickRandomMusic();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses a position from 0 to 3, so only tracks 1 to 4 are used. musicIndex is the position
     * plus 1, which equals that bean's id. For example, a random value of 2 gives id 3, path
     * ".../3s.mp3" and musicIndex 3. musicList must already be filled.
     */
    public final void pickRandomMusic() {
        int[] ids = new int[]{0, 1, 2, 3};
        int rand = new Random().nextInt(4);
        musicUrl = musicList.get(ids[rand]).getMusicUrl();
        musicIndex = ids[rand] + 1;
        handler.sendEmptyMessage(3);
    }
    //endregion

    //region Loading管理
    public final void showLoadingNow() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    /**
     * View.post queues the change on the view's message queue, so callers off the UI thread can
     * use it.
     */
    public final void showLoadingBar() {
        if (loadingBar == null) return;
        loadingBar.post(this::showLoadingNow);
    }

    /**
     * A visible bar is hidden at once. If it is not shown yet, for example because
     * showLoadingBar's post has not run, it is hidden again after 500 ms so a pending show is
     * undone.
     */
    public final void hideLoadingBar() {
        if (loadingBar == null) return;
        if (loadingBar.isShown()) {
            loadingBar.setVisibility(View.INVISIBLE);
        } else {
            loadingBar.postDelayed(this::hideLoadingNow, 500L);
        }
    }

    public final void hideLoadingNow() {
        loadingBar.setVisibility(View.INVISIBLE);
    }
    //endregion

    //region 基础生命周期 & 初始化
    @Override
    public int getLayoutId() {
        return R.layout.activity_mylike_video_play;
    }

    @Override
    public void initImmersionBar() {
        // Black status and navigation bars with light icons, with both bars hidden.
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.basis_black).statusBarDarkFont(false).navigationBarColor(R.color.basis_black).navigationBarDarkIcon(false).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void initView() {
        // Order matters here. Extras must be read first because button visibility depends on flag,
        // permissionStatus and collect. cacheDir and musicList must be ready before loadVideo,
        // which can pick music right away.
        super.initView();
        // 初始化数据
        readIntentExtras();

        player = findViewById(R.id.momentPlayer);
        backButton = findViewById(R.id.iv_back);
        downloadButton = findViewById(R.id.downIv);
        musicButton = findViewById(R.id.iv_play_music);
        forwardButton = findViewById(R.id.iv_play_forward);
        likeButton = findViewById(R.id.iv_play_like);
        setButton = findViewById(R.id.iv_set);
        clipButton = findViewById(R.id.iv_clip);

        cacheDir = PathConfig.BASE_DIR + File.separator + "Baby/LikeVideo";

        // The "like" flow never shows the delete button. Other flows show it only when
        // permissionStatus is 0.
        if (TextUtils.equals("like", flag)){
            setButton.setVisibility(View.GONE);
        } else {
            if (permissionStatus != 0) {
                setButton.setVisibility(View.GONE);
            } else {
                setButton.setVisibility(View.VISIBLE);
            }
        }

        loadingBar = findViewById(R.id.loading);

        bindListeners();

        initMusicList();

        setupLikeButton();

        loadVideo();

        // The activity listens for interruptions, and onInterrupted pauses playback.
        eventAdapter = new EventTypeAdapter(this);
        eventAdapter.setListener(this);
    }

    private void bindListeners() {
        // All clicks are routed to this activity's onClick, which branches on the view id.
        player.setPlayerListener(playerListener);
        backButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        musicButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        setButton.setOnClickListener(this);
        clipButton.setOnClickListener(this);
    }

    /**
     * The ids run from 1 to 12, so list position p holds id p+1.
     */
    public final void initMusicList() {
        addMusic(1, R.string.music_name_1, R.drawable.muisc_cover_1);
        addMusic(2, R.string.music_name_2, R.drawable.muisc_cover_2);
        addMusic(3, R.string.music_name_3, R.drawable.muisc_cover_3);
        addMusic(4, R.string.music_name_4, R.drawable.muisc_cover_4);
        addMusic(5, R.string.music_name_5, R.drawable.muisc_cover_5);
        addMusic(6, R.string.music_name_6, R.drawable.muisc_cover_6);
        addMusic(7, R.string.music_name_7, R.drawable.muisc_cover_7);
        addMusic(8, R.string.music_name_8, R.drawable.muisc_cover_8);
        addMusic(9, R.string.music_name_9, R.drawable.muisc_cover_9);
        addMusic(10, R.string.music_name_10, R.drawable.muisc_cover_10);
        addMusic(11, R.string.music_name_11, R.drawable.muisc_cover_11);
        addMusic(12, R.string.music_name_12, R.drawable.muisc_cover_12);
    }

    /**
     * The track path is musicDir/<id>s.mp3, so id 7 becomes ".../7s.mp3".
     */
    public final void addMusic(int id, int titleRes, int coverRes) {
        MusicSelectBean bean = new MusicSelectBean();
        bean.setTitle(mActivity.getResources().getString(titleRes));
        bean.setId(id);
        bean.setDrawableRes(coverRes);
        bean.setMusicUrl(PathConfig.musicDir + File.separator + id + "s.mp3");
        musicList.add(bean);
    }

    /**
     * With no extras every field keeps its default. userUid then stays null, which blocks like
     * requests.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;

        isLocalCache = extras.getBoolean("isLocalCache", false);
        selectUrl = extras.getString("selectUrl");
        thumbnail = extras.getString("thumbnail");
        secretName = extras.getString("secretName");
        selectIds = extras.getString("selectIds");
        deviceId = extras.getString("deviceId");
        videoUrl = extras.getString("videoUrl");
        status = extras.getString("status");
        likeId = extras.getString("likeId");
        deviceType = extras.getInt("deviceType");
        flag = extras.getString("flag");
        permissionStatus = extras.getInt("permissionStatus");
        // Falls back to the current value, 0 by default.
        collect = extras.getInt("collect", collect);
        createTime = extras.getString("createTime");
        userUid = SpUtils.getString2(mActivity, "USERUID");
    }

    /**
     * The player is put into music-play mode before the like button is set up.
     */
    public final void setupLikeButton() {
        player.setMusicVideoPlayMode(true);
        player.getBottomLayout().setBackgroundColor(getResources().getColor(R.color.zero_percent_transparent, null));
        player.getDownload().setVisibility(View.GONE);
        player.setMusicPlayState();

        // With an empty flag or a collect value of 1, the like button is hidden and status is not
        // normalised.
        if (TextUtils.isEmpty(flag) || collect == 1) {
            likeButton.setVisibility(View.GONE);
            return;
        }

        // For "like", a non-empty likeId means liked. For "moment", only a status of "1" counts as
        // liked. Both set status to "1" or "2" to match the icon.
        if (flag.equals("like")) {
            if (!TextUtils.isEmpty(likeId)) {
                status = "1";
                likeButton.setImageResource(R.drawable.iv_play_like);
            } else {
                status = "2";
                likeButton.setImageResource(R.drawable.iv_play_unlike);
            }
        } else if (flag.equals("moment")) {
            if (!TextUtils.isEmpty(status) && "1".equals(status)) {
                status = "1";
                likeButton.setImageResource(R.drawable.iv_play_like);
            } else {
                status = "2";
                likeButton.setImageResource(R.drawable.iv_play_unlike);
            }
        }
    }

    //region 删除合并缓存
    public final void deleteCombineVideos() {
        // Only direct entries of cacheDir whose path contains "combineVideo" are deleted. A
        // missing folder gives null and returns.
        File[] files = new File(cacheDir).listFiles();
        if (files == null) return;

        try {
            for (File f : files) {
                if (f.toString().contains("combineVideo")) {
                    boolean success = f.delete();
                    LogUtil.logTagOther("OSS", "删除文件" + (success ? "成功" : "失败"));
                }
            }
        } catch (Exception e) {
            LogUtil.logTagPlain("OSS", "删除文件失败" + e.getMessage());
        }
    }
    //endregion

    //endregion

    //region 视频播放逻辑
    /**
     * 加载视频
     */
    public final void loadVideo() {
        // Local files play straight away. Remote videos show the loading bar until the handler
        // hides it after download.
        if (isLocalCache) {
            localPath = videoUrl;  // 直接使用本地路径
            pickRandomMusic();
        } else {
            // 非本地缓存：需要先下载
            showLoadingBar();
            downloadVideo(videoUrl);
        }
    }
    //endregion

    //region 点击事件
    @Override
    public void onClick(View v) {
        // The base class sees the click first, then the click is dispatched by view id.
        super.onClick(v);
        int id = v.getId();

        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.downIv) {
            // Pauses and saves to the album with a success toast, merging music if a track is
            // chosen.
            player.pausePlayback();
            showLoadingBar();
            mergeAndShare(false, true);
        } else if (id == R.id.iv_set) {
            showSettingsDialog();
        } else if (id == R.id.iv_play_music) {
            togglePopup();
        } else if (id == R.id.iv_play_forward) {
            // Same merge path as saving, but it ends in the share dialog.
            ToastUtil.showDefault(mActivity, getString(R.string.ssdk_oks_sharing));
            player.pausePlayback();
            mergeAndShare(true, true);
        } else if (id == R.id.iv_play_like) {
            // A value of 1 only shows a toast and stops.
            if (collect == 1) {
                ToastUtil.showDefault(this, getResources().getString(R.string.share_accout_no_permission));
                return;
            }

            // A local copy is not liked on the server. It is recorded as not liked by its file
            // name and the screen closes.
            if (isLocalCache) {
                TimeDiaryHelper.saveLikePicture(this, true, false, videoUrl.substring(videoUrl.lastIndexOf("/") + 1), createTime, "", null);
                finish();
            } else {
                // The request asks for the opposite of the current status: "1" sends "2", anything
                // else sends "1".
                updateLikeStatus(selectIds, "1".equals(status) ? "2" : "1");
            }
        } else if (id == R.id.iv_clip) {
            ClipTheSameMainActivity.start(mActivity, deviceType, localPath);
        }
    }
    //endregion

    //region Activity 生命周期
    @Override
    public void onResume() {
        // Clears the exit flag, reapplies the stored mute state, and restarts playback if the
        // player exists and has stopped.
        super.onResume();
        isExiting = false;
        setAppMute(isMuted);
        if (player != null && player.getIjkMediaPlayer() != null) {
            if (!player.getIjkMediaPlayer().isPlaying()) {
                player.startPlayback();
                player.startLocalPlayback(false);
            }
        }
    }

    @Override
    public void onPause() {
        // Teardown runs only after finish has set isExiting. Pending handler messages are dropped
        // before the player is released and set to null, so no queued message plays on a released
        // player.
        super.onPause();
        if (isExiting) {
            musicList.clear();
            handler.removeCallbacksAndMessages(null);
            if (player.getMediaPlayer() != null) {
                player.getMediaPlayer().release();
            }
            if (player != null) {
                player.releasePlayer();
                player = null;
            }
            deleteCombineVideos();
            eventAdapter.release();
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void finish() {
        // isExiting is set before super.finish so the pause that follows tears down. The caller
        // gets RESULT_OK with hasDownloadFile.
        isExiting = true;
        EventBus.getDefault().post(new RecordPair("NeedRefresh", null));
        Intent intent = new Intent();
        intent.putExtra("hasDownloadFile", hasDownloadFile);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onIdle() {}

    @Override
    public void onInterruptEnded() {}

    @Override
    public void onInterrupted() {
        // Pauses only when a player and its ijk engine exist.
        if (player != null && player.getIjkMediaPlayer() != null) {
            player.pausePlayback();
        }
    }
    //endregion

    @Override
    public boolean isVolumeMute() {
        // Reports the value that onVolumeChanged stores and onResume reapplies.
        return isMuted;
    }

    @Override
    public void onVolumeChanged(boolean isMuted, int volume) {
        super.onVolumeChanged(isMuted, volume);
        this.isMuted = isMuted;
    }

    /**
     * It is declared before handler because field initialisers run in text order, so the callback
     * is set before the handler is built.
     */
    public final Handler.Callback callback = this::handleMessage;

    /**
     * Bound to the main looper, so messages sent from any thread run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), callback);

    // 1：播放原视频（无背景音乐）；2：显示加载；3：播放视频并附带背景音乐
    private boolean handleMessage(Message msg) {
        // Both play cases hide the loading bar and restart localPath. prepareLocalFile gets "" for
        // no music or musicUrl for a track. Returning false lets Handler's own handleMessage run
        // as well.
        switch (msg.what) {
            case 1:
                hideLoadingBar();
                player.playVideo(localPath, "", false);
                player.prepareLocalFile("");
                break;
            case 2:
                showLoadingBar();
                break;
            case 3:
                hideLoadingBar();
                player.playVideo(localPath, "", false);
                player.prepareLocalFile(musicUrl);
                break;
            default:
                break;
        }
        return false;
    }
}
