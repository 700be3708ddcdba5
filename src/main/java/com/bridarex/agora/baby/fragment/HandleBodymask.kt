/*
 * Passes non-empty blur rectangles, exclusions and the view size to the blur overlay, or resets
 * its areas otherwise.
 */
package com.bridarex.agora.baby.fragment

import android.graphics.Rect

internal fun AgoraDeviceFragment.handleBodymask(
    blurRects: List<Rect>,
    excludeRects: List<Rect>,
    vW: Int,
    vH: Int,
) {
    if (blurRects.isNotEmpty()) {
        val bitmap = monitor?.bitmap
        // Without a bitmap, the overlay keeps its previous state.
        if (bitmap != null) {
            blurOverlay?.setAreas(blurRects, excludeRects, vW, vH)
            blurOverlay?.setSourceBitmap(bitmap)
        }
    } else {
        blurOverlay?.resetAreas()
    }
}
