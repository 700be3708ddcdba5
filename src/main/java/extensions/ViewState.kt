package extensions

import android.view.View

/**
 * 设置 View 的可用状态（点击/焦点/透明度）
 *
 * @param enabled 是否启用
 */
fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    isClickable = enabled
    isFocusable = enabled
    // Alpha is always reset to full, so disabled views are not dimmed.
    alpha = 1.0f
}

/**
 * 设置 View 的可用状态（透明度区分）
 *
 * @param enabled 是否启用
 * @param disabledAlpha 禁用时的透明度
 * @param enabledAlpha 启用时的透明度
 */
fun View.setEnabledWithAlpha(
    enabled: Boolean,
    disabledAlpha: Float = 0.5f,
    enabledAlpha: Float = 1.0f
) {
    isEnabled = enabled
    isClickable = enabled
    isFocusable = enabled
    // Alpha is set in both states, so re-enabling undoes earlier dimming.
    alpha = if (enabled) enabledAlpha else disabledAlpha
}
