package com.bridarex.baby4.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Watches the Wi-Fi password field of the config screen: the next-step view (which starts at half
 * opacity and not clickable) becomes clickable at full opacity once a password is typed, and goes
 * back when the field is emptied.
 */
class PasswordTextWatcher(private val nextView: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val filled = !s.isNullOrEmpty()
        nextView.isClickable = filled
        nextView.alpha = if (filled) 1f else 0.5f
    }
}
