/*
 * Adjusts a view by the system bar insets each time insets are dispatched. It uses margins for
 * plain offsets, or height plus padding for views that should reach under a bar. Each apply
 * function installs a listener that replaces any earlier one on the view. Every listener returns
 * the insets unchanged, so children still receive them.
 */
package ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.graphics.Insets

fun View.applyBottomInset(extraMargin: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets -> bottomInsetsListener(extraMargin, v, insets) }
}

fun bottomInsetsListener(
    extraMargin: Int,
    view: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        // The layout params must be MarginLayoutParams, or the cast throws. With a 48 px
        // navigation bar and extraMargin 16, the margin becomes 64. Reassigning layoutParams makes
        // the view request a new layout.
        bottomMargin = insets.getBottomInsets().bottom + extraMargin
        view.layoutParams = this
    }
    return insets
}

fun View.applyTopInset(extraMargin: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets -> topInsetsListener(extraMargin, v, insets) }
}

fun topInsetsListener(
    extraMargin: Int,
    view: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin = insets.getTopInsets().top + extraMargin
        view.layoutParams = this
    }
    return insets
}

fun View.applyHeightWithBottomInset(extraMargin: Int = 0) {
    // The height is read once, here, so later inset passes add to the original value instead of
    // piling up. With no layout params, WRAP_CONTENT is used.
    val height = layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets -> heightBottomInsetsListener(height, extraMargin, v, insets) }
}

fun heightBottomInsetsListener(
    height: Int,
    extraMargin: Int,
    view: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    // Only a fixed positive height grows: 56 + 48 + 0 gives 104. MATCH_PARENT, WRAP_CONTENT and 0
    // keep their height and get only the padding, which replaces the old bottom padding rather
    // than adding to it.
    if (height > 0) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.height = height + insets.getBottomInsets().bottom + extraMargin
            view.layoutParams = this
        }
    }
    view.setPadding(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        insets.getBottomInsets().bottom + extraMargin
    )
    return insets
}

fun View.applyHeightWithTopInset(extraMargin: Int = 0) {
    val height = layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets -> heightTopInsetsListener(height, extraMargin, v, insets) }
}

fun heightTopInsetsListener(
    height: Int,
    extraMargin: Int,
    view: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    // Mirrors the bottom case, using the status bar height and top padding.
    if (height > 0) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.height = height + insets.getTopInsets().top + extraMargin
            view.layoutParams = this
        }
    }
    view.setPadding(
        view.paddingLeft,
        insets.getTopInsets().top + extraMargin,
        view.paddingRight,
        view.paddingBottom
    )
    return insets
}

/**
 * 获取页面底边无障碍距离
 */
fun WindowInsetsCompat.getBottomInsets(): Insets =
    getInsets(WindowInsetsCompat.Type.navigationBars())

/**
 * 获取页面顶边无障碍距离
 */
fun WindowInsetsCompat.getTopInsets(): Insets =
    getInsets(WindowInsetsCompat.Type.statusBars())
