/*
 * Puts the screen into the generation-error state. It shows the placeholder and loads the error
 * image only if both the URL and the view exist. It then restores the prompt, shows the error and
 * clears generating.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.R
import extensions.setImageSource

internal suspend fun MagicBoxVoiceToImageActivity.showGenerateError(prompt: String) {
    showPlaceholder()
    val imageUrl = getImageUrl()
    if (imageUrl != null) {
        val imageView = getImageView()
        if (imageView != null) {
            imageView.setImageSource(
                imageUrl,
                R.drawable.img_printer_voice_to_image_error,
            )
        }
    }
    restorePrompt(prompt)
    setErrorVisible(true)
    setGenerating(false)
}
