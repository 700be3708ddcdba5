package callback;

import android.app.Dialog;

/** Answer of a two-button dialog; each method gets the dialog that was tapped. */
public interface DialogCallback {
    void onCancel(Dialog dialog);

    void onConfirm(Dialog dialog);

    /**
     * The camera (first) option of a picture-source dialog (DialogFactory.createAvatarChoiceDialog);
     * callers that answer only the two buttons get it as onCancel.
     */
    default void onCamera(Dialog dialog) {
        onCancel(dialog);
    }

    /** The album (second) option of a picture-source dialog; else onConfirm. */
    default void onAlbum(Dialog dialog) {
        onConfirm(dialog);
    }
}
