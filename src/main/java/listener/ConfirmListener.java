package listener;

import android.app.Dialog;

/** Confirm of a choice dialog with the chosen row (1-based; 0 when none was tapped). */
public interface ConfirmListener {
    void onConfirm(Dialog dialog, int selectedItem);
}
