package callback;

import android.app.Dialog;

/** Answer of a two-button dialog; each method gets the dialog that was tapped. */
public interface DialogCallback {
    void onCancel(Dialog dialog);

    void onConfirm(Dialog dialog);

    /** The camera option of a picture-source dialog (DialogFactory.createAvatarChoiceDialog). */
    default void onCamera(Dialog dialog) {
    }

    /** The album option of a picture-source dialog. */
    default void onAlbum(Dialog dialog) {
    }
}
