// Stand-in for gzu-liyujiang WheelView (com.github.gzuliyujiang.wheelview.widget.WheelView): a
// vertical picker wheel drawn on a Canvas; drag and fling scroll it, it settles on an item and
// reports the selected position.
package com.github.gzuliyujiang.wheelview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private OnWheelChangedListener listener;

    private int visibleItemCount = 5;
    private boolean atmosphericEnabled;
    private boolean curtainEnabled;
    private int curtainColor = 0x88FFFFFF;
    private int curtainCorner;
    private float curtainRadius;
    private boolean curvedEnabled;
    private int curvedIndicatorSpace;
    private int curvedMaxAngle = 90;
    private boolean cyclicEnabled;
    private boolean indicatorEnabled;
    private int itemSpace;
    private boolean selectedTextBold;
    private int selectedTextColor = Color.BLACK;
    private float selectedTextSize;
    private int textAlign;
    private float textSize;
    private int textColor = Color.GRAY;

    /** Scroll position in pixels: the selected item is scrollOffset / itemHeight. */
    private int scrollOffset;
    private int selectedPosition;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        textSize = 15 * sp;
        selectedTextSize = 15 * sp;
        itemSpace = (int) (20 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAtmosphericEnabled(boolean enabled) { atmosphericEnabled = enabled; invalidate(); }

    public void setCurtainEnabled(boolean enabled) { curtainEnabled = enabled; invalidate(); }

    public void setCurtainColor(int color) { curtainColor = color; invalidate(); }

    /** 0 none, 1 all corners, 2 top, 3 bottom, 4 left, 5 right. */
    public void setCurtainCorner(int corner) { curtainCorner = corner; invalidate(); }

    public void setCurtainRadius(float radius) { curtainRadius = radius; invalidate(); }

    public void setCurvedEnabled(boolean enabled) { curvedEnabled = enabled; invalidate(); }

    public void setCurvedIndicatorSpace(int space) { curvedIndicatorSpace = space; invalidate(); }

    public void setCurvedMaxAngle(int angle) { curvedMaxAngle = angle; invalidate(); }

    public void setCyclicEnabled(boolean enabled) { cyclicEnabled = enabled; invalidate(); }

    public void setIndicatorEnabled(boolean enabled) { indicatorEnabled = enabled; invalidate(); }

    public void setItemSpace(int space) { itemSpace = space; requestLayout(); }

    /** Items are always measured by the widest one here. */
    public void setSameWidthEnabled(boolean enabled) { requestLayout(); }

    public void setSelectedTextBold(boolean bold) { selectedTextBold = bold; invalidate(); }

    public void setSelectedTextColor(int color) { selectedTextColor = color; invalidate(); }

    public void setSelectedTextSize(float size) { selectedTextSize = size; requestLayout(); }

    /** 0 center, 1 left, 2 right. */
    public void setTextAlign(int align) { textAlign = align; invalidate(); }

    public void setTextSize(float size) { textSize = size; requestLayout(); }

    public void setTextColor(int color) { textColor = color; invalidate(); }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) { this.listener = listener; }

    public void setData(List<?> newData) {
        data.clear();
        if (newData != null) data.addAll(newData);
        setDefaultPosition(0);
    }

    public void setDefaultPosition(int position) {
        selectedPosition = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        scrollOffset = selectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return selectedPosition;
    }

    private int itemHeight() {
        return (int) (Math.max(textSize, selectedTextSize) + itemSpace);
    }

    private String textAt(int index) {
        Object item = data.get(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        float widest = 0;
        for (int i = 0; i < data.size(); i++) widest = Math.max(widest, paint.measureText(textAt(i)));
        int w = (int) widest + getPaddingLeft() + getPaddingRight();
        int h = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        if (curtainEnabled) {
            paint.setColor(curtainColor);
            paint.setStyle(Paint.Style.FILL);
            // Any corner value other than 0 rounds all four corners here. The library rounds only
            // the named side's corners for the top, bottom, left and right values.
            canvas.drawRoundRect(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                    centerY + itemHeight / 2f, curtainCorner == 0 ? 0 : curtainRadius, curtainCorner == 0 ? 0 : curtainRadius, paint);
        }
        if (indicatorEnabled) {
            // The indicator lines take the selected text colour and a hairline stroke here. The
            // library draws them in its own indicator colour and size.
            paint.setColor(selectedTextColor);
            float half = Math.max(itemHeight, curvedEnabled ? curvedIndicatorSpace : 0) / 2f;
            canvas.drawLine(0, centerY - half, getWidth(), centerY - half, paint);
            canvas.drawLine(0, centerY + half, getWidth(), centerY + half, paint);
        }
        int first = Math.floorDiv(scrollOffset, itemHeight) - visibleItemCount / 2 - 1;
        int last = first + visibleItemCount + 2;
        float halfSpan = (visibleItemCount / 2f) * itemHeight;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclicEnabled) index = Math.floorMod(i, data.size());
            else if (i < 0 || i >= data.size()) continue;
            float dy = i * itemHeight - scrollOffset;
            float y = centerY + dy;
            float distance = Math.min(1f, Math.abs(dy) / Math.max(1f, halfSpan));
            boolean selected = Math.abs(dy) < itemHeight / 2f;
            paint.setTypeface(selected && selectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            paint.setColor(selected ? selectedTextColor : textColor);
            float size = selected ? selectedTextSize : textSize;
            // Curving here only shrinks the text and pulls it toward the centre by the sine of its
            // angle. The library tilts each item in 3D with a Camera rotation.
            if (curvedEnabled) {
                double angle = Math.toRadians(distance * curvedMaxAngle);
                size *= (float) Math.max(0.4, Math.cos(angle));
                y = centerY + (float) (Math.signum(dy) * Math.sin(angle) * halfSpan);
            }
            if (atmosphericEnabled) paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            paint.setTextSize(size);
            float x;
            if (textAlign == 1) { paint.setTextAlign(Paint.Align.LEFT); x = getPaddingLeft(); }
            else if (textAlign == 2) { paint.setTextAlign(Paint.Align.RIGHT); x = getWidth() - getPaddingRight(); }
            else { paint.setTextAlign(Paint.Align.CENTER); x = getWidth() / 2f; }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(textAt(index), x, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        if (listener != null) listener.onWheelScrollStateChanged(this, state);
    }

    private void setOffset(int offset) {
        if (!cyclicEnabled) offset = Math.max(0, Math.min(offset, (data.size() - 1) * itemHeight()));
        if (offset == scrollOffset) return;
        scrollOffset = offset;
        if (listener != null) listener.onWheelScrolled(this, offset);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                lastY = event.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(scrollOffset + (int) (lastY - event.getY()));
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                setScrollState(SCROLL_STATE_SCROLLING);
                int itemHeight = itemHeight();
                scroller.fling(0, scrollOffset, 0, velocity, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                int target = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                if (!cyclicEnabled) target = Math.max(0, Math.min(target, (data.size() - 1) * itemHeight));
                // The fling only finds where the wheel would stop. The wheel then travels there in
                // a fixed 300 ms, whereas the library lets the fling run with its own deceleration
                // to the snapped end point.
                scroller.forceFinished(true);
                scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 300);
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scrollState != SCROLL_STATE_SCROLLING) return;
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.getCurrY());
            postInvalidateOnAnimation();
            return;
        }
        int itemHeight = itemHeight();
        int position = Math.round(scrollOffset / (float) itemHeight);
        if (cyclicEnabled) {
            if (position < 0 || position >= data.size()) {
                if (listener != null) listener.onWheelLoopFinished(this);
            }
            position = Math.floorMod(position, data.size());
            scrollOffset = position * itemHeight;
        }
        setScrollState(SCROLL_STATE_IDLE);
        selectedPosition = position;
        if (listener != null) listener.onWheelSelected(this, position);
        invalidate();
    }
}
