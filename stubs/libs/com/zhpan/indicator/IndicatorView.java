// Stand-in for zhpan viewpagerindicator (com.zhpan.indicator.IndicatorView): draws one slider per
// ViewPager2 page (circle, dash, or round-rect "capsule" style), the checked one wider and in
// the checked colour, following the pager.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {

    /** Style ids as passed to setIndicatorStyle: CIRCLE 0, DASH 2, ROUND_RECT 4. */
    private static final int STYLE_DASH = 2;
    private static final int STYLE_ROUND_RECT = 4;
    /** Slide mode ids as passed to setSlideMode: NORMAL 0, SMOOTH 2, WORM 3, SCALE 4, COLOR 5. */
    private static final int MODE_NORMAL = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.WHITE;
    private float normalWidth;
    private float checkedWidth;
    private float gap;
    private int style;
    private int slideMode;
    private int orientation;
    private int pageSize;
    private int currentPosition;
    private float slideProgress;
    private ViewPager2 viewPager;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Every mode other than NORMAL follows the scroll the same way here, shifting width
            // from the checked slider to the next one with no colour blend, unlike the library,
            // where SMOOTH, WORM, SCALE and COLOR each animate differently.
            if (slideMode != MODE_NORMAL && pageSize > 1) {
                currentPosition = position;
                slideProgress = positionOffset;
                invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            slideProgress = 0f;
            invalidate();
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        normalWidth = 8 * dp;
        checkedWidth = 8 * dp;
        gap = 8 * dp;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setNormalSlideWidth(float width) {
        normalWidth = width;
        return this;
    }

    public IndicatorView setCheckedSlideWidth(float width) {
        checkedWidth = width;
        return this;
    }

    public IndicatorView setSliderGap(float gap) {
        this.gap = gap;
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public IndicatorView setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public void setupWithViewPager(ViewPager2 viewPager2) {
        if (viewPager != null) viewPager.unregisterOnPageChangeCallback(pageCallback);
        viewPager = viewPager2;
        viewPager2.registerOnPageChangeCallback(pageCallback);
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        pageSize = adapter == null ? 0 : adapter.getItemCount();
        currentPosition = viewPager2.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private float thickness() {
        return style == STYLE_DASH ? normalWidth / 2 : normalWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float length = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        int along = (int) Math.ceil(length);
        int across = (int) Math.ceil(thickness());
        boolean vertical = orientation == 1;
        setMeasuredDimension(resolveSize((vertical ? across : along) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((vertical ? along : across) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        boolean vertical = orientation == 1;
        if (vertical) {
            canvas.save();
            canvas.rotate(90, getWidth() / 2f, getWidth() / 2f);
        }
        float h = thickness();
        float top = ((vertical ? getWidth() : getHeight()) - h) / 2f;
        float start = vertical ? getPaddingTop() : getPaddingLeft();
        for (int i = 0; i < pageSize; i++) {
            float w = normalWidth;
            if (i == currentPosition) w = checkedWidth - (checkedWidth - normalWidth) * slideProgress;
            else if (i == currentPosition + 1) w = normalWidth + (checkedWidth - normalWidth) * slideProgress;
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            if (style == STYLE_ROUND_RECT) {
                canvas.drawRoundRect(start, top, start + w, top + h, h / 2, h / 2, paint);
            } else if (style == STYLE_DASH) {
                canvas.drawRect(start, top, start + w, top + h, paint);
            } else {
                // The radius is capped at half the thickness, so a checked width above the normal
                // one only widens the spacing, unlike the library, which draws the checked circle
                // with the checked width as its diameter.
                canvas.drawCircle(start + w / 2, top + h / 2, Math.min(w, h) / 2, paint);
            }
            start += w + gap;
        }
        if (vertical) canvas.restore();
    }
}
