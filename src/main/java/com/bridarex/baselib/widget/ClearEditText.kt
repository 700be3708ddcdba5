/*
 * An EditText that shows a clear icon at its right end while it has focus and holds text, and
 * empties itself when a touch is released over that icon. Focus changes and text changes both
 * route through setClearIconVisibility, which rebuilds the compound drawables from those captured
 * at construction. onTouchEvent checks the icon area before passing the event to the superclass,
 * and it fires the optional clear callback after the text is emptied.
 */
package com.bridarex.baselib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.bridarex.baselib.R
import androidx.core.content.ContextCompat

class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {
    /**
     * Captured once at construction, so each later setCompoundDrawables call keeps the original
     * left, top and bottom drawables.
     */
    private val originalDrawables = compoundDrawables
    private var clearIcon: Drawable? = null
    private var focused = false
    private var clearNotifyEvent: (() -> Unit)? = null

    init {
        initialize(context)
    }

    private fun initialize(context: Context) {
        clearIcon = originalDrawables[2]
        clearIcon = ContextCompat.getDrawable(context, R.drawable.login_ic_clear)
        // setCompoundDrawables draws with the bounds already set, so the icon needs its intrinsic
        // size here.
        clearIcon?.setBounds(0, 0, clearIcon!!.intrinsicWidth, clearIcon!!.intrinsicHeight)
        setClearIconVisibility(false)
        setOnFocusChangeListener(this)
        addTextChangedListener(this)

    }

    private fun setClearIconVisibility(visible: Boolean) {
        val drawable = if (visible) clearIcon else null
        setCompoundDrawables(
            originalDrawables[0],
            originalDrawables[1],
            drawable,
            originalDrawables[3]
        )
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        focused = hasFocus
        setClearIconVisibility(hasFocus && text!!.isNotEmpty())
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (focused) {
            setClearIconVisibility(s.isNotEmpty())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && clearIcon != null) {
            val x = event.x
            val y = event.y
            // Touch released over the clear icon area on the right side
            val leftEdge = width - (totalPaddingRight - compoundDrawablePadding)
            val rightEdge = width - paddingRight
            val topEdge = paddingTop
            val bottomEdge = height - paddingBottom
            if (x > leftEdge && x < rightEdge && y > topEdge && y < bottomEdge) {
                setText("")
                // Turning the release into a cancel means the superclass handles it as an aborted
                // gesture rather than a tap.
                event.action = MotionEvent.ACTION_CANCEL
                clearNotifyEvent?.invoke()
            }
        }
        return super.onTouchEvent(event)
    }

    fun setClearNotifyEvent(onClearNotifyEvent: () -> Unit) {
        clearNotifyEvent = onClearNotifyEvent
    }
}
