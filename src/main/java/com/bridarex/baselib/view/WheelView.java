/*
 * The wheel keeps its items, the selected index and a drag offset in pixels. onMeasure sizes it to
 * row height times the row count. onDraw splits the offset into a whole-row shift plus a remainder
 * and draws the rows around the selected index. onTouchEvent adds finger movement to the offset.
 * On release, settleToNearest animates the offset to a multiple of the row height, then moves
 * selectedIndex by that many rows and resets the offset to 0. setItems and setSelectedIndex reset
 * the offset directly.
 */
package com.bridarex.baselib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel of the date, time and choice dialogs. Shows visibleItemCount rows with
 * the selected item in the middle row (centre text size and colour) and the others above and
 * below (outer size and colour). Dragging moves the rows; on release the wheel settles on the
 * nearest row and tells the listener its index. Unless cycling is disabled the items repeat
 * endlessly in both directions.
 */
public class WheelView extends View {

    public interface OnItemSelectListener {
        void onItemSelect(int index);
    }

    /** Lines drawn above and below the middle row; null draws none. */
    public static class DividerConfig {
        public int color = 0xFFE0E0E0;
        public float thick = 1f;
    }

    private final List<String> items = new ArrayList<>();
    /**
     * setItems clamps this to the last item when the list shrinks and to 0 when it empties.
     */
    private int selectedIndex;
    /**
     * Kept odd by setVisibleItemCount. With 5, two rows show on each side of the middle.
     */
    private int visibleItemCount = 5;
    private float centerTextSize;
    private float outerTextSize;
    private int outerTextColor = Color.GRAY;
    private int centerTextColor = Color.BLACK;
    private boolean cycleDisable;
    private DividerConfig dividerConfig = new DividerConfig();
    private OnItemSelectListener onItemSelectListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Drag distance in pixels, positive when the rows moved down (towards earlier items). */
    private float offset;
    private float lastY;
    /**
     * The running settle animation. A new touch or setSelectedIndex cancels it, so that its end
     * can't overwrite the newer position.
     */
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        centerTextSize = sp(17);
        outerTextSize = sp(15);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (selectedIndex >= items.size()) {
            selectedIndex = items.isEmpty() ? 0 : items.size() - 1;
        }
        // Drops any partial drag, so the new list starts aligned on the selected row.
        offset = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Moves to index without telling the listener; an index outside the items is ignored. */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (settle != null) {
            settle.cancel();
        }
        selectedIndex = index;
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    /** Even counts get one more row, so that the selected row stays in the middle. */
    public void setVisibleItemCount(int count) {
        // For example, 4 becomes 5 and 6 becomes 7.
        visibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setTextColor(int outerColor, int centerColor) {
        outerTextColor = outerColor;
        centerTextColor = centerColor;
        invalidate();
    }

    /** In sp. */
    public void setCenterTextSize(float size) {
        centerTextSize = sp(size);
        invalidate();
    }

    /** In sp. */
    public void setOuterTextSize(float size) {
        outerTextSize = sp(size);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config;
        invalidate();
    }

    public boolean isCycleDisable() {
        return cycleDisable;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        invalidate();
    }

    private float rowHeight() {
        // Rows follow the larger text size. The default 17sp centre gives 17 × 2.2 = 37.4sp per
        // row.
        return Math.max(centerTextSize, outerTextSize) * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // By default, 5 rows of 37.4sp plus padding. resolveSize lets an EXACTLY spec replace this
        // height, or a smaller AT_MOST spec cut it down.
        int height = (int) (rowHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        // The vertical centre of the padded area. The selected row and both divider lines are
        // placed around it.
        float middle = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getWidth() / 2f;
        if (dividerConfig != null) {
            paint.setColor(dividerConfig.color);
            paint.setStrokeWidth(dividerConfig.thick);
            canvas.drawLine(0, middle - row / 2, getWidth(), middle - row / 2, paint);
            canvas.drawLine(0, middle + row / 2, getWidth(), middle + row / 2, paint);
        }
        if (items.isEmpty()) {
            return;
        }
        // Example with a row of 40 and an offset of 55: shift is round(1.375) = 1 and rest is 15.
        // The item before the selected one is drawn 15 px below the middle.
        int shift = Math.round(offset / row);
        float rest = offset - shift * row;
        // One more row than fits on each side, so rows sliding in at the edges during a drag are
        // drawn too. With 5 visible rows, i runs from -3 to 3.
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(selectedIndex - shift + i);
            // Without cycling, positions before the first item or after the last item are left
            // empty.
            if (index < 0) {
                continue;
            }
            // Centre styling goes to whichever row is nearest the middle, including during a drag.
            boolean center = i == 0;
            paint.setTextSize(center ? centerTextSize : outerTextSize);
            paint.setColor(center ? centerTextColor : outerTextColor);
            float y = middle + i * row + rest;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on y, not their baseline.
            canvas.drawText(items.get(index), x, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    /** The item shown at a raw position: wrapped when cycling, -1 past either end otherwise. */
    private int indexAt(int position) {
        int size = items.size();
        if (cycleDisable) {
            return position >= 0 && position < size ? position : -1;
        }
        // The double modulo wraps negative positions too. With 5 items, -1 gives (-1 + 5) % 5 = 4.
        return ((position % size) + size) % size;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed, so it can reach other views.
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) {
                    settle.cancel();
                }
                lastY = event.getY();
                // Stops a scrolling parent from taking the vertical drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                if (cycleDisable) {
                    // Without cycling the first and last items can't be dragged past the middle.
                    float row = rowHeight();
                    // These two lines cap the offset. With selectedIndex 0 it can't go above 0,
                    // and with the last item selected it can't go below 0, so settling never steps
                    // outside the list.
                    offset = Math.min(offset, selectedIndex * row);
                    offset = Math.max(offset, -(items.size() - 1 - selectedIndex) * row);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture also settles, so the wheel is never left between rows.
                settleToNearest();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settleToNearest() {
        float row = rowHeight();
        // Computed once and captured, so the end handler moves the index by exactly the distance
        // the animation covered.
        final int shift = Math.round(offset / row);
        settle = ValueAnimator.ofFloat(offset, shift * row);
        settle.setDuration(150);
        settle.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd after cancel, so this flag keeps a cancelled settle
            // from changing the index.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                // Minus, because a positive offset means the rows moved towards earlier items.
                // With a row of 40, an offset of 80 gives a shift of 2, and the index steps back
                // by 2, wrapping when cycling.
                selectedIndex = indexAt(selectedIndex - shift);
                offset = 0;
                invalidate();
                if (onItemSelectListener != null) {
                    // The listener is told only here; setSelectedIndex never calls it.
                    onItemSelectListener.onItemSelect(selectedIndex);
                }
            }
        });
        settle.start();
    }
}
