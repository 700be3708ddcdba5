/*
 * Switches the favorite view, if present, to the collected icon.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.R

internal suspend fun MagicBoxVoiceToImageActivity.showCollectedIcon() {
    getFavoriteView()?.setImageResource(R.drawable.ic_printer_image_collected)
}
