/*
 * Renders a video from a PAG template, a source video, optional audio, a LUT filter and a
 * background colour, all read from the launching Intent's extras. initData reads them and calls
 * startExport, which builds output paths, prepares and configures a PagVideoEncoder, attaches a
 * listener and starts encoding. The listener moves progress onto the UI thread and, on completion,
 * calls saveAndOpenResult, which reports the template use, hands the file to CommonUtils for the
 * album, opens the share screen and finishes. exportFinished is shared by the listener and onStop,
 * and decides whether leaving the screen releases the encoder.
 */
package com.bridarex.clips.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bridarex.baselib.base.BaseActivity2;
import com.bridarex.baselib.net.OkHttp3Utils;
import com.bridarex.baselib.util.ActivityUtils;
import com.bridarex.baselib.util.CommonUtils;
import com.bridarex.baselib.util.FilePathUtil;
import com.bridarex.baselib.util.GsonObjectCallback;
import com.bridarex.baselib.util.SimFileUtils;
import com.bridarex.baselib.widget.CricleProgressBarTextView;
import com.bridarex.clips.R;
import com.bridarex.clips.base.ClipsApplication;
import com.bridarex.clips.bean.PagFileBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.videoencode.PagVideoEncoder;

import media.MuxerListener;

import api.UrlBuilder;

import okhttp3.Call;

import org.libpag.PAGFile;

/**
 * 同款模板一键成片-视频导出界面
 */
public class ClipTheSameExportActivity extends BaseActivity2 {
    public CricleProgressBarTextView progressView;

    // 使用PagVideoEncoder合成视频
    public PagVideoEncoder exporter;
    /**
     * False from onPrepare until onComplete; onStop reads it to tell an unfinished export apart.
     */
    public boolean exportFinished;

    public int deviceType;
    public int viewWidth;
    public int viewHeight;
    public String pagPath;
    /**
     * Read under the key "pagImageIndex"; null if that extra is absent.
     */
    public List<Integer> pagImageIndexes;
    public String videoPath;
    public String selectPagId;

    // 滤镜美化相关
    public int bgColor;
    public String lutFilterPath;
    public float lutSeekValue;

    // 背景音乐
    public String audioPath;
    /**
     * Start offset in seconds, read under the key "audioStartPlayTimeS".
     */
    public int audioStartTimeS;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_the_same_export;
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        // With no extras, every field keeps its default and no export starts.
        if (bundle == null) {
            return;
        }

        deviceType = bundle.getInt("deviceType");
        videoPath = bundle.getString("videoPath");
        viewWidth = bundle.getInt("viewWidth");
        viewHeight = bundle.getInt("viewHeight");
        pagPath = bundle.getString("pagPath");
        selectPagId = bundle.getString("selectPagId");
        pagImageIndexes = bundle.getIntegerArrayList("pagImageIndex");
        audioPath = bundle.getString("audioPath");
        audioStartTimeS = bundle.getInt("audioStartPlayTimeS");
        bgColor = bundle.getInt("bgColor");
        lutFilterPath = bundle.getString("lutFilterPath");
        // lutSeekValue falls back to 1f when absent; missing ints read as 0 and missing strings as
        // null.
        lutSeekValue = bundle.getFloat("lutSeekValue", 1f);

        startExport();
    }

    public void initListener() {

    }

    @Override
    public void initView() {
        super.initView();

        progressView = findViewById(R.id.circleBarView);
    }

    /**
     * 开始使用PAGVideoEncoder导出
     */
    public final void startExport() {
        // Requires a non-null videoPath with a '.' after its last '/': "/x/clip.mov" becomes
        // "clip_" plus the current millis plus ".mp4".
        String fileName = videoPath.substring(videoPath.lastIndexOf("/") + 1, videoPath.lastIndexOf("."))
                + "_" + System.currentTimeMillis() + ".mp4";
        // Both paths use the same file name; the encoder writes the template path and the camera
        // path is the copy target passed to the result screen.
        String templateFilePath = FilePathUtil.getTemplateFilePath(deviceType, fileName);
        String cameraFilePath = FilePathUtil.getCameraFilePath(deviceType, fileName);

        exporter = new PagVideoEncoder(this);
        // 构建内容资源
        exporter.prepareSource(
                videoPath,              // 视频路径
                PAGFile.Load(pagPath),  // PAG模板
                pagImageIndexes,        // 替换位置列表
                audioPath,              // 音频路径
                audioStartTimeS,        // 音频播放时间
                lutFilterPath,          // LUT滤镜路径
                lutSeekValue,           // 滤镜进度
                bgColor                 // 背景色
        );
        // 配置导出参数
        exporter.start9(
                ClipsApplication.getAppContext(),   // Context
                templateFilePath,       // 输出路径
                viewWidth,              // 视图宽度
                viewHeight,             // 视图高度
                audioPath,              // 音频路径
                audioStartTimeS         // 音频播放时间
        );
        // 设置导出监听
        exporter.setOnMuxerListener(new MuxerListener() {

            // Set in onPrepare and read in onComplete to time the export.
            private long startTime;

            @Override
            public void onPrepare() {
                startTime = System.currentTimeMillis();
                exportFinished = false;
            }

            @Override
            public void onProgress(int progress, int max) {
                // 更新进度条
                runOnUiThread(() -> updateProgress(progress, max));
            }

            private void updateProgress(int progress, int max) {
                progressView.setProgressNum(progress);
                progressView.setMaxNum(max);
            }

            @Override
            public void onComplete(String path) {
                exportFinished = true;
                // Integer division gives whole seconds: 2500 ms becomes "2s".
                String tips = "合成用时：" + (System.currentTimeMillis() - startTime) / 1000 + "s";
                // Passes the paths captured in startExport, not onComplete's path argument.
                saveAndOpenResult(templateFilePath, cameraFilePath);
            }

        });
        // The listener is attached before this call, so it is in place when encoding begins.
        exporter.beginEncoding();
    }


    /**
     * 请求接口 计算同款模板使用次数+1
     */
    public final void requestTemplate() {
        // No template id means no count request is sent.
        if (TextUtils.isEmpty(selectPagId)) {
            return;
        }

        String url = UrlBuilder.buildUrl("order/template/countTemplate", 0);
        Map<String, String> params = new HashMap<>();
        params.put("id", selectPagId);
        // Both callbacks are empty, so neither the result nor a failure changes this screen's
        // flow.
        OkHttp3Utils.getInstance().postWithParams(url, params, new GsonObjectCallback<PagFileBean>() {

            @Override
            public void onError(Call call, IOException e) {
            }

            @Override
            public void onSuccess(PagFileBean response) {
            }
        });
    }

    public final void saveAndOpenResult(String templateFilePath, String cameraFilePath) {
        // The count request goes first, but its outcome does not hold up saving or navigation.
        requestTemplate();

        // 保存到相册
        CommonUtils.copyMediaAndNotify(this, true, templateFilePath, cameraFilePath, getString(R.string.file_download_success_to_album));
        SimFileUtils.cacheFileSize(templateFilePath);

        Bundle bundle = new Bundle();
        bundle.putString("videoPath", cameraFilePath);
        // Request code 1 is the one onActivityResult checks.
        ActivityUtils.startActivityForResult2(mContext, ClipTheSameResultShareActivity.class, bundle, 1);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the result screen under request code 1 closes this screen too.
        if (requestCode == 1) {
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 导出未完成时取消导出
        if (exporter != null && !exportFinished) {
            exporter.release();
        }
    }

}
