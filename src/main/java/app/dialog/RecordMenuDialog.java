/*
 * Shows a small two-item menu in the top-end corner, below part of a given view, with texts from
 * the manual_addition and unbinding_equipment_title resources. Each tap is forwarded to a
 * DialogCallback and then the menu closes. show calls dismiss first, so each object has at most
 * one menu window, and tapping outside also closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bridarex.baselib.R;
import com.bridarex.baselib.util.DimenUtils;

import callback.DialogCallback;

public class RecordMenuDialog {
    public Dialog dialog;
    public final Context context;

    public RecordMenuDialog(Context context) {
        this.context = context;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
        }
        dialog = null;
    }

    /**
     * "Add record" maps to onCancel and "delete" to onConfirm. The listener runs before the
     * dialog closes, and the field is not cleared here.
     */
    public final void onAddRecordClick(DialogCallback listener, View v) {
        if (null != listener) {
            listener.onCancel(dialog);
        }
        dialog.dismiss();
    }

    /**
     * The callback runs before the window closes, so it can still use the dialog it receives.
     */
    public final void onDeleteClick(DialogCallback listener, View v) {
        if (null != listener) {
            listener.onConfirm(dialog);
        }
        dialog.dismiss();
    }

    public void show(View popView, DialogCallback listener) {
        dismiss();
        dialog = new Dialog(context, R.style.BaseDialogFullStyle);
        View View = LayoutInflater.from(context).inflate(R.layout.dialog_setting, null);
        dialog.setContentView(View);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.TOP | Gravity.END);
        TextView addRecordTv = View.findViewById(R.id.addRecordTv);
        TextView deleteTv = View.findViewById(R.id.deleteTv);
        addRecordTv.setText(R.string.manual_addition);
        deleteTv.setText(R.string.unbinding_equipment_title);
        // With END gravity, x is a 5 dp gap from the end edge. y uses integer division: a 300 px
        // popView gives 300/3*2 = 200, and a 100 px one gives 33*2 = 66. The window is fixed at
        // 105 by 120 dp.
        lp.x = DimenUtils.dpToPx(context, 5.0F);
        lp.y = popView.getHeight() / 3 * 2;
        lp.width = DimenUtils.dpToPx(context, 105.0F);
        lp.height = DimenUtils.dpToPx(context, 120.0F);
        window.setAttributes(lp);
        addRecordTv.setOnClickListener(v -> onAddRecordClick(listener, v));
        deleteTv.setOnClickListener(v -> onDeleteClick(listener, v));
        dialog.show();
    }
}
