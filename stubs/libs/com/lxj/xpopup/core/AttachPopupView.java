// Stand-in for XPopup (com.lxj.xpopup.core): a popup whose content sits just below the builder's
// atView (above it when there is no room below), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup.LayoutParams fromLayout) {
        return new FrameLayout.LayoutParams(fromLayout.width, fromLayout.height, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (content == null || anchor == null) return;
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        int anchorLeft = at[0] - self[0];
        int anchorTop = at[1] - self[1];
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // Right edges line up when the anchor sits in the right half of the screen.
        int x = anchorLeft + anchor.getWidth() / 2 > getWidth() / 2
                ? anchorLeft + anchor.getWidth() - width : anchorLeft;
        x = Math.max(0, Math.min(x + popupInfo.offsetX, getWidth() - width));
        int y = anchorTop + anchor.getHeight() + popupInfo.offsetY;
        if (y + height > getHeight() && anchorTop - height - popupInfo.offsetY >= 0) {
            y = anchorTop - height - popupInfo.offsetY;
        }
        content.layout(x, y, x + width, y + height);
    }
}
