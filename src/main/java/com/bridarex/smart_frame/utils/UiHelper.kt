/*
 * Groups three independent UI helpers: shifting a timestamp string by a number of hours for
 * display, reading an activity's bottom navigation bar inset, and switching a text view between a
 * checked and an unchecked look. They share no state and can be called in any order.
 */
package com.bridarex.smart_frame.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.WindowInsets
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bridarex.smart_frame.R
import ui.ResourceUtils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object UiHelper {
    /**
     * Input must match yyyy-MM-dd HH:mm:ss, otherwise LocalDateTime.parse throws; for example,
     * 23:30 plus hours "2" gives the next day's date at 01:30 in MM/dd HH:mm form.
     */
    fun formatTimeAfterHours(sourceTime: String, hours: String?): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // 小时数缺失或无法解析时默认24小时
        val hoursValue = try {
            // null, blank or non-numeric hours all fall back to 24; a negative number moves the
            // time backwards.
            hours?.toLong() ?: 24L
        } catch (e: Exception) {
            24L
        }
        val localDateTime = LocalDateTime.parse(sourceTime, formatter)
        val resultDateTime = localDateTime.plusHours(hoursValue)
        val outputFormatter = DateTimeFormatter.ofPattern("MM/dd HH:mm", Locale.getDefault())
        return resultDateTime.format(outputFormatter)
    }

    /**
     * 获取底部导航栏的高度（Insets 数值）
     * @param activity 当前 Activity
     * @return 底部导航栏高度（px），无导航栏时返回 0
     */
    fun getNavigationBarHeight(activity: Activity): Int {
        // On API 30 and later the window metrics supply the insets directly. Earlier versions read
        // them from the decor view, which gives null before the view is attached, and so returns
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 及以上：使用系统 Insets API
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val navigationInsets = windowMetrics.windowInsets.getInsets(
                WindowInsets.Type.navigationBars()
            )
            return navigationInsets.bottom
        } else {
            // 兼容低版本
            val rootInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
            val navigationInsets = rootInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())
            return navigationInsets?.bottom ?: 0
        }
    }

    /**
     * The unCheckedBg default is loaded on every call. A null view makes the call do nothing
     * beyond loading both drawables. The unchecked state also clears the text.
     */
    fun setCheckedState(view: AppCompatTextView?, isChecked: Boolean,
                                text: String = "",
                                unCheckedBg: Drawable? = ResourceUtils.getDrawable(R.drawable.check_adapter_shape)) {

        val checkedBg = ResourceUtils.getDrawable(R.drawable.checked_shape)

        view?.text = if (isChecked) text else ""
        view?.background = if (isChecked) checkedBg else unCheckedBg
    }
}
