/*
 * Shows a centered popup that reports a batch download with a status icon, a status line, a count
 * such as 3/10, and retry and cancel buttons. Callers may use setProgress, setDownloadSuccess and
 * setDownloadFailed from any thread. Each one only stores values and posts a message code to a
 * main-looper Handler, and messageCallback then redraws the views or dismisses the popup. The
 * lists passed on failure are kept so the retry button can hand them back through Callback2.
 */
package com.bridarex.device.widget.popupwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.bridarex.baselib.bean.DaysMomentDownloadBean;
import com.bridarex.baselib.bean.LocalPhotoBean;
import com.bridarex.device.R;

import java.io.File;
import java.util.List;

public class DaysMomentDownloadProgressPopupView extends CenterPopupView {

    /**
     * These view fields stay null until onCreate() looks them up in the popup layout.
     */
    public ImageView statusImage;
    public TextView statusText, againButton, cancelButton, progressText;
    /**
     * These are the last values passed to setProgress. The handler reads them when the message
     * runs, not when it was sent, so a burst of calls shows the latest pair.
     */
    public int progress, total;

    public final Context context;

    /**
     * This is optional, and the one-argument constructor leaves it null, so cancel then only
     * dismisses and retry does nothing.
     */
    public Callback2 callback;
    /**
     * Only setDownloadFailed sets this, and onRetry gets it back unchanged; it is null until a
     * failure has been reported.
     */
    public List<DaysMomentDownloadBean> downloadBeans;
    public List<LocalPhotoBean> localPhotos;

    /**
     * Message codes are 0 from setDownloadSuccess, 1 from setProgress and 2 from
     * setDownloadFailed. The views are assigned in onCreate(), so no message may be handled before
     * onCreate() has run.
     */
    public final Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                dismiss();
            } else if (msg.what == 1) {
                statusImage.setImageResource(R.drawable.days_moment_downloading);
                statusText.setText(context.getResources().getString(R.string.download_ing));
                // The downloading state hides retry and uses the cancel button, in app_color, to
                // abort the download.
                againButton.setVisibility(GONE);
                cancelButton.setVisibility(VISIBLE); // 显示取消按钮
                cancelButton.setText(context.getResources().getString(R.string.download_cannel));
                cancelButton.setTextColor(context.getResources().getColor(R.color.app_color, null));
                // The count renders as progress, separator, total: setProgress(3, 10) shows 3/10,
                // since File.separator is / on Android.
                progressText.setText(progress + File.separator + total);
            } else if (msg.what == 2) {
                statusImage.setImageResource(R.drawable.days_moment_download_fail);
                statusText.setText(context.getResources().getString(R.string.download_fail));
                // The failed state shows retry and turns the cancel button gray while keeping the
                // last count on screen.
                againButton.setVisibility(VISIBLE);
                againButton.setText(context.getResources().getString(R.string.download_again));
                cancelButton.setVisibility(VISIBLE);
                cancelButton.setText(context.getResources().getString(R.string.Cancel));
                cancelButton.setTextColor(context.getResources().getColor(R.color.basis_gray, null));
                progressText.setText(progress + File.separator + total);
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    };

    /**
     * Because the Handler is bound to the main looper, the setters may run on a worker thread
     * while all view work happens on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), messageCallback);

    public DaysMomentDownloadProgressPopupView(Context context) {
        super(context);
        this.context = context;
    }

    public DaysMomentDownloadProgressPopupView(Context context, Callback2 callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_days_moment_download;
    }

    public void setProgress(int progress, int total) {
        this.progress = progress;
        this.total = total;
        handler.sendEmptyMessage(1);
    }

    public void setDownloadSuccess() {
        handler.sendEmptyMessage(0);
    }

    /**
     * The lists are stored before the message is posted, so onRetryClick already sees them once
     * the failed state is drawn.
     */
    public void setDownloadFailed(List<DaysMomentDownloadBean> downloadBeans, List<LocalPhotoBean> localPhotos) {
        this.downloadBeans = downloadBeans;
        this.localPhotos = localPhotos;
        handler.sendEmptyMessage(2);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        statusImage = findViewById(R.id.iv_download_status);
        statusText = findViewById(R.id.tv_download_status);
        progressText = findViewById(R.id.tv_download_progress);
        againButton = findViewById(R.id.download_again);
        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this::onCancelClick);
        againButton.setOnClickListener(this::onRetryClick);
    }

    /**
     * onCancel runs before dismiss(), while the popup is still showing.
     */
    private void onCancelClick(View v) {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    /**
     * The popup is not dismissed here, so it stays in the failed state until a later setProgress
     * redraws it or the caller dismisses it.
     */
    public final void onRetryClick(View v) {
        if (callback != null) {
            callback.onRetry(downloadBeans, localPhotos);
        }
    }

    public interface Callback2 {
        void onCancel();

        void onRetry(List<DaysMomentDownloadBean> downloadBeans, List<LocalPhotoBean> localPhotos);
    }
}
