package com.bridarex.magicbox.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// Shows the loaded border image in the activity's preview view, if it is still there.
internal class PreviewDrawableTarget(
    private val activity: MagicBoxMemoActivity,
) : CustomTarget<Drawable>() {
    /**
     * Called when the load finishes; the view is updated only if the activity still returns one.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.previewImageView()?.setImageDrawable(resource)
    }

    /**
     * Glide clears the request here, so the placeholder, possibly null, replaces the loaded
     * drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        activity.previewImageView()?.setImageDrawable(placeholder)
    }
}
