/*
 * Forwards partial speech text to applyPartialText inside withDefault.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault

/**
 * 部分语音文字
 */
suspend fun MagicBoxVoiceToImageActivity.onPartialText(text: String) {
    withDefault {
        applyPartialText(text)
    }
}
