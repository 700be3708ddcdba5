package com.bridarex.baselib.view

import android.content.Context
import android.util.AttributeSet

/**
 * State and account labels with an icon beside the text, drawn together in the middle of the
 * view, as CenterTextView does.
 */
class CenterDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : CenterTextView(context, attrs, defStyleAttr)
