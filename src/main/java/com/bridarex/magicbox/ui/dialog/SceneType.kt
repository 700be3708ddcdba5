package com.bridarex.magicbox.ui.dialog

/** What the voice-to-image screen generates: a cup sticker or a drawing. */
enum class SceneType {
    STICKER,
    DRAWING
}
