/*
 * Turns chart values into integer labels by truncating toward zero, so 9.8 shows 9.
 */
package app.quadato

import com.github.mikephil.charting.formatter.ValueFormatter

class WholeNumberFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val i = value.toInt()
        return i.toString()
    }
}
