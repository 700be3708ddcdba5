package com.bridarex.baselib.base

/**
 * The photo filters offered on the album preview: display names and, at the same index, the
 * filter rule handed to CGENativeLibrary. The original rules can't be known from the code; these
 * are plain ones of this project's own in the library's rule syntax ("无" is no filter).
 */
object FilterConstants {
    @JvmField
    val FILTER_NAMES: List<String> = listOf("无", "明亮", "对比", "鲜艳", "黑白", "暖色")

    @JvmField
    val CGE_CONFIG: List<String> = listOf(
        "",
        "@adjust brightness 0.15",
        "@adjust contrast 1.3",
        "@adjust saturation 1.4",
        "@adjust saturation 0",
        "@adjust whitebalance 0.3 1",
    )
}
