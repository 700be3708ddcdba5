/*
 * Shows a Base64-decoded bitmap when decoding succeeds, else the placeholder resource, else a
 * background color; with both left at -1, nothing changes.
 */
package extensions

import android.widget.ImageView
import com.bridarex.baselib.util.BitmapBase64Utils

/**
 * 通用图片加载：
 * - 能解码出 Bitmap → 直接显示
 * - 否则设置占位资源；没有占位资源时设置背景色
 */

fun ImageView.setImageSource(
    source: String?,
    placeholderRes: Int = -1,
    errorRes: Int = -1
) {
    val bitmap = source?.let(BitmapBase64Utils::decodeBase64Image)
    if (bitmap != null) {
        setImageBitmap(bitmap)
    } else if (placeholderRes != -1) {
        setImageResource(placeholderRes)
    } else if (errorRes != -1) {
        // Here errorRes is applied as a color value.
        setBackgroundColor(errorRes)
    }
}
