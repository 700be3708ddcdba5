package display

import com.blankj.utilcode.util.ScreenUtils

/** Facts about this device's screen. */
object ScreenConfig {
    /** A full-screen (tall, about 18:9 or longer) display. */
    fun isFullScreen(): Boolean {
        val width = minOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        val height = maxOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        return width > 0 && height.toFloat() / width >= 1.97f
    }
}
