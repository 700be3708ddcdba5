/*
 * Reports each vertical scroll step to one optional listener as up or down.
 */
package com.bridarex.cloud.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** A NestedScrollView that tells which way the user scrolls. */
class CustomNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    interface OnScrollPositionListener {
        fun onScrollUp()
        fun onScrollDown()
    }

    private var listener: OnScrollPositionListener? = null

    fun setOnScrollPositionListener(listener: OnScrollPositionListener) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // t rising, for example oldt 100 to t 140, calls onScrollUp; t falling calls onScrollDown;
        // an unchanged t calls neither.
        if (t > oldt) listener?.onScrollUp() else if (t < oldt) listener?.onScrollDown()
    }
}
