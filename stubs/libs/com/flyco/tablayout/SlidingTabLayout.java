// Stand-in for FlycoTabLayout (com.flyco.tablayout.SlidingTabLayout): a scrollable row of title
// tabs bound to a ViewPager, with an underline indicator under the current tab. It reads the
// library's layout attributes (app:tl_*), where the app's resources declare them, with the
// library's meanings and defaults: tl_textSelectColor (default #ffffff), tl_textUnselectColor
// (#AAffffff), tl_textsize (14sp), tl_textBold (0 none, 1 the selected tab, 2 all), tl_textAllCaps,
// tl_tab_space_equal (tabs share the width), tl_tab_width (each tab that wide), tl_tab_padding (each
// side of a title; 20dp, 0 with equal or fixed tabs), tl_indicator_color (#ffffff),
// tl_indicator_height (2dp), tl_indicator_width (the tab's width when not given),
// tl_indicator_width_equal_title, tl_underline_color/height (a line under all tabs; none).
// Without tl_tab_space_equal or tl_tab_width each tab is as wide as its title and its padding, on one line.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private final Paint underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSelectColor;
    private int textUnselectColor;
    private float textSize;
    private int textBold;
    private boolean textAllCaps;
    private boolean tabSpaceEqual;
    private float tabWidth;
    private float tabPadding;
    private float indicatorHeight;
    private float indicatorWidth;
    private boolean indicatorWidthEqualTitle;
    private float underlineHeight;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textSelectColor = color(attrs, "tl_textSelectColor", Color.parseColor("#ffffff"));
        textUnselectColor = color(attrs, "tl_textUnselectColor", Color.parseColor("#AAffffff"));
        textSize = dimension(attrs, "tl_textsize", sp(14));
        textBold = integer(attrs, "tl_textBold", 0);
        textAllCaps = bool(attrs, "tl_textAllCaps", false);
        tabSpaceEqual = bool(attrs, "tl_tab_space_equal", false);
        tabWidth = dimension(attrs, "tl_tab_width", -1);
        tabPadding = dimension(attrs, "tl_tab_padding", tabSpaceEqual || tabWidth > 0 ? 0 : dp(20));
        indicatorPaint.setColor(color(attrs, "tl_indicator_color", Color.parseColor("#ffffff")));
        indicatorHeight = dimension(attrs, "tl_indicator_height", dp(2));
        indicatorWidth = dimension(attrs, "tl_indicator_width", -1);
        indicatorWidthEqualTitle = bool(attrs, "tl_indicator_width_equal_title", false);
        underlinePaint.setColor(color(attrs, "tl_underline_color", Color.parseColor("#ffffff")));
        underlineHeight = dimension(attrs, "tl_underline_height", 0);
    }

    /** The library's attribute NAME given in the layout (or its style), or null where the app's resources don't declare it. */
    private TypedArray attribute(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        Context context = getContext();
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }

    private int color(AttributeSet attrs, String name, int fallback) {
        TypedArray a = attribute(attrs, name);
        if (a == null) return fallback;
        int value = a.getColor(0, fallback);
        a.recycle();
        return value;
    }

    private float dimension(AttributeSet attrs, String name, float fallback) {
        TypedArray a = attribute(attrs, name);
        if (a == null) return fallback;
        float value = a.getDimension(0, fallback);
        a.recycle();
        return value;
    }

    private int integer(AttributeSet attrs, String name, int fallback) {
        TypedArray a = attribute(attrs, name);
        if (a == null) return fallback;
        int value = a.getInt(0, fallback);
        a.recycle();
        return value;
    }

    private boolean bool(AttributeSet attrs, String name, boolean fallback) {
        TypedArray a = attribute(attrs, name);
        if (a == null) return fallback;
        boolean value = a.getBoolean(0, fallback);
        a.recycle();
        return value;
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        viewPager = vp;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setAllCaps(textAllCaps);
            tab.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                    if (listener != null) listener.onTabSelect(position);
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            tabsContainer.addView(tab, tabWidth > 0 ? new LinearLayout.LayoutParams((int) tabWidth, LayoutParams.MATCH_PARENT)
                    : tabSpaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        currentTab = vp.getCurrentItem();
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        this.currentTab = currentTab;
        if (viewPager != null) viewPager.setCurrentItem(currentTab, smoothScroll);
        updateTabs();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
            tab.setTypeface(null, textBold == 2 || (textBold == 1 && i == currentTab) ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (underlineHeight > 0) {
            canvas.drawRect(getScrollX(), getHeight() - underlineHeight, getScrollX() + getWidth(), getHeight(), underlinePaint);
        }
        TextView tab = (TextView) tabsContainer.getChildAt(currentTab);
        if (tab == null || indicatorHeight <= 0) return;
        float width = indicatorWidth >= 0 ? indicatorWidth
                : indicatorWidthEqualTitle ? tab.getPaint().measureText(tab.getText().toString()) : tab.getWidth();
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        canvas.drawRect(left, getHeight() - indicatorHeight, left + width, getHeight(), indicatorPaint);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float sp(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
