/*
 * Shows a firmware update prompt as a DialogFragment with a downloaded image, a submit button kept
 * disabled while a countdown runs, and a checkbox that stores today's date per device. The factory
 * methods pack the arguments into a Bundle and put the listener both in a static field and on the
 * new fragment. onCreateDialog reads the arguments, inflates the view and starts the image
 * download and the countdown, and onStart sizes the window by orientation. Submitting writes the
 * hint date through SpUtils and calls the static listener. The fragment lifecycle cancels the
 * timer and releases the listener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bridarex.baselib.R;
import com.bridarex.baselib.util.CommonUtils;
import com.bridarex.baselib.util.DateUtil;
import com.bridarex.baselib.util.GlideUtil;
import com.bridarex.baselib.util.SpUtils;
import com.bridarex.baselib.util.oss.OssUtils;

import java.lang.reflect.Field;

import kotlin.Unit;

public class FirmwareUpdateDialog extends DialogFragment {

    /**
     * Shared by every instance and overwritten by each factory call, so clicks reach the listener
     * of the most recently created dialog.
     */
    public static FirmwareUpdateListener listener;
    /**
     * Records which listener this fragment installed, so onDestroy clears the static field only if
     * no newer dialog has replaced it.
     */
    private FirmwareUpdateListener ownListener;

    // 上下文
    public Context context;
    // 设备类型
    public int deviceType;
    // 设备ID
    public String deviceId;
    // 是否不再提示
    public boolean noMoreHintChecked = false;
    public TextView submitButton;
    public CheckBox noMoreHintCheckBox;
    public ImageView firmwareImageView;
    public String title;
    public String picturePath;
    // 倒计时
    public int countDownTime;
    /**
     * Kept so that onDestroyView and a restarted countdown can cancel the running timer.
     */
    private CountDownTimer countDownTimer;

    /**
     * Passes an empty message and forwards the other arguments unchanged.
     */
    public static FirmwareUpdateDialog newInstance(String deviceId, String title, int countDownTime, String picturePath, int deviceType, FirmwareUpdateListener listener) {
        return newInstanceWithMessage(deviceId, "", title, countDownTime, picturePath, deviceType, listener);
    }

    /**
     * The arguments go in a Bundle so the framework can restore them if it recreates the fragment.
     * The listener is not in the Bundle, so a recreated fragment has a null ownListener.
     */
    public static FirmwareUpdateDialog newInstanceWithMessage(String deviceId, String msg, String title, int countDownTime, String picturePath, int deviceType, FirmwareUpdateListener listener) {
        Bundle args = new Bundle();
        FirmwareUpdateDialog fragment = new FirmwareUpdateDialog();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putInt("countDownTime", countDownTime);
        args.putInt("deviceType", deviceType);
        args.putString("picturePath", picturePath);
        args.putString("deviceId", deviceId);
        fragment.setArguments(args);
        FirmwareUpdateDialog.listener = listener;
        fragment.ownListener = listener;
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the listener this fragment set is cleared; if a later factory call replaced it, the
        // newer dialog keeps its own.
        if (listener == ownListener) {
            listener = null;
        }
    }

    /**
     * Sets DialogFragment's field "mDismissed" to false and "mShownByMe" to true by reflection before adding the
     * fragment. If either field is missing or inaccessible, the stack trace is printed and the
     * fragment is still added.
     */
    public void show(FragmentManager manager, String tag) {
        //申明字段
        Field mDismissd, mShownByMef;

        try {
            //获取字段
            mDismissd = DialogFragment.class.getDeclaredField("mDismissed");
            //设置访问权限
            mDismissd.setAccessible(true);
            //初始化字段值
            mDismissd.set(this, false);

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            //获取字段
            mShownByMef = DialogFragment.class.getDeclaredField("mShownByMe");
            //设置访问权限
            mShownByMef.setAccessible(true);
            //初始化字段值
            mShownByMef.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        //进行正常的show操作
        if (null != manager) {
            // The fragment is added without a container view, so it takes no place in the layout
            // and only its dialog appears.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        // Stops further ticks from touching submitButton once the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }

        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow == null) {
            return;
        }

        Configuration configuration = getResources().getConfiguration();
        // A ColorDrawable of color 0 is fully transparent, so only the inflated layout draws a
        // background.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null && configuration != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // 宽度
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
                // In landscape, the window takes 80% of the screen width and height; a 2400 by
                // 1080 screen gives 1920 by 864.
                lp.width = (int) (CommonUtils.getScreenWidth(context) * 0.8);
                lp.height = (int) (CommonUtils.getScreenHeight(context) * 0.8);
            } else { // 竖屏
                // In portrait, only the width is set, to 90%: 1080 px gives 972. The height keeps
                // its current value.
                lp.width = (int) (CommonUtils.getScreenWidth(context) * 0.9);
            }
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Without arguments the fields keep their defaults, so countDownTime stays 0 and no
        // countdown starts.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            picturePath = bundle.getString("picturePath");
            countDownTime = bundle.getInt("countDownTime");
            deviceType = bundle.getInt("deviceType");
            deviceId = bundle.getString("deviceId");
        }
        AlertDialog.Builder d = new AlertDialog.Builder(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_firmware, null);
        d.setView(inflate);
        firmwareImageView = inflate.findViewById(R.id.firmWareIv);
        submitButton = inflate.findViewById(R.id.updateSubmit);
        noMoreHintCheckBox = inflate.findViewById(R.id.noMoreHintCb);

        // The image loads asynchronously; when the download callback delivers a string, loadImage
        // puts it into firmwareImageView.
        OssUtils.downloadHeadCover(picturePath, s -> loadImage(s));
        // A zero or negative time starts no countdown, and the submit button keeps its layout
        // state.
        if (countDownTime > 0) {
            startCountDown(countDownTime);
        }

        // 当天不再提示
        submitButton.setOnClickListener(v -> onSubmitClick(v));
        noMoreHintCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));

        // show both builds and displays the AlertDialog, and that shown dialog becomes this
        // fragment's dialog.
        return d.show();
    }

    /**
     * 显示图片
     */
    public final Unit loadImage(String url) {
        GlideUtil.loadCircleImage(context, url, firmwareImageView);
        // Returns Unit so the method can be the result of the download callback lambda.
        return Unit.INSTANCE;
    }

    /**
     * Neither branch dismisses the dialog; closing is left to the listener. Unchecked writes an
     * empty string under the deviceId key, replacing any earlier date.
     */
    public final void onSubmitClick(View v) {
        if (noMoreHintChecked) {
            /*更新最近提示时间*/
            SpUtils.putString(context, deviceId, DateUtil.getTodayDate());
        } else {
            SpUtils.putString(context, deviceId, "");
        }
        if (listener != null) {
            // which is 1 for this button.
            listener.onConfirm(FirmwareUpdateDialog.this, 1);
        }
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only records the state; nothing is saved until submit.
        noMoreHintChecked = isChecked;
    }


    /**
     * 接口
     */
    public interface FirmwareUpdateListener {

        void onConfirm(DialogFragment dialog, int which);

    }

    /**
     * Any earlier timer is cancelled first, so two timers never drive the button at once. The
     * duration is timer seconds converted to milliseconds, with one tick per second; for timer 5
     * it runs 5000 ms.
     */
    public final void startCountDown(int timer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timer * 1000, 1000) {
            @Override
            public void onFinish() {
                // At the end, the button gets the deep background and the plain label and becomes
                // clickable again.
                submitButton.setBackgroundResource(R.drawable.general_btn_deep_shape);
                submitButton.setText(context.getResources().getString(R.string.firmware_update_sure));
                submitButton.setClickable(true);
                submitButton.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick keeps the button disabled and gray and appends the remaining whole
                // seconds; 3500 ms left shows "(3s)".
                submitButton.setClickable(false);
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.drawable.general_btn_gray_shape);
                submitButton.setText(context.getResources().getString(R.string.firmware_update_sure) + "(" + millisUntilFinished / 1000 + "s" + ")");
            }
        }.start();
    }
}
