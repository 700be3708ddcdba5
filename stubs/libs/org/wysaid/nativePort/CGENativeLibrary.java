// Stand-in for wysaid gpuimage-plus (org.wysaid.nativePort.CGENativeLibrary). The library runs
// its filter rules on the GPU through native code; this stand-in is a pass-through: the bitmap
// comes back as it was given.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {

    private CGENativeLibrary() {
    }

    /** Applies the filter rule string at the given intensity to bmp in place (here: leaves it). */
    public static void filterImage_MultipleEffectsWriteBack(Bitmap bmp, String config, float intensity) {
    }
}
