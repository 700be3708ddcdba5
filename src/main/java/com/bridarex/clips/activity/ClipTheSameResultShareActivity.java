/*
 * Shows a finished video's cover frame and a grid of share targets. initData reads "videoPath",
 * schedules the cover frame load 500 ms later, fills shareItems with two localised labels and
 * builds the grid. A click matches the item's label against the same string resources to pick
 * ShareHelper or the system share sheet. Back and cancel both finish the screen.
 */
package com.bridarex.clips.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bridarex.baselib.base.BaseActivity2;
import com.bridarex.baselib.util.ShareHelper;
import com.bridarex.baselib.util.VideoShareUtils;
import com.bridarex.clips.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import adapter.ShareItemAdapter;

import app.ui.SpacingItemDecoration;

/**
 * 同款模板一键成片-视频导出成功后, 分享界面
 */
public class ClipTheSameResultShareActivity extends BaseActivity2 {
    public RecyclerView recyclerView;
    public ImageView coverImage;

    /**
     * Stays null if the Intent has no extras.
     */
    public String videoPath;

    // 分享功能相关
    public final List<String> shareItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_the_same_result_share;
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        if (intent == null) {
            // An early return skips the share list setup, so the grid stays empty.
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        videoPath = bundle.getString("videoPath");

        // Posted through the view's message queue, so showCoverFrame runs on the main thread after
        // 500 ms.
        coverImage.postDelayed(this::showCoverFrame, 500);

        // 打开分享项
        shareItems.add(mContext.getResources().getString(R.string.share_wechat));
        shareItems.add(mContext.getResources().getString(R.string.share_system));
        // Two items give two columns; from a fifth item on, rows wrap at four columns.
        int spanCount = Math.min(4, shareItems.size());
        GridLayoutManager manager = new GridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(manager);
        // Runs after the layout manager is set, so the adapter attaches to a configured
        // RecyclerView.
        setupShareList();
    }

    @Override
    public void initView() {
        super.initView();

        recyclerView = findViewById(R.id.recyclerView);
        coverImage = findViewById(R.id.video_cover);
        setOnClickViews(R.id.titlebar_back, R.id.tv_share_cancel);
    }

    // 分享功能
    private void setupShareList() {
        // The adapter is built on shareItems itself, with the labels filled in by initData.
        ShareItemAdapter adapter = new ShareItemAdapter(shareItems);
        adapter.setOnItemClickListener(this::onShareItemClick);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(70), 0));
        recyclerView.setAdapter(adapter);
    }

    public final void onShareItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are matched by label text, so both the labels and this check must use the same
        // string resources.
        String itemString = (String) adapter.getItem(position);
        if (itemString == null) {
            return;
        }

        if (itemString.equals(mContext.getResources().getString(R.string.share_wechat))) {
            // 微信
            ShareHelper.shareVideo(this, new File(videoPath), 1);
        } else if (itemString.equals(mContext.getResources().getString(R.string.share_system))) {
            // 系统
            VideoShareUtils.shareVideo(mContext, videoPath, mContext.getString(R.string.app_name));
        }
    }

    public final void showCoverFrame() {
        try {
            // The retriever is closed in finally, so it is released even if setDataSource or
            // getFrameAtTime throws.
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
                media.setDataSource(videoPath);// videoPath 本地视频的路径
                Bitmap bitmap = media.getFrameAtTime();
                coverImage.setImageBitmap(bitmap);
            } finally {
                media.close();
            }
        } catch (Exception ex) {
            String errorMsg = "ClipTheSameResultShare出现异常：" + ex.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Back and cancel both just close the screen.
        if (id == R.id.titlebar_back || id == R.id.tv_share_cancel) {
            finish();
        }
    }

}
