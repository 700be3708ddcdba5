package callback;

import android.app.Dialog;

/** Answer of a two-button dialog; each method gets the dialog that was tapped. */
public interface DialogCallback {
    void onCancel(Dialog dialog);

    void onConfirm(Dialog dialog);
}
