package com.bridarex.reminder.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Lights up the next-step button once a Wi-Fi password has been typed, and dims it again (half
 * transparent, not clickable) while the field is empty.
 */
class PasswordTextWatcher(private val nextStepButton: View) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val typed = !s.isNullOrEmpty()
        nextStepButton.alpha = if (typed) 1f else 0.5f
        nextStepButton.isClickable = typed
    }
}
