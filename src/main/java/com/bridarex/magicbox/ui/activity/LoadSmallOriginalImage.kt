/*
 * Loads a URL into the view with Glide, without animation, showing an error drawable when loading
 * fails.
 */
package com.bridarex.magicbox.ui.activity

import android.widget.ImageView
import com.bridarex.magicbox.R
import com.bumptech.glide.Glide

fun loadSmallOriginalImage(smallOriginalImage: ImageView, url: String) {
    Glide.with(smallOriginalImage)
        .load(url)
        .error(R.drawable.img_print_photo_get_error)
        .dontAnimate()
        .into(smallOriginalImage)
}
