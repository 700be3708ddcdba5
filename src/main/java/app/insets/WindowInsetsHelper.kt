/*
 * Extension functions that keep a view clear of the keyboard or the status bar by reapplying
 * spacing on every insets dispatch.
 */
package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/**
 * Installs the view's single insets listener, replacing any earlier one. The view's layout params
 * must be MarginLayoutParams.
 */
fun View.applyBottomMargin(margin: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = imeHeight + margin
        }
        insets
    }
}

fun View.applyTopPadding(padding: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // Top padding is recomputed from the inset each time rather than added to, so repeated
        // dispatches don't accumulate.
        v.setPadding(
            v.paddingLeft,
            statusBarHeight + padding,
            v.paddingRight,
            v.paddingBottom
        )
        insets
    }
}
