package cd

import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 功 能：按 `String.format(Locale.getDefault(), "%.Nf", value)` 格式化浮点数，
 * 可选去掉末尾多余的 0。
 */
object FloatFormatter {

    /**
     * @param value 要格式化的浮点数
     * @param decimals 保留小数位数（2=%.2f，1=%.1f）
     * @param trimZeros true 时去掉末尾的 0，但保留小数点后的最后一位；false 保留完整 %.Nf 输出
     */
    fun formatDecimal(value: Float, decimals: Int, trimZeros: Boolean): String {
        // "%.2f" on 3.456f gives "3.46", using the default locale's decimal separator.
        val desc = String.format(Locale.getDefault(), "%.${decimals}f", value)
        if (!trimZeros) return desc
        // 去掉末尾的 0，直到小数点后只剩一位
        var s = desc
        val sep = s.indexOf(DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator)
        // For example, "1.500" becomes "1.5" and "2.00" becomes "2.0".
        while (sep >= 0 && s.endsWith("0") && sep != s.length - 2) {
            s = s.dropLast(1)
        }
        return s
    }
}
