// Stand-in for XPopup (com.lxj.xpopup.core): a popup whose content sits in the middle of the
// screen, at most 80% of the screen wide unless the builder says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = super.getMaxWidth();
        return maxWidth > 0 ? maxWidth : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup.LayoutParams fromLayout) {
        return new FrameLayout.LayoutParams(fromLayout.width, fromLayout.height, Gravity.CENTER);
    }
}
