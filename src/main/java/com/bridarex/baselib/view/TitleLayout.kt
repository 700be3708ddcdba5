package com.bridarex.baselib.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bridarex.baselib.R

/**
 * Screen title bar: a back image on the left, the title in the middle, and an optional text or
 * image on the right. The title comes from android:text in the layout or from setMiddleText; the
 * right-hand views stay hidden until given content (app:rightText in the layout, or setRightText; app:rightImageText is the
 * right-hand image's word, shown with it). Taps on the left and right views go to the
 * listeners set here.
 */
class TitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    fun interface OnLeftViewClickListener {
        fun onLeftViewClick(v: View)
    }

    fun interface OnRightViewClickListener {
        fun onRightViewClick(v: View)
    }

    /** The back button's word beside its picture: shown, coloured and tapped with it. */
    private val leftTextView: TextView = TextView(context)
    val leftImageView: ImageView = object : ImageView(context) {
        override fun setVisibility(visibility: Int) {
            super.setVisibility(visibility)
            leftTextView.visibility = visibility
        }

        override fun setImageTintList(tint: ColorStateList?) {
            super.setImageTintList(tint)
            tint?.let { leftTextView.setTextColor(it) }
        }
    }
    val middleTextView: TextView = TextView(context)
    val rightTextView: TextView = TextView(context)
    /** The right-hand image's word beside it (app:rightImageText): shown and tapped with it. */
    private val rightImageTextView: TextView = TextView(context)
    val rightImageView: ImageView = object : ImageView(context) {
        override fun setVisibility(visibility: Int) {
            super.setVisibility(visibility)
            rightImageTextView.visibility = if (rightImageTextView.text.isNullOrEmpty()) View.GONE else visibility
        }
    }

    init {
        val density = resources.displayMetrics.density
        val side = (44 * density).toInt()
        val pad = (12 * density).toInt()

        leftImageView.setPadding(pad, pad, pad, pad)
        leftImageView.setImageResource(R.drawable.titlebar_back_black)
        leftImageView.id = generateViewId()
        addView(leftImageView, LayoutParams(side, side).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
        })

        middleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        middleTextView.setTextColor(resources.getColor(R.color.black, null))
        middleTextView.gravity = Gravity.CENTER
        middleTextView.maxLines = 1
        addView(middleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })

        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightTextView.setPadding(pad, 0, pad, 0)
        rightTextView.gravity = Gravity.CENTER
        rightTextView.visibility = View.GONE
        addView(rightTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
        })

        rightImageView.setPadding(pad, pad, pad, pad)
        rightImageView.visibility = View.GONE
        // The right-hand icon (a screen's settings or menu) under a name, as layouts name their views.
        rightImageView.id = R.id.setting
        addView(rightImageView, LayoutParams(side, side).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
        })
        // Added last, so that the children keep their places (a screen's steps name the right-hand image by index).
        leftTextView.setText(R.string.device_back)
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        leftTextView.setTextColor(resources.getColor(R.color.black, null))
        leftTextView.setOnClickListener { leftImageView.performClick() }
        addView(leftTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(END_OF, leftImageView.id)
            addRule(CENTER_VERTICAL)
        })
        rightImageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightImageTextView.setTextColor(resources.getColor(R.color.black, null))
        rightImageTextView.visibility = View.GONE
        rightImageTextView.setOnClickListener { rightImageView.performClick() }
        addView(rightImageTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(START_OF, R.id.setting)
            addRule(CENTER_VERTICAL)
        })

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
            middleTextView.text = a.getText(0)
            a.recycle()
            // app:rightText gives the right-hand action its words, as android:text gives the title.
            val right = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "rightText", 0)
            if (right != 0) setRightText(right)
            // app:rightImage gives it an icon instead (shown until the screen hides it).
            val image = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "rightImage", 0)
            val word = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "rightImageText", 0)
            if (word != 0) rightImageTextView.setText(word)
            if (image != 0) setRightImageResource(image)
        }
    }

    fun setOnLeftViewClickListener(listener: OnLeftViewClickListener?) {
        leftImageView.setOnClickListener(listener?.let { l -> OnClickListener { l.onLeftViewClick(it) } })
    }

    fun setOnRightViewClickListener(listener: OnRightViewClickListener?) {
        val click = listener?.let { l -> OnClickListener { l.onRightViewClick(it) } }
        rightTextView.setOnClickListener(click)
        rightImageView.setOnClickListener(click)
    }

    fun setMiddleText(text: CharSequence?) {
        middleTextView.text = text
    }

    fun setMiddleText(@StringRes resId: Int) {
        middleTextView.setText(resId)
    }

    fun setMiddleTextColor(@ColorInt color: Int) {
        middleTextView.setTextColor(color)
    }

    fun setLeftImageResource(@DrawableRes resId: Int) {
        leftImageView.setImageResource(resId)
    }

    fun setRightImageResource(@DrawableRes resId: Int) {
        rightImageView.setImageResource(resId)
        rightImageView.visibility = View.VISIBLE
        rightTextView.visibility = View.GONE
    }

    fun setRightText(text: CharSequence?) {
        rightTextView.text = text
        rightTextView.visibility = View.VISIBLE
        rightImageView.visibility = View.GONE
    }

    fun setRightText(@StringRes resId: Int) {
        setRightText(resources.getText(resId))
    }

    fun setRightTextColor(@ColorInt color: Int) {
        rightTextView.setTextColor(color)
    }

    fun setRightTextSize(size: Float) {
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}
