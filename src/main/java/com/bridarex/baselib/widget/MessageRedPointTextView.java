package com.bridarex.baselib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red badge of unread messages on the device pages' message tab. setTextView(show, text) shows
 * it with the count text (an empty text gives a plain dot) or hides it.
 */
public class MessageRedPointTextView extends AppCompatTextView {

    public MessageRedPointTextView(Context context) {
        this(context, null);
    }

    public MessageRedPointTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF3B30);
        setBackground(dot);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
    }

    public void setTextView(boolean show, String text) {
        setText(text);
        setVisibility(show ? VISIBLE : GONE);
    }
}
