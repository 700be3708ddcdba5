/*
 * Picker rows: a camera tile or an image URI with a mutable selection flag.
 */
package adapters

import android.net.Uri

sealed class LibraryItem {
    data class Image(val uri: Uri, var isSelected: Boolean = false) : LibraryItem()
    object CameraItem : LibraryItem()
}
