/*
 * Shows a centered popup with a circular progress bar and a cancel button for one video download.
 * setProgress, setDownloadSuccess and setDownloadFailed store values and post codes 1, 0 and 2 to
 * a main-looper Handler. Its handleMessage then updates the bar or dismisses the popup.
 */
package com.bridarex.device.widget.popupwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.bridarex.baselib.widget.CricleProgressBarTextView;
import com.bridarex.device.R;

/**
 * Circular progress popup for a single video download. Success and failure both just run dismiss().
 */
public class DeviceVideoDownloadProgressPopupView extends CenterPopupView {

    public CricleProgressBarTextView progressBar;

    /**
     * These are floats, so the bar can take fractional amounts. The last pair set is what the next
     * handled message draws.
     */
    public float progress, total;
    public CancelCallback callback;

    public DeviceVideoDownloadProgressPopupView(Context context) {
        super(context);
    }

    public DeviceVideoDownloadProgressPopupView(Context context, CancelCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_device_video_download;
    }

    public void setProgress(float progress, float total) {
        this.progress = progress;
        this.total = total;
        handler.sendEmptyMessage(1);
    }

    public void setDownloadSuccess() {
        handler.sendEmptyMessage(0);
    }

    public void setDownloadFailed() {
        handler.sendEmptyMessage(2);
    }

    /**
     * As a field initializer, this runs before either constructor body, and it sends messages to
     * handleMessage on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);

    public final boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            dismiss();
        } else if (msg.what == 1) {
            // The value is clamped so the bar never passes its maximum: progress 120 with total
            // 100 draws 100 of 100.
            progressBar.setProgressNum(Math.min(progress, total));
            progressBar.setMaxNum(total);
        } else if (msg.what == 2) {
            dismiss();
        }
        // Returning false leaves the message to the Handler's own handleMessage, which does
        // nothing here.
        return false;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        progressBar = findViewById(R.id.circleBarView);
        findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * The listener runs before dismiss(), and onDismiss() then clears any queued updates.
     */
    private void onCancelClick(View v) {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // A null token drops every pending message, so no queued update runs after onDismiss().
        handler.removeCallbacksAndMessages(null);
    }

    public interface CancelCallback {
        void onCancel();
    }
}
