package com.bridarex.baby2plus.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Watches the Wi-Fi password field: the next-step button, dimmed and unclickable at first, is made
 * clickable at full opacity once any text is entered (clearing the text does not dim it again).
 */
class PasswordTextWatcher(private val button: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) {
            button.isClickable = true
            button.alpha = 1.0f
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
