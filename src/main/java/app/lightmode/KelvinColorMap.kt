/*
 * Maps a colour back to a colour temperature in kelvin using a fixed table of 23 sample colours
 * from 1800K to 4000K in 100K steps. toKelvin turns the input into an RGB int and returns the
 * table key on an exact value match. Otherwise it picks the entry with the smallest Euclidean
 * distance from colorDistance.
 */
package app.lightmode

import kotlin.math.sqrt

// ==================== 核心功能实现 ====================

/**
 * 色温值与RGB颜色映射表
 */
object KelvinColorMap {
    val kelvinToRgb: Map<Int, Int> = mapOf(
        1800 to 0xFF5300,  // 1800K
        1900 to 0xFF5A00,  // 1900K
        2000 to 0xFF6100,  // 2000K
        2100 to 0xFF6700,  // 2100K
        2200 to 0xFF6E00,  // 2200K
        2300 to 0xFF7400,  // 2300K
        2400 to 0xFF7900,  // 2400K
        2500 to 0xFF7F00,  // 2500K
        2600 to 0xFF8402,  // 2600K
        2700 to 0xFF8904,  // 2700K
        2800 to 0xFF8D06,  // 2800K
        2900 to 0xFF9207,  // 2900K
        3000 to 0xFF950B,  // 3000K
        3100 to 0xFF980E,  // 3100K
        3200 to 0xFF9E0D,  // 3200K
        3300 to 0xFFA30F,  // 3300K
        3400 to 0xFFA611,  // 3400K
        3500 to 0xFFAB12,  // 3500K
        3600 to 0xFFAF14,  // 3600K
        3700 to 0xFFB315,  // 3700K
        3800 to 0xFFB617,  // 3800K
        3900 to 0xFFBA19,  // 3900K
        4000 to 0xFFBE1A,  // 4000K
    )

    /**
     * 计算RGB颜色之间的欧几里得距离
     * @param rgb1 RGB颜色值1
     * @param rgb2 RGB颜色值2
     * @return 两个颜色之间的距离
     */
    fun colorDistance(rgb1: Int, rgb2: Int): Double {
        // Only the low 24 bits are read, so an alpha byte is ignored: 0xFFFF6100 is 0 away from
        // 0xFF6100.
        val r1 = (rgb1 and 0xFF0000) shr 16
        val g1 = (rgb1 and 0x00FF00) shr 8
        val b1 = rgb1 and 0x0000FF

        val r2 = (rgb2 and 0xFF0000) shr 16
        val g2 = (rgb2 and 0x00FF00) shr 8
        val b2 = rgb2 and 0x0000FF

        val dr = r1 - r2
        val dg = g1 - g2
        val db = b1 - b2

        return sqrt((dr * dr + dg * dg + db * db).toDouble())
    }

    /**
     * 将颜色值转换为色温值
     * @param color 颜色值（可以是Int、字符串格式的十六进制数或其他类型）
     * @return 对应的色温值（K），如果找不到精确匹配则返回最接近的色温值
     */
    fun toKelvin(color: Any): Int {
        // 尝试转换为Int
        val rgb = when (color) {
            is Int -> color
            is String -> color.parseHexColor()
            else -> 0xFF8200 // 默认颜色
        }

        // 首先尝试精确匹配
        kelvinToRgb.forEach { (k, v) ->
            if (v == rgb) {
                // This compares the whole Int, so an ARGB value such as 0xFFFF6100 misses here but
                // still reaches 2000K through the distance search.
                return k
            }
        }

        // 如果找不到精确匹配，则查找最接近的颜色
        var minDistance = Double.MAX_VALUE
        var closestKelvin = 4000 // 默认为4000K

        kelvinToRgb.forEach { (k, v) ->
            val distance = colorDistance(rgb, v)
            // Strict less-than keeps the first of equally close entries, and mapOf iterates in
            // insertion order, so ties go to the lower kelvin.
            if (distance < minDistance) {
                minDistance = distance
                closestKelvin = k
            }
        }

        return closestKelvin
    }

    /**
     * 十六进制颜色字符串解析
     */
    fun String.parseHexColor(): Int {
        // For example " #FF6100" becomes 0xFF6100; text that is not hex, or eight digits too large
        // for a signed Int, makes toIntOrNull return null, and this throws.
        return this.trim()
            .removePrefix("#")
            .removePrefix("0x")
            .toIntOrNull(16)
            ?: throw IllegalArgumentException("无效的十六进制颜色: $this")
    }
}
