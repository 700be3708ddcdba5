/*
 * Builds a "make the same video" screen: it reads a video path and device type from the launching
 * Bundle, fetches template (PAG), music and filter lists from the server, and shows them in a
 * ClipMenuView above a ClipVideoView preview. Each menu choice goes through ensureLocalResource,
 * which either uses a cached local file or downloads it from OSS, and the callback then moves to
 * the UI thread with runOnUiThread before the preview changes. The current choice is kept in
 * fields (template path, id and image indices, audio path and start, background color, filter path
 * and strength). The save button packs these fields into a Bundle for ClipTheSameExportActivity.
 * The first free template is loaded once through loadPag, which is guarded by isPagLoadPending,
 * and later choices go through setPagFile.
 */
package com.bridarex.clips.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.bridarex.baselib.base.BaseActivity2;
import com.bridarex.baselib.base.Router;
import com.bridarex.baselib.net.OkHttp3Utils;
import com.bridarex.baselib.util.ActivityNavigator;
import com.bridarex.baselib.util.FilePathUtil;
import com.bridarex.baselib.util.GsonObjectCallback;
import com.bridarex.baselib.util.SimFileUtils;
import com.bridarex.baselib.util.ToastUtil;
import com.bridarex.baselib.util.oss.OssUtils;
import com.bridarex.clips.R;
import com.bridarex.clips.base.ClipsApplication;
import com.bridarex.clips.bean.ClipBackgroundBean;
import com.bridarex.clips.bean.ClipMusicFilterBean;
import com.bridarex.clips.bean.ClipPagBean;
import com.bridarex.clips.bean.MusicFilterFileBean;
import com.bridarex.clips.bean.PagFileBean;
import com.bridarex.clips.openGL.ClipVideoView;
import com.bridarex.clips.openGL.Type;
import com.bridarex.clips.widget.ClipMenuView;
import com.bridarex.clips.widget.ClipVipReviewPopupView;

import com.lxj.xpopup.XPopup;

import api.UrlBuilder;

import app.event.base.RecordPair;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import okhttp3.Call;

import org.libpag.PAGFile;

import app.player.VideoSize;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

/**
 * 拍同款活动页面
 */
public class ClipTheSameMainActivity extends BaseActivity2 {
    /**
     * Template list; after a successful fetch a null entry sits at index 0, and onPagSelected
     * treats null as clearing the template.
     */
    private final LinkedList<ClipPagBean> pagBeans = new LinkedList<>();
    /**
     * Filled in initData: index 0 is "none" with color -1, index 1 is blur with color 0, and the
     * rest are solid colors; applyFirstFreePag uses index 1 as the default.
     */
    private final List<ClipBackgroundBean> backgroundBeans = new ArrayList<>();
    /**
     * Filter list from fetchMusicList(1), with a null entry first once it is non-empty.
     */
    private final LinkedList<ClipMusicFilterBean> filterBeans = new LinkedList<>();
    /**
     * Music list from fetchMusicList(0), with a null entry first once it is non-empty.
     */
    private final LinkedList<ClipMusicFilterBean> musicBeans = new LinkedList<>();

    /**
     * Read from the start Bundle; used to build local template file paths and passed on to the
     * export screen.
     */
    private int deviceType;
    /**
     * 原始视频地址
     */
    private String videoPath;

    /**
     * 当前选中pag文件
     */
    private String selectedPagId;
    /**
     * Local file of the current template, or null when no template is chosen; setMusicUrl also
     * checks it.
     */
    private String pagPath;
    /**
     * Parsed from the bean's comma-separated index string; null when no template is chosen.
     */
    private List<Integer> pagImageIndices;


    /**
     * Either the template's own audio or a music track chosen later; both setPagFile and
     * setMusicUrl overwrite it.
     */
    private String audioPath;
    private int audioStartTime;

    /**
     * 当前颜色替换背景色
     */
    private int bgColor;

