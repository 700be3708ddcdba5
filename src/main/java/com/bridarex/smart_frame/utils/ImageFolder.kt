package com.bridarex.smart_frame.utils

import android.net.Uri

/**
 * One album of the phone's gallery as the library screen lists it: its bucket id, name, cover
 * (first image), image count and the images themselves.
 */
data class ImageFolder(
    val id: String,
    val name: String,
    val cover: Uri,
    val count: Int,
    val uris: List<Uri>
)
