/*
 * Shows a bottom slider dialog for setting a volume level, kept in one static instance that is
 * replaced once its Activity is destroyed. Construction inflates and wires the view immediately;
 * setVolume and setListener prepare it, and show opens it. Dragging while connected updates the
 * label·value text, and lifting the finger reports the level to the listener. Without a
 * connection, the slider returns to the starting volume and releasing shows a no-network toast.
 * Every close goes through dismiss, which empties the static instance.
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
import com.bridarex.baselib.view.SeekBarIndicated;

public class VolumeSetDialog {
    public Context context;
    public VolumeChangeListener listener; //进度改变监听
    public Dialog dialog; // 内置dialog
    /**
     * The starting level from setVolume; show displays it, and offline drags are reset to it.
     */
    public int volume;
    /**
     * The level from the latest connected drag, reported on release.
     */
    public int progress;
    public TextView volumeText;
    public SeekBarIndicated seekBar;

    public VolumeSetDialog(Context context) {
        this.context = context;
        initView();
    }

    public volatile static VolumeSetDialog sInstance;

    public static VolumeSetDialog peekInstance() {
        return sInstance;
    }

    /**
     * The instance is reused until it is null or its Activity context is destroyed; a context
     * passed while a live instance exists is ignored.
     */
    public static VolumeSetDialog getInstance(Context context) {
        if (sInstance == null || isStale(sInstance)) {
            synchronized (VolumeSetDialog.class) {
                if (sInstance == null || isStale(sInstance)) {
                    sInstance = new VolumeSetDialog(context);
                }
            }
        }
        return sInstance;
    }

    private static boolean isStale(VolumeSetDialog instance) {
        return instance.context instanceof Activity && ((Activity) instance.context).isDestroyed();
    }

    public final void initView() {
        dialog = new Dialog(context, R.style.BaseDialogFullStyle);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_set_volume, null);
        volumeText = dialogView.findViewById(R.id.tv_volume);
        seekBar = dialogView.findViewById(R.id.seek_bar_volume);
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
                // Writing volume back undoes an offline drag, and progress stays at its last
                // connected value.
                if (!NetworkUtils.isNetworkConnected()) {
                    VolumeSetDialog.this.seekBar.setValue(volume);
                    return;
                }
                VolumeSetDialog.this.progress = progress;
                updateProgress(VolumeSetDialog.this.progress);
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
                updateProgress(VolumeSetDialog.this.progress);
                if (null != listener) {
                    // The dialog argument is the static instance as read now, so it is null if
                    // dismiss has already run.
                    listener.onVolumeChanged(VolumeSetDialog.peekInstance(), VolumeSetDialog.this.progress);
                }
            }
        });
    }

    /**
     * Also registered as the dismiss listener, so after an outside tap the window is already
     * closed and this only nulls dialog and sInstance. show depends on dialog, so a closed object
     * is replaced through getInstance rather than shown again.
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

    public VolumeSetDialog setListener(VolumeChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public VolumeSetDialog setVolume(int volume) {
        this.volume = volume;
        return this;
    }

    /**
     * A volume of 7 gives the label text plus "·7", and the slider moves to 7 before the
     * visibility check. With an Activity context, the Activity must be neither finishing nor
     * destroyed for the window to open; other contexts open it unconditionally.
     */
    public void show() {
        if(null!=volumeText){
            volumeText.setText(context.getString(R.string.baby_device_VO)+"·"+volume);
        }
        if(null!=seekBar)
            seekBar.setValue(volume);
        // A dialog that is already showing stays open with the new values.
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
        if(null!=volumeText){
            volumeText.setText(context.getString(R.string.baby_device_VO)+"·"+progress);
        }
        if(null!=seekBar)
            seekBar.setValue(progress);
    }

    public interface VolumeChangeListener {
        void onVolumeChanged(VolumeSetDialog dialog, int temp);
    }

}