    /**
     * 整体滤镜路径
     */
    private String lutFilterPath;
    /**
     * 滤镜滚动到的进度
     */
    private float lutSeekValue;


    private ClipMenuView menuView;
    private ClipVideoView videoView;
    /**
     * Holds the VIP popup so showVipReviewPopup can skip opening a second one while it is shown.
     */
    private BasePopupView popupView;
    private SeekBar seekBar;
    private ImageView iv_playState;

    /**
     * Set false while the user drags the seek bar, so onProgress does not move the thumb under the
     * finger.
     */
    private boolean canUpdateProgress = true;
    /**
     * The first onResume follows creation, when nothing has been suspended, so resumePlayback is
     * skipped only that once.
     */
    private boolean isFirstResume = true;
    /**
     * Chooses between resume and pause when the preview is tapped; the player listener and the
     * three play helpers all write it.
     */
    private boolean isPaused = false;
    /**
     * loadPag acts only while this is true and clears it, so only the first template load goes
     * through loadPagFile.
     */
    private boolean isPagLoadPending = true;

    /**
     * Puts the two extras that initData reads back under the same keys.
     */
    public static void start(Context context, int deviceType, String videoPath) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("deviceType", deviceType);
        mBundle.putString("videoPath", videoPath);
        ActivityNavigator.startActivity(context, ClipTheSameMainActivity.class, mBundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_the_same_main;
    }

