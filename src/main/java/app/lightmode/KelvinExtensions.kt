package app.lightmode

/**
 * 将颜色值转换为色温值（扩展函数）
 * @return 对应的色温值（K），如果找不到精确匹配则返回最接近的色温值
 */
fun Any.toKelvin(): Int = KelvinColorMap.toKelvin(this)
