package listener;

import android.app.Dialog;

import java.util.Map;

/** Confirm of the nursing-device dialog with the checked state of each row, keyed by position. */
public interface NursingListener {
    void onConfirm(Dialog dialog, Map<Integer, Boolean> checkedStates);
}
