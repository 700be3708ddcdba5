/*
 * Truncates values to integer labels, returning an empty label whenever the integer is zero.
 */
package app.quadato

import com.github.mikephil.charting.formatter.ValueFormatter

class NonZeroLabelFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val i = value.toInt()
        return if (i == 0) "" else i.toString()
    }
}
