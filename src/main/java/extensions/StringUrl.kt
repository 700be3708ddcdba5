package extensions

/**
 * 是否是 data URI 图片（不含 base64 内容校验）：
 * 仅判断字符串是否以 data:image/ 开头且包含 ;base64, 分隔符。
 */
fun String.isDataImageUrl(): Boolean {
    if (isBlank()) return false
    // Trimming and lowercasing lets " DATA:IMAGE/PNG;BASE64,..." match as well.
    val lower = trim().lowercase()
    return lower.startsWith("data:image/") && lower.contains(";base64,")
}

/**
 * 是否是 HTTP/HTTPS URL：
 * 仅判断字符串是否以 http:// 或 https:// 开头。
 */
fun String.isHttpUrl(): Boolean {
    if (isBlank()) return false
    val lower = trim().lowercase()
    return lower.startsWith("http://") || lower.startsWith("https://")
}

/**
 * isNonUrl：
 * 非空且“既不是 data:image 也不是 http(s)”。
 */
fun String.isNonUrl(): Boolean {
    // Blank strings are neither URLs nor non-URLs, so all three checks return false.
    if (isBlank()) return false // 空白字符串返回 false
    return !isDataImageUrl() && !isHttpUrl()
}
