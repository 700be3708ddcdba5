/*
 * Maps a colour, given as an RGB integer or a hex string, to the Kelvin key of the closest entry
 * in a fixed table of warm colours from 1800 K to 4000 K in 100 K steps. nearestKelvin first
 * normalises the input, sending strings through parseHexColor. It returns a key on an exact colour
 * match, and otherwise scans the table with colorDistance for the smallest RGB distance.
 */
package app.baby.light

import kotlin.math.sqrt

/**
 * 色温颜色匹配器
 * 用于根据颜色匹配最接近的色温值
 */
object ColorTemperatureMatcher {
    
    /**
     * 色温颜色映射表
     * Kelvin 值到 RGB 颜色值的映射
     */
    private val kelvinColorMap: Map<Int, Int> = mapOf(
        1800 to 0xFF5300,
        1900 to 0xFF5A00,
        2000 to 0xFF6100,
        2100 to 0xFF6700,
        2200 to 0xFF6E00,
        2300 to 0xFF7400,
        2400 to 0xFF7900,
        2500 to 0xFF7F00,
        2600 to 0xFF8402,
        2700 to 0xFF8904,
        2800 to 0xFF8D06,
        2900 to 0xFF9207,
        3000 to 0xFF950B,
        3100 to 0xFF980E,
        3200 to 0xFF9E0D,
        3300 to 0xFFA30F,
        3400 to 0xFFA611,
        3500 to 0xFFAB12,
        3600 to 0xFFAF14,
        3700 to 0xFFB315,
        3800 to 0xFFB617,
        3900 to 0xFFBA19,
        4000 to 0xFFBE1A
    )
    
    /**
     * 计算两个颜色之间的距离（使用欧几里得距离）
     * @param color1 第一个颜色值
     * @param color2 第二个颜色值
     * @return 颜色距离值
     */
    fun colorDistance(color1: Int, color2: Int): Double {
        // Only the low 24 bits are read, so any alpha or other high byte is ignored; 0xFF6500
        // gives r=255, g=101, b=0.
        val r1 = (color1 shr 16) and 0xFF
        val g1 = (color1 shr 8) and 0xFF
        val b1 = color1 and 0xFF
        
        val r2 = (color2 shr 16) and 0xFF
        val g2 = (color2 shr 8) and 0xFF
        val b2 = color2 and 0xFF
        
        val redDiff = r1 - r2
        val greenDiff = g1 - g2
        val blueDiff = b1 - b2
        
        // The squared differences are summed as Int before the square root; the largest possible
        // sum is 3 × 255², well within Int range.
        return sqrt((redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff).toDouble())
    }
    
    /**
     * 根据颜色查找最接近的色温值
     * @param colorInput 颜色值，可以是 RGB 整数或十六进制字符串
     * @return 最接近的色温值（Kelvin）
     */
    fun nearestKelvin(colorInput: Any): Int {
        // 将输入转换为整数颜色值
        val targetColor = when (colorInput) {
            is Int -> colorInput
            is String -> parseHexColor(colorInput)
            else -> 0xFF8200 // 默认颜色
        }
        
        // 首先尝试精确匹配
        for ((kelvin, color) in kelvinColorMap) {
            if (color == targetColor) {
                return kelvin
            }
        }
        
        // 如果没有精确匹配，找最接近的颜色
        var closestKelvin = 4000
        // Any finite distance is below MAX_VALUE, so the first table entry always replaces the
        // starting 4000.
        var minDistance = Double.MAX_VALUE
        
        for ((kelvin, color) in kelvinColorMap) {
            val distance = colorDistance(targetColor, color)
            // Strict less-than keeps the earlier key on a tie, and mapOf keeps insertion order, so
            // the lower Kelvin wins. Example: 0xFF6500 is 4 from 2000 K's 0xFF6100 and 2 from 2100
            // K's 0xFF6700, so 2100 is returned.
            if (distance < minDistance) {
                minDistance = distance
                closestKelvin = kelvin
            }
        }
        
        return closestKelvin
    }
    
    /**
     * 解析十六进制颜色字符串
     * @param colorString 十六进制颜色字符串（如 "#FF6500" 或 "0xFF6500"）
     * @return 整数颜色值
     */
    fun parseHexColor(colorString: String): Int {
        val cleanColor = colorString.trim()
            .removePrefix("#")
            .removePrefix("0x")
        
        // Parsing throws on non-hex text or on a value above 7FFFFFFF, such as eight digits
        // beginning with 8 to F.
        return cleanColor.toIntOrNull(radix = 16)
            ?: throw IllegalArgumentException("无效的十六进制颜色: $colorString")
    }
    
    /**
     * 获取所有支持的色温映射
     * @return 色温值到颜色值的映射表
     */
    fun getKelvinColorMap(): Map<Int, Int> = kelvinColorMap
}
