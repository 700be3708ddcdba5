/*
 * Shows a centred permission prompt with an icon, a title, a message and two buttons, using one
 * shared instance. Callers get it from getInstance, set any texts, the icon and the listener
 * through the chaining setters, then call show. Blank texts and an unset icon fall back to
 * resource defaults. Button clicks are only forwarded to the DialogCallback, which receives the
 * live Dialog; the buttons do not close it themselves. dismiss closes the window and clears both
 * the dialog and the shared instance, so the next getInstance builds a fresh object with its own
 * context.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.baselib.R;
import com.bridarex.baselib.util.DimenUtils;

import callback.DialogCallback;

/**
 * 权限弹框.
 */
public class PermissionDialog {

    public Context context;
    public String cancelText;
    public String confirmText;
    public String contentText;
    public String titleText;


    public DialogCallback listener;
    public Dialog dialog;
    /**
     * -1 means no custom icon, so show uses the default notify drawable; any other value is passed
     * to setImageResource as a drawable id.
     */
    public int iconRes = -1;

    public PermissionDialog(Context context) {
        this.context = context;
    }

    public static PermissionDialog sInstance;

    /**
     * The first call fixes the context, and later calls return the same object and ignore their
     * argument until dismiss sets sInstance back to null. Values set through the setters stay on
     * that object between show calls.
     */
    public static PermissionDialog getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PermissionDialog.class) {
                if (sInstance == null) {
                    sInstance = new PermissionDialog(context);
                }
            }
        }
        return sInstance;
    }


    /**
     * dismiss and cancel run only while the window is showing, but the fields are cleared in every
     * case, so a second call only clears fields that are already null.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
        }
        dialog = null;
        sInstance = null;
    }

    public PermissionDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public PermissionDialog setListener(DialogCallback listener) {
        this.listener = listener;
        return this;
    }

    public PermissionDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public PermissionDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public PermissionDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public PermissionDialog setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }


    /**
     * Any window still showing is closed with dismiss, not cancel, before a new Dialog replaces
     * the field. The width is 85% of the screen width from DimenUtils; for example, 1080 px gives
     * 918. TextUtils.isEmpty treats null and "" alike, so either one selects the string resource.
     * The dialog is always built, but it is shown only while activ is neither finishing nor
     * destroyed.
     */
    public void show(Activity activ) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.BaseDialogFullStyle);
        View dialogview = LayoutInflater.from(context).inflate(R.layout.dialog_permission_single, null);
        dialog.setContentView(dialogview);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.width = (int) (DimenUtils.getScreenWidth(context) * 0.85);
        ImageView ivDialogTitle = dialogview.findViewById(R.id.dialogTitleIv);
        TextView tvDialogTitle = dialogview.findViewById(R.id.dialogTitleTv);
        TextView tvDialogContent = dialogview.findViewById(R.id.dialogContentTv);
        TextView tvDialogConfirm = dialogview.findViewById(R.id.dialogConfirmTv);
        TextView tvDialogCancel = dialogview.findViewById(R.id.dialogCancelTv);
        window.setAttributes(layoutParams);
        if (iconRes == -1) {
            ivDialogTitle.setImageResource(R.drawable.ic_dialog_permission_notify);
        } else {
            ivDialogTitle.setImageResource(iconRes);
        }
        if (TextUtils.isEmpty(titleText)) {
            tvDialogTitle.setText(context.getResources().getString(R.string.dialog_permission_title_notify));
        } else {
            tvDialogTitle.setText(titleText);
        }
        if (TextUtils.isEmpty(contentText)) {
            tvDialogContent.setText(context.getResources().getString(R.string.dialog_permission_content_notify));
        } else {
            tvDialogContent.setText(contentText);
        }
        if (TextUtils.isEmpty(confirmText)) {
            tvDialogConfirm.setText(context.getResources().getString(R.string.dialog_permission_confirm));
        } else {
            tvDialogConfirm.setText(confirmText);
        }
        if (TextUtils.isEmpty(cancelText)) {
            tvDialogCancel.setText(context.getResources().getString(R.string.dialog_permission_cancel));
        } else {
            tvDialogCancel.setText(cancelText);
        }
        tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the dialog field at click time, so it gets whichever window
                // the field holds then, and closing is left to the callback.
                if (null != listener) {
                    listener.onConfirm(dialog);
                }

            }
        });
        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onCancel(dialog);
                }

            }
        });
        if (!activ.isFinishing() && !activ.isDestroyed()) {
            dialog.show();
        }
    }
}
