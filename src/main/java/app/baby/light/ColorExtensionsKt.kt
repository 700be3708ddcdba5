package app.baby.light

/**
 * 颜色扩展函数
 *
 * 将颜色（整数或十六进制字符串）转换为最接近的色温值（Kelvin）。
 *
 * 用法示例：
 * val kelvin = 0xFF6500.toNearestKelvin()
 * val kelvin2 = "#FFD11B".toNearestKelvin()
 */
fun Any.toNearestKelvin(): Int {
    // A receiver that is neither Int nor String uses the fixed default colour. A bad String throws
    // `IllegalArgumentException`.
    return ColorTemperatureMatcher.nearestKelvin(this)
}
