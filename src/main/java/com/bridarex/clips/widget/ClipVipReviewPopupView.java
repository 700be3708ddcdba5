package com.bridarex.clips.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.bridarex.clips.R;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGView;

import listener.ItemClickListener;

/**
 *
 * VIP 审核弹窗
 * 播放 PAG 动画，处理用户确认点击
 *
 */
public class ClipVipReviewPopupView extends BottomPopupView {

    /**
     * The same file is loaded twice: once in getImplLayoutId to choose the layout, and again in J
     * for playback.
     */
    public final String pagFilePath;
    public final ItemClickListener confirmListener;
    public PAGView pagView;

    public ClipVipReviewPopupView(Context context, String pagPath, ItemClickListener confirmListener) {
        super(context);
        this.pagFilePath = pagPath;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        pagView = findViewById(R.id.pagView);
        PAGComposition composition = PAGFile.Load(pagFilePath);
        pagView.setComposition(composition);
        // With Integer.MAX_VALUE repeats the animation effectively loops for the popup's lifetime.
        // p() stops it.
        pagView.setRepeatCount(Integer.MAX_VALUE);
        if (!pagView.isPlaying()) {
            pagView.play();
        }

        tvConfirm.setOnClickListener(this::onConfirmClick);
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void onConfirmClick(View view) {
        if (confirmListener != null) {
            // The confirm click always reports position 0 with null data.
            confirmListener.onItemClick(view, 0, null);
        }
    }

    @Override
    public int getImplLayoutId() {
        PAGComposition composition = PAGFile.Load(pagFilePath);
        // Compositions wider than tall get the _baby layout. Square or taller ones get the _chair
        // layout.
        if (composition.width() > composition.height()) {
            return R.layout.popup_clip_vip_review_baby;
        } else {
            return R.layout.popup_clip_vip_review_chair;
        }
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public void destroy() {
        super.destroy();
        // pagView is still null if p() runs before J() has been called.
        if (pagView != null && pagView.isPlaying()) {
            pagView.stop();
        }
    }
}
