/*
 * Loads the cached border path with Glide and hands the drawable to PreviewDrawableTarget for the
 * preview view.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.ui.adapter.MagicBoxMemoBorderAdapter
import com.bumptech.glide.Glide

internal fun applyBorderPreviewImage(
    activity: MagicBoxMemoActivity,
    cachedUrl: String,
    isVertical: Boolean,
) {
    val request = Glide.with(activity.getContext()).load(cachedUrl)
    if (isVertical) {
        // Only vertical borders are turned 90 degrees.
        request.transform(MagicBoxMemoBorderAdapter.RotateTransformation(90f))
    }
    request.into(PreviewDrawableTarget(activity))
}
