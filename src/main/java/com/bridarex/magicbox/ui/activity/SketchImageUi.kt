package com.bridarex.magicbox.ui.activity

import com.bridarex.baselib.util.BitmapBase64Utils
import extensions.setEnabledWithAlpha

fun MagicBoxPrintPreviewActivity.updateSketchUi() {
    // The thumbnail is rebuilt from the stored sketch value with BitmapBase64Utils on every
    // refresh.
    getSmallSketchImageOf()?.setImageBitmap(BitmapBase64Utils.decodeBase64Image(getSketchImagePathOf()))
    // Index 0 prints the sketch, so it also needs a sketch image to be available
    if (getSelectedImageIndex() == 0) {
        getReprintButtonOf()?.setEnabledWithAlpha(getDeviceList().isNotEmpty() && getSketchImagePathOf().isNotEmpty(), 0.5f)
    } else {
        // Other indexes need only one or more devices.
        getReprintButtonOf()?.setEnabledWithAlpha(getDeviceList().isNotEmpty(), 0.5f)
    }
    applyImageTypeOf(getSelectedImageIndex())
}