    @Override
    public void initData() {
        super.initData();
        // Without extras there is no video path or device type, so the screen closes at once.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        //背景色列表
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.NONE, "无", -1));
        // The blur entry at index 1 is the default background that applyFirstFreePag stores in
        // bgColor.
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.BLUR, "虚化", 0));
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.COLOR, "", 0xFF4F525F));
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.COLOR, "", 0xFF00BCC6));
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.COLOR, "", 0xFF6ED38F));
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.COLOR, "", 0xFF73A7FB));
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.COLOR, "", 0xFFFFB56D));
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.COLOR, "", 0xFFF9E2AB));
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.COLOR, "", 0xFFC33E3E));
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.COLOR, "", 0xFFFACAC6));
        backgroundBeans.add(new ClipBackgroundBean(Type.BgType.COLOR, "", 0xFFBFA0C8));

        //初始化
        isPagLoadPending = true;

        //数据初始化
        deviceType = bundle.getInt("deviceType");
        // A path that starts with the file separator is used as it is; any other path is treated
        // as remote and mapped to a local file.
        String path = bundle.getString("videoPath");
        //确保文件存在本地
        if (path != null && !path.startsWith(File.separator)) {
            // Keeps the text after the last "/", so "videos/a.mp4" becomes the storage root plus
            // "/a.mp4".
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            videoPath = FilePathUtil.getStorageRoot() + File.separator + fileName;
            // The download runs in the background and its result only records the file size;
            // nothing here waits for it.
            downloadVideoIfMissing(path);
        } else {
            videoPath = path;
        }

        // The three requests are sent together, and their responses can arrive in any order.
        fetchPagList(deviceType);
        fetchMusicList(0);
        fetchMusicList(1);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false).navigationBarColor(R.color.basis_black).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2f).init();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        super.initView();
        menuView = findViewById(R.id.clip_menu_tab);
        // Each handler resets its setting on a null bean; otherwise it makes sure the file is
        // local, then applies it on the UI thread.
        menuView.setOnClickMenuListener(new ClipMenuView.OnClickMenuListener() {
            @Override
            public void onPagSelected(ClipPagBean bean) {
                if (bean == null) {
                    // The null entry means "no template": an empty path makes setPagFile clear the
                    // template fields but keep audioPath.
                    setPagFile(null, null, null, "", 0);
                    return;
                }
                // VIP templates are never applied here; only the review popup opens.
                if (bean.isVipRes()) {
                    //如果是vip资源 判断用户是否vip
                    ToastUtil.showCenter(mActivity, "判断用户是否vip,且vip是否到期");
                    showVipReviewPopup(bean);
                    return;
                }
                //检查本地pag文件和音频文件是否存在
                if (SimFileUtils.isFileCacheValid(bean.getLocalPagPath())
                        && SimFileUtils.isFileCacheValid(bean.getLocalAudioPath())) {
                    setPagFile(bean.getId(),
                            bean.getLocalPagPath(),
                            bean.getEditableImageIndex(),
                            bean.getLocalAudioPath(),
                            bean.getStartPlay());
                    return;
                }
                //本地pag文件或者音频文件不存在需要下载后使用
                showLoading();
                // Downloads run in a chain: the template file first, then its audio in
                // handlePagDownloadedOnMain, each step going back to the UI thread.
                ensureLocalResource(bean.getPagName(), bean.getLocalPagPath(), path -> onPagDownloadedAsync(bean, path));
            }

            @Override
            public void onMusicFilterSelected(ClipMusicFilterBean bean) {
                if (bean == null) {
                    // An empty path makes setMusicUrl drop back to the template audio rules.
                    setMusicUrl("");
                    return;
                }
                showLoading();
                // applyMusicDownloaded returns Object, so it fits the Function<String, Object>
                // that ensureLocalResource expects.
                ensureLocalResource(bean.getFileUrl(), bean.getLocalPath(), this::applyMusicDownloaded);
            }

            @Override
            public void onBackgroundSelected(ClipBackgroundBean bean) {
                if (bean != null) {
                    // The color goes to the player as it is, so blur sends 0 and "none" sends -1.
                    setVideoBackgroundColor(bean.getColor());
                }
            }

            @Override
            public void onFilterChanged(ClipMusicFilterBean bean, float alpha) {
                if (bean == null) {
                    // Clearing the filter keeps lutSeekValue, so the export still gets the last
                    // strength.
                    lutFilterPath = "";
                    videoView.setFilter(lutFilterPath, alpha);
                    return;
                }
                showLoading();
                // alpha is captured by the lambda; lutFilterPath and lutSeekValue change only
                // after the file is local.
                ensureLocalResource(bean.getFileUrl(), bean.getLocalPath(), path -> applyFilterDownloaded(alpha, path));
            }

            // The null return only satisfies the Function type; ensureLocalResource ignores the
            // result.
            private Object applyFilterDownloaded(float alpha,String localPath){
                runOnUiThread(() -> applyFilterOnMain(alpha, localPath));
                return null;
            }

            private void applyFilterOnMain(float alpha,String localPath){
                hideLoading();
                lutFilterPath= localPath;
                lutSeekValue= alpha;
                videoView.setFilter(lutFilterPath, alpha);
            }

            private Object applyMusicDownloaded(String musicPath) {
                runOnUiThread(() -> applyMusicOnMain(musicPath));
                return null;
            }

            private void applyMusicOnMain(String musicPath) {
                hideLoading();
                setMusicUrl(musicPath);
            }

            // The downloaded path is not used; applyPagOnMain reads the bean's own local paths.
            private Object onAudioDownloadedAsync(ClipPagBean bean,String path) {
                runOnUiThread(() -> applyPagOnMain(bean));
                return null;
            }
            private void applyPagOnMain(ClipPagBean bean){
                hideLoading();
                setPagFile(bean.getId(),
                        bean.getLocalPagPath(),
                        bean.getEditableImageIndex(),
                        bean.getLocalAudioPath(),
                        bean.getStartPlay());
            }

            private Object onPagDownloadedAsync(ClipPagBean bean,String path) {
                runOnUiThread(() -> handlePagDownloadedOnMain(bean));
                return null;
            }

            // Runs after the template file is local; an audio name means one more download before
            // the template is applied.
            private void handlePagDownloadedOnMain(ClipPagBean bean) {
                if (!TextUtils.isEmpty(bean.getAudioName())) {
                    ensureLocalResource(bean.getAudioName(), bean.getLocalAudioPath(), path -> onAudioDownloadedAsync(bean,path));
                    return;
                }
                hideLoading();
                setPagFile(bean.getId(),
                        bean.getLocalPagPath(),
                        bean.getEditableImageIndex(),
                        bean.getLocalAudioPath(),
                        bean.getStartPlay());
            }
        });

        videoView = findViewById(R.id.glVideoView);
        iv_playState=findViewById(R.id.iv_playState);
        setOnClickViews(
                R.id.cl_content,
                R.id.iv_back,
                R.id.tv_save,
                R.id.videoPlayerLayout);

        // 底部进度滑动条
        seekBar = findViewById(R.id.video_progress_bar);
        // Progress shown on the bar comes from the player's onProgress; a user drag seeks only
        // when it ends.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                canUpdateProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking sets a fraction of the bar: progress 3000 with max 12000 gives 0.25.
                canUpdateProgress = true;
                isPaused=false;
                seekVideoToFraction(seekBar.getProgress() * 1.0f / seekBar.getMax());
            }
        });

        // Touches near the bar in its parent layout are passed on to the bar through
        // onProgressBarTouch.
        RelativeLayout cl = findViewById(R.id.video_progress_bar_parent);
        cl.setOnTouchListener((v, event) -> onProgressBarTouch(v, event));

        // Every callback keeps isPaused and the play icon in step with the player's real state.
        videoView.setVideoPlayListener(new ClipVideoView.VideoPlayListener() {

            @Override
            public void onPrepared(VideoSize size, long duration) {
                isPaused=false;
                iv_playState.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                isPaused=true;
                iv_playState.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                isPaused=true;
                iv_playState.setVisibility(View.VISIBLE);
            }

            // After a seek the preview counts as paused, which overrides the isPaused = false set
            // in seekVideoToFraction.
            @Override
            public void onSeekComplete(long position) {
                isPaused=true;
                iv_playState.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPause() {
                isPaused=true;
                iv_playState.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int progress, int total) {
                isPaused=false;
                iv_playState.setVisibility(View.GONE);
                // During a drag both progress and max stay frozen, and onStopTrackingTouch reads
                // the dragged position.
                if (canUpdateProgress) {
                    seekBar.setProgress(progress);
                    seekBar.setMax(total);
                }
                // Reaching the end shows the paused state even before onComplete arrives.
                if (progress >= total) {
                    isPaused=true;
                    iv_playState.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取pag列表
     */
    private void fetchPagList(int deviceType) {
        // The request always sends deviceType "1"; the method argument is used only to build local
        // paths.
        String httpUrl = UrlBuilder.build("order/template/getLists", 0);
        Map<String, String> multiTypeParams = new HashMap<>();
        multiTypeParams.put("deviceType", "1");
        OkHttp3Utils.getInstance().postWithParams(httpUrl, multiTypeParams, new GsonObjectCallback<PagFileBean>() {
            @Override
            public void onSuccess(PagFileBean responseBean) {

                if (responseBean == null) {
                    ToastUtil.showCenter(mActivity, mActivity.getResources().getString(R.string.failed_to_get_data));
                    return;
                }

                // Code 500713 redirects to login and 1 means success; any other code leaves the
                // lists unchanged.
                if (500713 == responseBean.getIs_success()) {
                    Router.redirectToLogin(mActivity, true, true);
                } else if (responseBean.getIs_success() == 1) {
                    pagBeans.clear();
                    pagBeans.addAll(responseBean.getData());
                    if (!pagBeans.isEmpty()) {
                        for (int i = 0, size = pagBeans.size(); i < size; i++) {
                            ClipPagBean bean = pagBeans.get(i);
                            // Local paths come from the device type and the server file names, and
                            // the cache checks later compare against these paths.
                            bean.setLocalPagPath(FilePathUtil.getTemplateFilePath(deviceType, bean.getPagName()));
                            bean.setLocalAudioPath(FilePathUtil.getTemplateFilePath(deviceType, bean.getAudioName()));
                        }
                        // The null placeholder is added after the loop, so the loop never reads a
                        // null bean; an empty list gets no placeholder.
                        pagBeans.addFirst(null);
                    }
                    // Runs even on an empty list; then only bgColor is set and no template loads.
                    applyFirstFreePag();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
            }
        });
    }

    /**
     * Sets the default background from index 1 and loads the first non-null, non-VIP template: for
     * [null, VIP A, free B] it picks B at index 2.
     */
    private void applyFirstFreePag() {
        //默认显示第一个背景色
        if (backgroundBeans.size() > 1) {
            this.bgColor = backgroundBeans.get(1).getColor();
        }
        //获取第一个pag 并且默认加载
        ClipPagBean firstPag = null;
        int firstPagIndex = 0;
        if (!pagBeans.isEmpty()) {
            for (int i = 0; i < pagBeans.size(); i++) {
                ClipPagBean bean = pagBeans.get(i);
                if (bean != null && !bean.isVipRes()) {
                    firstPag = bean;
                    firstPagIndex = i;
                    break;
                }
            }
        }
        if (firstPag != null) {
            if (SimFileUtils.isFileCacheValid(firstPag.getLocalPagPath()) && SimFileUtils.isFileCacheValid(firstPag.getLocalAudioPath())) {
                loadPag(firstPag.getId(),
                        firstPag.getLocalPagPath(),
                        firstPag.getEditableImageIndex(),
                        firstPag.getLocalAudioPath(),
                        firstPag.getStartPlay());
                // Hands the menu the template list with the chosen index, and background index 1
                // to match bgColor.
                menuView.setPagBgData(pagBeans, firstPagIndex, backgroundBeans, 1);
                return;
            }
            //本地pag文件或者音频文建不存在需要下载后使用
            showLoading();
            // Copies into effectively final locals so the lambda can capture them.
            ClipPagBean pag = firstPag;
            int pagIndex = firstPagIndex;
            ensureLocalResource(firstPag.getPagName(), firstPag.getLocalPagPath(), path -> onPagDownloaded(pag,pagIndex,path));
        }
    }

    /**
     * Called from the download callback, so the work is posted back to the UI thread.
     */
    private Object onPagDownloaded(ClipPagBean firstPag,int firstPagIndex,String path) {
        runOnUiThread(() -> applyPagBeanWithAudio(firstPag,firstPagIndex));
        return null;
    }

    private void applyPagBeanWithAudio(ClipPagBean firstPag,int firstPagIndex){
        // Same chain as the menu path, but with no audio name the template loads with an empty
        // audio path.
        if (!TextUtils.isEmpty(firstPag.getAudioName())) {
            ensureLocalResource(firstPag.getAudioName(), firstPag.getLocalAudioPath(), path1 -> onAudioDownloadedApplyPag(firstPag,firstPagIndex,path1));
            return;
        }
        hideLoading();
        loadPag(firstPag.getId(),
                firstPag.getLocalPagPath(),
                firstPag.getEditableImageIndex(),
                "",
                firstPag.getStartPlay());
        menuView.setPagBgData(pagBeans, firstPagIndex, backgroundBeans, 1);
    }

    /**
     * Called after the audio download, on the download callback's thread.
     */
    private Object onAudioDownloadedApplyPag(ClipPagBean firstPag,int firstPagIndex,String path) {
        runOnUiThread(() -> applyPagBean(firstPag,firstPagIndex));
        return null;
    }

    /**
     * Both files are local here, so the template loads with its audio and the menu gets its data.
     */
    private void applyPagBean(ClipPagBean firstPag,int firstPagIndex){
        hideLoading();
        loadPag(firstPag.getId(),
                firstPag.getLocalPagPath(),
                firstPag.getEditableImageIndex(),
                firstPag.getLocalAudioPath(),
                firstPag.getStartPlay());
        menuView.setPagBgData(pagBeans, firstPagIndex, backgroundBeans, 1);
    }
    /**
     * 获取音乐 | 滤镜 列表
     */
    private void fetchMusicList(int fileType) {
        // fileType 0 fills the music list and 1 fills the filter list, as the switch below shows.
        String url = UrlBuilder.build("order/music/getMusicList", 0);
        Map<String, String> multiTypeParams = new HashMap<>();
        multiTypeParams.put("fileType", String.valueOf(fileType));
        OkHttp3Utils.getInstance().postWithParamsMode(url, multiTypeParams, true, new GsonObjectCallback<MusicFilterFileBean>() {
            @Override
            public void onSuccess(MusicFilterFileBean responseBean) {
                if (responseBean == null) {
                    ToastUtil.showCenter(mActivity, mActivity.getResources().getString(R.string.failed_to_get_data));
                    return;
                }
                if (500713 == responseBean.getIs_success()) {
                    Router.redirectToLogin(mActivity, true, true);
                } else if (responseBean.getIs_success() == 1) {
                    switch (fileType) {
                        case 0:
                            //更新
                            musicBeans.clear();
                            musicBeans.addAll(responseBean.getData());
                            // An empty list returns before the menu gets any data, so that menu
                            // stays unfilled.
                            if (musicBeans.isEmpty()) {
                                //list为空不展示 音乐列表
                                return;
                            }
                            for (int i = 0, size = musicBeans.size(); i < size; i++) {
                                ClipMusicFilterBean bean = musicBeans.get(i);
                                // Server file names are mapped to local paths the same way as
                                // templates.
                                bean.setLocalPath(FilePathUtil.getTemplateFilePath(deviceType, bean.getFileUrl()));
                            }
                            musicBeans.addFirst(null);
                            // Music starts with nothing selected (-1), while filters start on
                            // index 0, the null "no filter" entry.
                            menuView.setMusicData(musicBeans, -1);
                            break;
                        case 1:
                            filterBeans.clear();
                            filterBeans.addAll(responseBean.getData());
                            if (filterBeans.isEmpty()) {
                                //list为空不展示 滤镜列表
                                return;
                            }
                            for (int i = 0, size = filterBeans.size(); i < size; i++) {
                                ClipMusicFilterBean bean = filterBeans.get(i);
                                bean.setLocalPath(FilePathUtil.getTemplateFilePath(deviceType, bean.getFileUrl()));
                            }
                            filterBeans.addFirst(null);
                            menuView.setFilterData(filterBeans, 0);
                            break;
                    }
                }
            }

            @Override
            public void onError(Call call, IOException e) {
            }
        });
    }

    @Override
    public void finish() {
        // Every close, including the back button and a missing Bundle, posts "NeedRefresh" before
        // the activity finishes.
        EventBus.getDefault().post(new RecordPair("NeedRefresh", null));
        super.finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_save) {
            //全局保存EGL上下文
            ClipsApplication.saveEglContext(videoView.getEglContext());
            //暂停界面播放
            pauseVideo();
            //跳转页面
            Bundle mBundle = new Bundle();
            mBundle.putInt("deviceType", deviceType);
            mBundle.putString("videoPath", videoPath);
            mBundle.putInt("viewWidth", videoView.getWidth());
            mBundle.putInt("viewHeight", videoView.getHeight());
            mBundle.putString("pagPath", pagPath);
            mBundle.putString("selectPagId", selectedPagId);
            // The cast works because parsePagImageIndices returns an ArrayList; with no template a
            // null list is passed.
            mBundle.putIntegerArrayList("pagImageIndex", (ArrayList<Integer>) pagImageIndices);
            mBundle.putString("audioPath", audioPath);
            mBundle.putInt("audioStartPlayTimeS", audioStartTime);
            mBundle.putInt("bgColor", bgColor);
            mBundle.putString("lutFilterPath",lutFilterPath);
            mBundle.putFloat("lutSeekValue",lutSeekValue);
            ActivityNavigator.startActivity(this, ClipTheSameExportActivity.class, mBundle);
        } else if (v.getId() == R.id.videoPlayerLayout) {
            // 如果任何菜单可见，优先隐藏菜单
            if (menuView.isAnyMenuVisible()) {
                menuView.hideAllMenus();
                return;
            }
            if (isPaused) {
                resumeVideo();
            } else {
                pauseVideo();
            }
        }
    }

    /**
     * Each helper updates isPaused and the play icon right away instead of waiting for the player
     * callback.
     */
    private void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
            isPaused = true;
            iv_playState.setVisibility(View.VISIBLE);
        }
    }

    private void resumeVideo() {
        if (videoView != null) {
            videoView.start6();
            isPaused = false;
            iv_playState.setVisibility(View.GONE);
        }
    }

    /**
     * fraction is progress divided by max, so it runs from 0 to 1.
     */
    private void seekVideoToFraction(float fraction) {
        if (videoView != null) {
            videoView.seek(fraction);
            isPaused = false;
            iv_playState.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared EGL context is cleared when this screen goes, after the base class teardown.
        ClipsApplication.clearEglContext();
        if (videoView != null) {
            videoView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // Playback is suspended whenever the screen leaves the foreground; onResume resumes it
            // on every return but the first.
            videoView.suspendPlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
        } else if (videoView != null) {
            videoView.resumePlayback();
        }
    }

    /**
     * A cached file calls back at once on the caller's thread; otherwise the callback comes from
     * the OSS download result, so callers post their UI work with runOnUiThread.
     */
    private void ensureLocalResource(String remoteUrl, String localPath, Function<String, Object> onDownloaded) {
        //检查本地文件是否存在
        if (SimFileUtils.isFileCacheValid(localPath)) {
            onDownloaded.apply(localPath);
            return;
        }
        if (!SimFileUtils.isFileCacheValid(localPath)) {
            OssUtils.downFromOSSDefault(remoteUrl, localPath, string -> handleDownloadedFile(localPath, onDownloaded, string));
        }
    }

    /**
     * An empty result counts as a failed download: the size is not recorded and the callback is
     * not called. Unit is returned for the Kotlin callback type.
     */
    private static Unit handleDownloadedFile(String localPath, Function<String, Object> onDownloaded, String result) {
        if (!TextUtils.isEmpty(result)) {
            SimFileUtils.cacheFileSize(localPath);
            onDownloaded.apply(localPath);
        }
        return Unit.INSTANCE;
    }
    /**
     * A non-empty path replaces the audio from time 0. An empty path with a template clears the
     * audio. An empty path with no template keeps the current audioPath. The result then goes to
     * the player.
     */
    private void setMusicUrl(String musicPath) {
        if (!TextUtils.isEmpty(musicPath)) {
            audioPath = musicPath;
            audioStartTime = 0;
        } else if (!TextUtils.isEmpty(pagPath)) {
            audioPath = "";
            audioStartTime = 0;
        }
        videoView.setMusic(audioPath, audioStartTime);
    }
    /**
     * An empty path clears the template fields but leaves the audio as it was; a non-empty path
     * sets the template and its audio together.
     */
    private void setPagFile(String pagId, String path, String imageIndex, String audioPath, int audioStartTime) {
        if (TextUtils.isEmpty(path)) {
            this.pagPath = null;
            this.selectedPagId = null;
            this.pagImageIndices = null;
        } else {
            this.pagPath = path;
            this.selectedPagId = pagId;
            this.pagImageIndices = parsePagImageIndices(imageIndex);
            this.audioPath = audioPath;
            this.audioStartTime = audioStartTime;
        }
        // The player always gets the current fields, so a cleared template is sent as a null path
        // and null indices.
        videoView.setPagFile(PAGFile.Load(this.pagPath), this.pagImageIndices, this.audioPath, this.audioStartTime);
    }
    /**
     * Downloads only when the local copy fails the cache check.
     */
    private void downloadVideoIfMissing(String remoteVideoPath) {
        if (!SimFileUtils.isFileCacheValid(videoPath)) {
            OssUtils.downFromOSSDefault(remoteVideoPath, videoPath, this::onVideoDownloaded);
        }
    }

    private Unit onVideoDownloaded(String string) {
        if (!TextUtils.isEmpty(string)) {
            SimFileUtils.cacheFileSize(videoPath);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used only for the first template: it also passes the video path and a start of 0 to
     * loadPagFile; later calls do nothing, and menu choices use setPagFile.
     */
    private void loadPag(String pagId, String pagPath, String imageIndexList, String audioPath, int audioStartTime) {
        if (this.isPagLoadPending) {
            this.isPagLoadPending = false;
            this.selectedPagId = pagId;
            this.pagPath = pagPath;
            this.pagImageIndices = parsePagImageIndices(imageIndexList);
            this.audioPath = audioPath;
            this.audioStartTime = audioStartTime;
            videoView.loadPagFile(videoPath, PAGFile.Load(this.pagPath), this.pagImageIndices, this.audioPath, this.audioStartTime, 0);
        }
    }


    /**
     * Bad tokens are logged and skipped: "1, 3,x,,5" gives [1, 5], because " 3" with its space and
     * "x" fail parseInt and the empty token is ignored. A null or empty string gives an empty
     * list.
     */
    private List<Integer> parsePagImageIndices(String imageIndexList) {
        List<Integer> indices = new ArrayList<>();
        if (!TextUtils.isEmpty(imageIndexList)) {
            String[] tokens = imageIndexList.split(",");
            for (String token : tokens) {
                if (!TextUtils.isEmpty(token)) {
                    try {
                        indices.add(Integer.parseInt(token));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return indices;
    }

    /**
     * bgColor is kept so the export screen gets the same background.
     */
    private void setVideoBackgroundColor(int color) {
        this.bgColor = color;
        videoView.setVideoBackground(color);
    }

    private void showVipReviewPopup(ClipPagBean pagBean) {
        // One popup at a time: a second VIP tap while it is shown does nothing.
        if (popupView != null && popupView.isShow()) {
            return; // popup already shown, don't show it again
        }
        // This local name shadows the field; the field gets the shown popup on the next line.
        ClipVipReviewPopupView popupView = new ClipVipReviewPopupView(this, pagBean.getLocalPagPath(), this::onVipReviewAction);
        this.popupView = new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).asCustom(popupView).show();
    }

    /**
     * Every popup action, whatever its code or payload, only dismisses the popup.
     */
    private void onVipReviewAction(View anchorView, int action, Object payload) {
        popupView.dismiss();
    }

    /**
     * Accepts touches inside the bar's horizontal span and up to 200 px above or below it. With a
     * rect left 40, top 1000, height 40, a touch at (240, 850) is forwarded as x 200, y 1020.
     * Touches outside return false and stay unhandled.
     */
    private boolean onProgressBarTouch(View view, MotionEvent event) {
        Rect seekBarRect = new Rect();
        seekBar.getHitRect(seekBarRect);
        // 进度条上下各扩展200像素的区域内的触摸事件转发给进度条
        if (event.getY() < seekBarRect.top - 200 ||
                event.getY() > seekBarRect.bottom + 200 ||
                event.getX() < seekBarRect.left ||
                event.getX() > seekBarRect.right) {
            return false;
        }
        // Pins y to the bar's vertical middle so any touch inside the extended band acts as a
        // touch on the bar.
        float y = seekBarRect.top + seekBarRect.height() / 2f;
        float x = event.getX() - seekBarRect.left;
        MotionEvent event2 = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
        return seekBar.onTouchEvent(event2);
    }
}
