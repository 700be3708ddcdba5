/*
 * Removes every space character from inserted text, so typed or pasted "a b" becomes "ab".
 */
package app.text

import android.text.InputFilter
import android.text.Spanned

class SpaceStripFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return source?.toString()?.replace(" ", "")
    }
}
