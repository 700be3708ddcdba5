/*
 * Copies a cached image file into the public gallery under the given file name, and shows a toast
 * when the copy succeeds.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.utils.GlideDownloader
import java.io.File
import com.bridarex.baselib.util.ResourceUtils

internal suspend fun MagicBoxPrintDetailActivity.saveImageToAlbum(cachePath: String, fileName: String) {
    val file = GlideDownloader.saveToPublicGallery(getContext(), File(cachePath), fileName)
    // The toast appears only if a file was returned and it exists on disk; any other result gives
    // no message.
    if (file != null && file.exists()) {
        ToastUtil.showWithIcon(getContext(), ResourceUtils.getStringById(R.string.print_save_to_album))
    }
}
