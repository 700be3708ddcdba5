/*
 * Shows a bottom slider dialog for picking a distance in centimetres, shared through a static
 * instance that is rebuilt once its Activity has been destroyed. The constructor builds the whole
 * view at once; callers set the starting distance and the listener, then call show. While the
 * network is connected, dragging updates the label live and releasing reports the value to the
 * listener. Offline, the slider snaps back to the starting distance and releasing shows a toast.
 * Any close, including an outside tap, runs dismiss and clears the static instance.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bridarex.baselib.R;
import com.bridarex.baselib.util.DimenUtils;
import com.bridarex.baselib.util.NetworkUtils;
import com.bridarex.baselib.util.ToastUtil;
import com.bridarex.baselib.view.SeekBarIndicated2;

public class TempSetDialog {

    public Context context;
    public TempChangeListener listener; //进度改变监听
    public Dialog dialog; // 内置dialog
    /**
     * The starting value that show displays, and the value the slider is reset to while offline.
     */
    public int distance;
    /**
     * The last position accepted while online, which onStopTrackingTouch reports.
     */
    public int progress;
    public TextView tempText;
    public SeekBarIndicated2 seekBar;

    public TempSetDialog(Context context) {
        this.context = context;
        initView();
    }

    public volatile static TempSetDialog sInstance;

    public static TempSetDialog peekInstance() {
        return sInstance;
    }

    /**
     * A null instance, or one whose Activity is destroyed, is replaced; otherwise the old object
     * is returned with its first context.
     */
    public static TempSetDialog getInstance(Context context) {
        if (sInstance == null || isStale(sInstance)) {
            synchronized (TempSetDialog.class) {
                if (sInstance == null || isStale(sInstance)) {
                    sInstance = new TempSetDialog(context);
                }
            }
        }
        return sInstance;
    }

    private static boolean isStale(TempSetDialog instance) {
        return instance.context instanceof Activity && ((Activity) instance.context).isDestroyed();
    }

    public final void initView() {
        dialog = new Dialog(context, R.style.BaseDialogFullStyle);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_set_temp, null);
        tempText = dialogView.findViewById(R.id.tv_temp);
        seekBar = dialogView.findViewById(R.id.seek_bar_temp);
        seekBar.setProgessTextHidden();
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);// 设置点击弹窗以外的区域时，自动dismiss该弹窗
        dialog.setOnDismissListener(this::onDismiss);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.width = (int) (DimenUtils.getScreenWidth(context) * 0.85);
        window.setAttributes(lp);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Offline changes are rejected by writing distance back to the slider, so progress
                // keeps its last online value.
                if (!NetworkUtils.isNetworkConnected()) {
                    TempSetDialog.this.seekBar.setValue(distance);
                    return;
                }
                TempSetDialog.this.progress = progress;
                updateProgress(TempSetDialog.this.progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(context, context.getResources().getString(R.string.no_net));
                    return;
                }
                updateProgress(TempSetDialog.this.progress);
                if (null != listener) {
                    // peekInstance returns whatever the static field holds at this moment, which
                    // can differ from this object or be null after dismiss.
                    listener.onDistanceChanged(TempSetDialog.peekInstance(), TempSetDialog.this.progress);
                }
            }
        });
    }

    /**
     * Also installed as the dismiss listener, so an outside tap reaches here after the window has
     * closed; isShowing is then false and only the fields are cleared. Since dialog is null
     * afterwards, this object cannot be shown again, and getInstance must be called for a new one.
     */
    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
            dialog.cancel();
        }
        dialog = null;
        sInstance = null;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public final void onDismiss(DialogInterface dialog) {
        dismiss();
    }

    public TempSetDialog setListener(TempChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public TempSetDialog setDistance(int distance) {
        this.distance = distance;
        return this;
    }

    /**
     * The text and the slider are refreshed first; for example, a distance of 30 gives the label
     * text followed by "：30cm". With an Activity context, the window opens only while that
     * Activity is neither finishing nor destroyed; any other context shows it directly.
     */
    public void show() {
        if(null!=tempText){
            tempText.setText(context.getString(R.string.baby_temp_monitor_distance)+"："+distance+"cm");
        }
        if(null!=seekBar)
            seekBar.setValue(distance);
        // A dialog that is already showing keeps showing with the updated text and slider.
        if (isShowing()) {
            return;
        }
        if (context instanceof Activity) {
            Activity show = (Activity) context;
            if (!show.isFinishing() && !show.isDestroyed()) {
                dialog.show();
            }
        } else {
            dialog.show();
        }
    }

    public void updateProgress(int progress) {
        if(null!=tempText){
            tempText.setText(context.getString(R.string.baby_temp_monitor_distance)+"："+progress+"cm");
        }
        if(null!=seekBar)
            seekBar.setValue(progress);
    }

    public interface TempChangeListener {
        void onDistanceChanged(TempSetDialog dialog, int temp);
    }
}
