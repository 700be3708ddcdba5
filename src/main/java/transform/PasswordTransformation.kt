package transform

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Hides a password as a row of dots, every character at once (the platform's method shows the
 * last typed character for a moment).
 */
class PasswordTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence = Dots(source)

    private class Dots(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        override fun get(index: Int): Char = '\u2022'
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            Dots(source.subSequence(startIndex, endIndex))
        override fun toString(): String = "\u2022".repeat(length)
    }
}
