/*
 * Shows an app version update prompt as a DialogFragment with a version label, release text, a
 * submit button and a close image. newInstance packs the texts into a Bundle and installs the
 * listener both in a static field and on the fragment. onCreateDialog reads the texts, with
 * resource fallbacks for the button labels, and onStart sizes the window relative to the screen
 * width. Both buttons only report to the static listener with which set to 0 and leave dismissal
 * to the caller.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bridarex.baselib.R;
import com.bridarex.baselib.util.CommonUtils;

import java.lang.reflect.Field;

public class UpdateVersionDialog extends DialogFragment {

    /**
     * Shared across instances; the last newInstance call decides which listener the buttons of any
     * open dialog reach.
     */
    public static UpdateVersionListener listener;
    private UpdateVersionListener ownListener;
    public Context context;
    public String message = "";
    public String negativeText;
    public String positiveText;
    public String versionNo = "";
    public String titlePrefix;

    // 初始化参数
    public static UpdateVersionDialog newInstance(String title, String msg, String topVersionNo, String positiveBtnTxt, String negativeBtnTxt,String title01, UpdateVersionListener listener) {

        // Only the texts go in the Bundle; the listener lives in fields and is not restored if the
        // framework recreates the fragment.
        Bundle args = new Bundle();
        UpdateVersionDialog fragment = new UpdateVersionDialog();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putString("topVersionNo", topVersionNo);
        args.putString("positiveBtnTxt", positiveBtnTxt);
        args.putString("negativeBtnTxt", negativeBtnTxt);
        args.putString("title01",title01);
        fragment.setArguments(args);
        UpdateVersionDialog.listener = listener;
        fragment.ownListener = listener;
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static listener only when it is still this fragment's own, so a newer
        // dialog's listener is kept.
        if (listener == ownListener) {
            listener = null;
        }
        ownListener = null;
    }

    /**
     * Reflection sets DialogFragment's "mDismissed" to false and "mShownByMe" to true. A missing or inaccessible
     * field only prints a stack trace, and the fragment is still added.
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
            // Added with no container, so only the fragment's dialog appears on screen.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used for the screen size in onStart.
        this.context = context;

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

        // A transparent window background, so only the layout's own drawing is visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // 宽度
            lp.width = (int) (CommonUtils.getScreenWidth(context) * 0.95);
            // The height follows the screen width, not the height: a 1080 px wide screen gives
            // width 1026 and height 1296.
            lp.height = (int) (CommonUtils.getScreenWidth(context) * 1.2);
            dialogWindow.setAttributes(lp);

        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null){
            bundle.getString("title",getString(R.string.firmware_update_discover_new_version));
            message = bundle.getString("msg");
            versionNo = bundle.getString("topVersionNo");
            // getString with a default falls back only when the key is missing or maps to null.
            // newInstance always puts every key, so the button defaults apply only when null was
            // passed.
            positiveText = bundle.getString("positiveBtnTxt",getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately));
            negativeText = bundle.getString("negativeBtnTxt",getString(R.string.splash_screen_update_vertion_dialog_negative_button_later));
            titlePrefix = bundle.getString("title01");
        }
        AlertDialog.Builder d = new AlertDialog.Builder(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_update, null);
        d.setView(inflate);
        TextView updateVersionNo = inflate.findViewById(R.id.updateVersionNo);
        ImageView updateCancel = inflate.findViewById(R.id.updateCancel);
        TextView updateSubmit = inflate.findViewById(R.id.updateSubmit);
        TextView updateContentView = inflate.findViewById(R.id.updateContentView);
        updateSubmit.setText(positiveText);
        // The label is the prefix followed directly by the version string, with no separator
        // added.
        updateVersionNo.setText(titlePrefix+versionNo);
        updateContentView.setText(message);

        updateCancel.setOnClickListener(this::onCancelClick);
        updateSubmit.setOnClickListener(this::onPositiveClick);
        return d.show();
    }

    /**
     * Reports confirm with which 0 and leaves the dialog open.
     */
    private void onPositiveClick(View v){
        if (listener != null) {
            listener.onConfirm(UpdateVersionDialog.this, 0);
        }
    }
    /**
     * Reports cancel with which 0; the dialog stays open unless the listener dismisses it.
     */
    public final void onCancelClick(View v){
        if (listener != null) {
            listener.onCancel(UpdateVersionDialog.this, 0);
        }

    }

    /**
     * 接口
     */
    public interface UpdateVersionListener {

        void onConfirm(DialogFragment dialog, int which);

        void onCancel(DialogFragment dialog, int which);

    }

}
