// Stand-in for XPopup (com.lxj.xpopup.core): a popup whose content spans the bottom of the screen
// and slides up; with drag enabled it can be pulled down to close.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public class BottomPopupView extends BasePopupView {

    private float downY;
    private boolean dragging;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup.LayoutParams fromLayout) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fromLayout.height, Gravity.BOTTOM);
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }

    private boolean inContent(MotionEvent ev) {
        View content = getPopupContentView();
        return content != null && ev.getY() >= content.getTop() && ev.getY() <= content.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (popupInfo == null || !popupInfo.enableDrag || !inContent(ev)) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !getPopupContentView().canScrollVertically(-1)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) return super.onTouchEvent(event);
        View content = getPopupContentView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(Math.max(0f, event.getY() - downY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Pulled down past a third of its height the content closes, otherwise it springs back.
                if (content.getTranslationY() > content.getHeight() / 3f) {
                    dismiss();
                } else {
                    content.animate().translationY(0f).setDuration(200).start();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
