package app.filter

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter(private val maxDecimalPlaces: Int) : InputFilter {
    private var dotPosition = -1
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        // dstart（输入框当前的光标位置）超过小数点位置加最大小数位数，说明小数位数已满，不能再输入了
        dotPosition = dest.indexOf('.')
        if (dotPosition >= 0 && dstart > dotPosition + maxDecimalPlaces) return ""
        // Records the cursor position where the dot was typed. The check above counts decimal
        // places from the dot currently in the field.
        if (source == ".") dotPosition = dstart
        return source
    }

}
