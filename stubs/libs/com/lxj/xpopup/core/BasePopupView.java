// Stand-in for XPopup (com.lxj.xpopup.core): a popup shown in its own full-screen Dialog window.
// The subclass layout (getImplLayoutId) is inflated on the first show and placed by the subclass;
// an optional shadow covers the rest, and touches outside or back may close it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.annotation.Nullable;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int ANIMATION_MS = 250;

    public PopupInfo popupInfo;
    private Dialog dialog;
    private View popupContentView;
    private boolean created;
    private boolean showing;
    /** Created with the content, resumed while shown, destroyed with the window (cancels lifecycleScope). */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of this popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest content width in pixels; 0 is no limit. */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** Largest content height in pixels; 0 is no limit. */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Runs once, after the content is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    @Nullable
    public View getPopupContentView() {
        return popupContentView;
    }

    /** LayoutParams of the content within the full-screen popup, from those its layout gave. */
    protected abstract FrameLayout.LayoutParams contentLayoutParams(ViewGroup.LayoutParams fromLayout);

    /** The edge the content slides in from when the builder chose none; null fades it in. */
    @Nullable
    protected PopupAnimation defaultAnimation() {
        return null;
    }

    /** Puts the shadow behind the content; part-shadow popups shade only part of the screen. */
    protected void applyShadow() {
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        if (!created) {
            int layout = getImplLayoutId();
            if (layout != 0) {
                popupContentView = LayoutInflater.from(getContext()).inflate(layout, this, false);
                addView(popupContentView, contentLayoutParams(popupContentView.getLayoutParams()));
            }
            applyShadow();
            created = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            XPopupCallback callback = popupInfo.xPopupCallback;
            if (callback != null) callback.onCreated(this);
        }
        showing = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        dialog.show();
        focusAndProcessBackPress();
        animateIn();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /** Closes the popup on back when the builder allows it, after asking the callback. */
    protected void focusAndProcessBackPress() {
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            XPopupCallback callback = popupInfo.xPopupCallback;
            if (callback != null && callback.onBackPressed(this)) return true;
            if (popupInfo.dismissOnBackPressed) dismiss();
            return true;
        });
    }

    private void animateIn() {
        View content = popupContentView;
        if (content == null) return;
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation();
        content.setAlpha(1f);
        content.setTranslationX(0f);
        content.setTranslationY(0f);
        if (animation == null) {
            content.setAlpha(0f);
            content.animate().alpha(1f).setDuration(ANIMATION_MS).start();
            return;
        }
        // Measured sizes are known only after the first layout pass.
        content.post(() -> {
            switch (animation) {
                case TranslateFromLeft:
                    content.setTranslationX(-content.getRight());
                    break;
                case TranslateFromRight:
                    content.setTranslationX(getWidth() - content.getLeft());
                    break;
                case TranslateFromTop:
                    content.setTranslationY(-content.getBottom());
                    break;
                case TranslateFromBottom:
                    content.setTranslationY(getHeight() - content.getTop());
                    break;
            }
            content.animate().translationX(0f).translationY(0f).setDuration(ANIMATION_MS).start();
        });
    }

    /** The window of the dialog that hosts the popup; null before the first show. */
    public Window getHostWindow() {
        return dialog == null ? null : dialog.getWindow();
    }

    public boolean isShow() {
        return showing;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (popupContentView != null) popupContentView.animate().cancel();
        if (dialog != null) dialog.dismiss();
        onDismiss();
        doAfterDismiss();
    }

    /** Tells the callback, then lets go of the window when the builder asked for it. */
    protected void doAfterDismiss() {
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Lets go of the window and content; a later show builds them again. */
    public void destroy() {
        if (showing) dismiss();
        dialog = null;
        removeAllViews();
        popupContentView = null;
        created = false;
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            lifecycleRegistry = new LifecycleRegistry(this);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int maxWidth = getMaxWidth() > 0 ? Math.min(getMaxWidth(), width) : width;
        int maxHeight = getMaxHeight() > 0 ? Math.min(getMaxHeight(), height) : height;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int availableWidth = Math.max(0, maxWidth - lp.leftMargin - lp.rightMargin);
            int availableHeight = Math.max(0, maxHeight - lp.topMargin - lp.bottomMargin);
            child.measure(spec(lp.width, availableWidth), spec(lp.height, availableHeight));
        }
    }

    private static int spec(int size, int available) {
        if (size == LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        if (size >= 0) return MeasureSpec.makeMeasureSpec(Math.min(size, available), MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
    }

    /** A tap outside the content closes the popup when the builder allows it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            View content = popupContentView;
            Rect rect = new Rect();
            if (content != null) content.getHitRect(rect);
            if ((content == null || !rect.contains((int) event.getX(), (int) event.getY()))
                    && popupInfo != null && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }
}
