package app.text

import android.content.Context
import android.text.InputFilter

/**
 * Keeps a text field to at most max characters; input beyond that is cut off.
 */
class InputLengthFilter(max: Int, private val context: Context) : InputFilter.LengthFilter(max)
