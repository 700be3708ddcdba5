/*
 * Replaces the recognized text held by VoiceDialog with an empty string, inside withDefault.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.magicbox.ui.dialog.VoiceDialog
import app.coroutine.withDefault

/**
 * 清除识别文字
 */
suspend fun MagicBoxVoiceToImageActivity.clearRecognizedText() {
    withDefault {
        VoiceDialog.setRecognizedText("")
    }
}
