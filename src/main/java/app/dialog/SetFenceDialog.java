/*
 * Shows a centred alert-style prompt with a title, a message, two action labels and a close icon,
 * hosted in a DialogFragment. newInstance stores the four strings in the arguments and the
 * listener in a static field. onCreateDialog reads the strings back, falling back to resource
 * texts, and wires both action buttons to that static listener. show adds the fragment by
 * transaction after setting the base class's shown state, and onStart sizes the window from the
 * screen size and orientation. onDestroy drops the static listener only if it still belongs to
 * this fragment.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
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
import com.bridarex.baselib.util.DimenUtils;

import java.lang.reflect.Field;

public class SetFenceDialog extends DialogFragment {
    public Context context;
    public String toSetText;
    public String noMoreRemindText;
    public String title;
    /**
     * Starts empty, but onCreateDialog overwrites it with the "msg" argument whenever arguments
     * exist, and that key has no fallback.
     */
    public String message = "";

    public SetFenceDialog() {
    }

    /**
     * Shared by every instance. Each newInstance call replaces it, so only the listener of the
     * most recently created dialog gets clicks. It is not kept in the arguments, and it is cleared
     * when its dialog is destroyed.
     */
    public static SetFenceDialog.FenceDialogListener sListener;

    /**
     * Used only in onDestroy, to tell whether sListener still points at this fragment's listener;
     * the click handlers never read it.
     */
    private FenceDialogListener mListener;

    /**
     * Both action buttons only forward to sListener and leave the fragment open; closing is left
     * to the listener or the close icon.
     */
    private void onSetClick(View v) {
        if (sListener!=null){
            sListener.onSet(this);
        }
    }

    private void onNoMoreRemindClick(View v) {
        if (sListener!=null){
            sListener.onNoMoreRemind(this);
        }
    }

    /**
     * Any string argument may be null; onCreateDialog then shows the resource default for the
     * title and for both button labels.
     */
    public static SetFenceDialog newInstance(String title, String msg, String toSetStr, String noMoreRemindStr, FenceDialogListener listener) {
        //创建对象并创建bundle对象
        Bundle bundle = new Bundle();
        SetFenceDialog mCustomDialogTwo = new SetFenceDialog();
        //将值放入bundle对象中，再将bundle对象设置给弹窗
        bundle.putString("title", title);
        bundle.putString("msg", msg);
        bundle.putString("toSetStr", toSetStr);
        bundle.putString("noMoreRemindStr", noMoreRemindStr);
        mCustomDialogTwo.setArguments(bundle);
        mCustomDialogTwo.mListener = listener;
        sListener = listener;
        return mCustomDialogTwo;
    }

    /**
     * Sets "mDismissed" to false and "mShownByMe" to true by reflection, then adds the fragment under tag. If
     * either field is absent, the stack trace is printed and the transaction still runs. A null
     * manager skips the transaction, so nothing is shown.
     */
    public void show(FragmentManager manager, String tag) {
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        if (manager != null) {
            FragmentTransaction ts = manager.beginTransaction();
            ts.add(this, tag);
            ts.commitAllowingStateLoss();
        }
    }


    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * The identity check keeps a newer fragment's listener: if another newInstance ran after this
     * one, sListener differs and is left alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sListener == mListener) {
            sListener = null;
        }
    }

    /**
     * Sizes the dialog window each time the fragment starts, after the dialog exists. Landscape
     * uses 80% of the screen width and 80% of the screen height. Portrait uses 80% of the width,
     * and 120% of the width for the height; for example, a width of 1080 gives 864 by 1296. The
     * sizes come from DimenUtils, using the context saved in onAttach.
     */
    @Override
    public void onStart() {
        Configuration configuration;
        super.onStart();
        if (this.getDialog() == null) {
            return;
        }
        Window window = this.getDialog().getWindow();
        if (window == null) {
            return;
        }
        configuration = this.getResources().getConfiguration();
        DisplayMetrics dm;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dm = new DisplayMetrics();
        if (this.getActivity() != null && configuration != null) {
            this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                params.width = (int) (DimenUtils.getScreenWidth(context) * 0.8);
                params.height = (int) (DimenUtils.getScreenHeight(context) * 0.8);
            } else {
                params.width = (int) (DimenUtils.getScreenWidth(context) * 0.8);
                params.height = (int) (DimenUtils.getScreenWidth(context) * 1.2);
            }
            window.setAttributes(params);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //取出bundle中的值并展示
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Bundle.getString with a default returns that default when the key is missing or
            // holds null, so null arguments from newInstance get the resource text, while an empty
            // string is kept as it is.
            title = bundle.getString("title", getString(R.string.firmware_update_discover_new_version));
            message = bundle.getString("msg");
            noMoreRemindText= bundle.getString("noMoreRemindStr", getString(R.string.baby_2k_not_reminder));
            toSetText= bundle.getString("toSetStr", getString(R.string.permission_to_set));
        }
        //这里可以使用Builder也可以使用dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        View dialog = LayoutInflater.from(this.getActivity()).inflate(R.layout.set_fence_dialog, null);
        builder.setView(dialog);
        TextView titleTv = (TextView) dialog.findViewById(R.id.titleTv);
        TextView contentTv = (TextView) dialog.findViewById(R.id.contentTv);
        TextView noMoreSetTv = (TextView) dialog.findViewById(R.id.noMoreSet);
        TextView setFenceTv = (TextView) dialog.findViewById(R.id.setFence);
        ImageView closeIv = (ImageView) dialog.findViewById(R.id.closeIv);
        titleTv.setText(title);
        contentTv.setText(message);
        noMoreSetTv.setText(noMoreRemindText);
        setFenceTv.setText(toSetText);
        //设置确定按钮
        noMoreSetTv.setOnClickListener(v -> onNoMoreRemindClick(v));
        setFenceTv.setOnClickListener(v -> onSetClick(v));
        closeIv.setOnClickListener(this::onCloseClick);
        // builder.show() builds and shows the AlertDialog, and that instance is returned as the
        // fragment's dialog.
        return builder.show();
    }

    /**
     * Closes through DialogFragment.dismiss, so the fragment is removed and onDestroy still clears
     * the static listener when it belongs to this fragment.
     */
    public final void onCloseClick(View v) {
        this.dismiss();
    }

    public interface FenceDialogListener {
        void onNoMoreRemind(DialogFragment dialogFragment);

        void onSet(DialogFragment dialogFragment);
    }
}
