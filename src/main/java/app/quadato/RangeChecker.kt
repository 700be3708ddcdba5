/*
 * Checks that an edit field holds a number within [min, max] and clears it only when the number
 * falls outside.
 */
package app.quadato

import androidx.appcompat.widget.AppCompatEditText

/**
 * 提供EditText输入的范围检查逻辑。
 */
object RangeChecker {

    /**
     * 检查值是否在[min, max]区间，不满足则清空EditText并返回false。
     */
    fun isInRange(text: AppCompatEditText?, min: Float, max: Float): Boolean {
        try {
            // With a null field this reads "null", and empty or non-numeric text fails too. Each
            // of these throws, ends up returning false, and leaves the field as it was.
            val value = text?.text.toString().toFloat()
            val inRange = value in min..max
            if (!inRange) {
                text?.setText("")
            }
            return inRange
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
