package com.bridarex.baselib.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button of the player and dialog screens (playback, video scale, sleep mode, confirm/cancel).
 * Callers set its text and clickable state; it greys out while not clickable so a disabled
 * action reads as such.
 */
class ButtonM @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        alpha = if (clickable) 1f else 0.5f
    }
}
