package com.bridarex.magicbox.ui.activity

import com.bridarex.baselib.util.BitmapBase64Utils
import extensions.setEnabledWithAlpha

fun MagicBoxPrintPreviewActivity.updateSketchUi() {
    // The thumbnail is rebuilt from the stored sketch value with BitmapBase64Utils on every
    // refresh.
    smallSketchImageView?.setImageBitmap(BitmapBase64Utils.decodeBase64Image(sketchImagePath))
    // Index 0 prints the sketch, so it also needs a sketch image to be available
    if (selectedImageIndex == 0) {
        reprintButtonView?.setEnabledWithAlpha(deviceList.isNotEmpty() && sketchImagePath.isNotEmpty(), 0.5f)
    } else {
        // Other indexes need only one or more devices.
        reprintButtonView?.setEnabledWithAlpha(deviceList.isNotEmpty(), 0.5f)
    }
    applyImageType(selectedImageIndex)
}
