/*
 * Loads up to four drawables by resource id and attaches them to a TextView at their minimum size.
 * The single-side helpers clear the other three sides.
 */
package ui

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * -1 means no drawable for that side, and a side left at -1 is cleared rather than kept. Any other
 * id is loaded with the view's own context.
 */
fun TextView.setCompoundDrawables(
    @DrawableRes start: Int = -1,
    @DrawableRes top: Int = -1,
    @DrawableRes end: Int = -1,
    @DrawableRes bottom: Int = -1
) {
    var startDrawable: Drawable? = null
    var topDrawable: Drawable? = null
    var endDrawable: Drawable? = null
    var bottomDrawable: Drawable? = null
    if (start != -1)
        startDrawable = ContextCompat.getDrawable(context, start)
    if (top != -1)
        topDrawable = ContextCompat.getDrawable(context, top)
    if (end != -1)
        endDrawable = ContextCompat.getDrawable(context, end)
    if (bottom != -1)
        bottomDrawable = ContextCompat.getDrawable(context, bottom)
    // Bounds must be set first, because the platform setCompoundDrawables draws each drawable at
    // its existing bounds. Minimum width and height serve as the natural size.
    startDrawable?.setBounds(
        0,
        0,
        startDrawable.minimumWidth,
        startDrawable.minimumHeight
    )
    topDrawable?.setBounds(
        0,
        0,
        topDrawable.minimumWidth,
        topDrawable.minimumHeight
    )
    endDrawable?.setBounds(
        0,
        0,
        endDrawable.minimumWidth,
        endDrawable.minimumHeight
    )
    bottomDrawable?.setBounds(
        0,
        0,
        bottomDrawable.minimumWidth,
        bottomDrawable.minimumHeight
    )
    setCompoundDrawables(
        startDrawable,
        topDrawable,
        endDrawable,
        bottomDrawable
    )
}

fun TextView.setStartDrawable(@DrawableRes start: Int) =
    setCompoundDrawables(start, -1, -1, -1)

fun TextView.setEndDrawable(@DrawableRes end: Int) =
    setCompoundDrawables(-1, -1, end, -1)
