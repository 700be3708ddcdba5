// Stand-in for XPopup (com.lxj.xpopup.impl): a popup whose content drops down full width from the
// bottom of the builder's atView, shading only the screen below that view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class PartShadowPopupView extends BasePopupView {

    private final Paint shadowPaint = new Paint();
    private int shadowTop;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup.LayoutParams fromLayout) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fromLayout.height, Gravity.TOP);
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.TranslateFromTop;
    }

    @Override
    protected void applyShadow() {
        setBackgroundColor(Color.TRANSPARENT);
        shadowPaint.setColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        // The library rejects a part-shadow popup shown without atView and can open upward above a
        // low anchor; this stub has no such check, leaves the content at the top when atView is
        // missing, and always drops it below the anchor.
        if (anchor != null) {
            int[] self = new int[2];
            int[] at = new int[2];
            getLocationOnScreen(self);
            anchor.getLocationOnScreen(at);
            shadowTop = Math.max(0, at[1] - self[1] + anchor.getHeight() + popupInfo.offsetY);
        }
        if (content != null) {
            int height = Math.min(content.getMeasuredHeight(), Math.max(0, getHeight() - shadowTop));
            content.layout(0, shadowTop, getWidth(), shadowTop + height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, shadowTop, getWidth(), getHeight(), shadowPaint);
    }

    /** The content is clipped to the area below the atView while it slides down. */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        canvas.save();
        canvas.clipRect(0, shadowTop, getWidth(), getHeight());
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return result;
    }
}
