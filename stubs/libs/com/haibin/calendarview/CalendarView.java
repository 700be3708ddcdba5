// Stand-in for Haibin CalendarView (com.haibin.calendarview.CalendarView): a weekday bar over a
// pager of month pages (or, when its CalendarLayout is shrunk, a pager of week rows). The page
// classes come from the month_view / week_view / week_bar_view layout attributes. Taps select a
// day (through the intercept listener first), scheme days are marked from setSchemeDate, and
// paging reports the shown month.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** True keeps the day from being selected; onCalendarInterceptClick is called instead. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final CalendarViewDelegate delegate;
    private final WeekBar weekBar;
    private final ViewPager monthPager;
    private final ViewPager weekPager;
    private final List<BaseView> livePages = new ArrayList<>();
    private final java.util.Calendar firstWeekStart;
    private int shownYear;
    private int shownMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        delegate = new CalendarViewDelegate(context, attrs);
        delegate.selectedCalendar = delegate.cell(delegate.today.getYear(), delegate.today.getMonth(), delegate.today.getDay(), true);

        firstWeekStart = java.util.Calendar.getInstance();
        firstWeekStart.clear();
        firstWeekStart.set(delegate.minYear, 0, 1);
        firstWeekStart.add(java.util.Calendar.DAY_OF_MONTH,
                -columnOf(firstWeekStart.get(java.util.Calendar.DAY_OF_WEEK) - 1, delegate.weekStart));

        weekBar = (WeekBar) newView(delegate.weekBarClass, WeekBar.class);
        weekBar.setup(delegate);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, delegate.weekBarHeight));

        monthPager = new ViewPager(context);
        monthPager.setId(View.generateViewId());
        monthPager.setAdapter(new PageAdapter(true));
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, delegate.calendarItemHeight * 6));
        weekPager = new ViewPager(context);
        weekPager.setId(View.generateViewId());
        weekPager.setAdapter(new PageAdapter(false));
        weekPager.setVisibility(GONE);
        addView(weekPager, new LayoutParams(LayoutParams.MATCH_PARENT, delegate.calendarItemHeight));

        shownYear = delegate.today.getYear();
        shownMonth = delegate.today.getMonth();
        monthPager.setCurrentItem(monthIndex(shownYear, shownMonth), false);
        weekPager.setCurrentItem(weekIndex(delegate.today), false);
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyMonth(delegate.minYear + position / 12, position % 12 + 1);
            }
        });
        weekPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                java.util.Calendar day = weekStartDay(position);
                notifyMonth(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1);
            }
        });
        weekBar.onDateSelected(delegate.selectedCalendar, delegate.weekStart, false);
    }

    /** Column 0-6 of a day of week (0 = Sunday) for a week start of 1 Sunday, 2 Monday or 7 Saturday. */
    static int columnOf(int week, int weekStart) {
        if (weekStart == 2) return (week + 6) % 7;
        if (weekStart == 7) return (week + 1) % 7;
        return week;
    }

    public void setSelectSingleMode() {
        delegate.selectMode = CalendarViewDelegate.SELECT_MODE_SINGLE;
        delegate.selectedCalendar = null;
        refreshPages();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        // This only stores the listener. In default select mode, the library's setter also reports
        // the current selection to the listener at once, with isClick false.
        delegate.selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        delegate.interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        delegate.monthChangeListener = listener;
    }

    /** Marks the days in the map (keys are Calendar.toString()); replaces earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        delegate.schemes.clear();
        if (schemes != null) delegate.schemes.putAll(schemes);
        if (delegate.selectedCalendar != null) {
            Calendar s = delegate.selectedCalendar;
            delegate.selectedCalendar = delegate.cell(s.getYear(), s.getMonth(), s.getDay(), s.isCurrentMonth());
        }
        refreshPages();
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = delegate.cell(year, month, day, true);
        if (!delegate.isInRange(c)) return;
        if (delegate.interceptListener != null && delegate.interceptListener.onCalendarIntercept(c)) {
            delegate.interceptListener.onCalendarInterceptClick(c, false);
            return;
        }
        select(c, false);
    }

    public int getCurYear() {
        return delegate.today.getYear();
    }

    public int getCurMonth() {
        return delegate.today.getMonth();
    }

    public int getCurDay() {
        return delegate.today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return delegate.selectedCalendar;
    }

    void onCellClick(Calendar c) {
        if (!delegate.isInRange(c)) {
            if (delegate.selectListener != null) delegate.selectListener.onCalendarOutOfRange(c);
            return;
        }
        if (delegate.interceptListener != null && delegate.interceptListener.onCalendarIntercept(c)) {
            delegate.interceptListener.onCalendarInterceptClick(c, true);
            return;
        }
        select(c, true);
    }

    private void select(Calendar c, boolean isClick) {
        delegate.selectedCalendar = c;
        monthPager.setCurrentItem(monthIndex(c.getYear(), c.getMonth()), isClick);
        weekPager.setCurrentItem(weekIndex(c), isClick);
        weekBar.onDateSelected(c, delegate.weekStart, isClick);
        if (delegate.selectListener != null) delegate.selectListener.onCalendarSelect(c, isClick);
        refreshPages();
    }

    /** Week mode shows one week row (the selected day's, else the shown month's first week). */
    void showWeekMode(boolean weekMode) {
        if (weekMode) {
            Calendar anchor = delegate.selectedCalendar != null ? delegate.selectedCalendar
                    : Calendar.of(shownYear, shownMonth, 1);
            weekPager.setCurrentItem(weekIndex(anchor), false);
        }
        weekPager.setVisibility(weekMode ? VISIBLE : GONE);
        monthPager.setVisibility(weekMode ? GONE : VISIBLE);
    }

    boolean isWeekMode() {
        return weekPager.getVisibility() == VISIBLE;
    }

    private void notifyMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) return;
        shownYear = year;
        shownMonth = month;
        if (delegate.monthChangeListener != null) delegate.monthChangeListener.onMonthChange(year, month);
    }

    private int monthIndex(int year, int month) {
        return (year - delegate.minYear) * 12 + month - 1;
    }

    private int weekIndex(Calendar c) {
        long days = Math.round((c.getTimeInMillis() - firstWeekStart.getTimeInMillis()) / 86_400_000d);
        return (int) (days / 7);
    }

    private java.util.Calendar weekStartDay(int index) {
        java.util.Calendar day = (java.util.Calendar) firstWeekStart.clone();
        day.add(java.util.Calendar.DAY_OF_MONTH, index * 7);
        return day;
    }

    private void refreshPages() {
        for (BaseView page : livePages) bind(page, (Integer) page.getTag());
    }

    private void bind(BaseView page, int position) {
        if (page instanceof MonthView) {
            ((MonthView) page).setMonth(delegate.minYear + position / 12, position % 12 + 1);
        } else {
            ((WeekView) page).setWeek(weekStartDay(position));
        }
    }

    private View newView(String className, Class<? extends View> fallback) {
        try {
            Class<?> cls = className != null ? Class.forName(className) : fallback;
            if (cls == MonthView.class) cls = DefaultMonthView.class;
            if (cls == WeekView.class) cls = DefaultWeekView.class;
            java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(Context.class);
            ctor.setAccessible(true);
            return (View) ctor.newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create calendar view " + className, e);
        }
    }

    private final class PageAdapter extends PagerAdapter {
        private final boolean months;

        PageAdapter(boolean months) {
            this.months = months;
        }

        @Override
        public int getCount() {
            int monthCount = (delegate.maxYear - delegate.minYear + 1) * 12;
            return months ? monthCount : weekIndex(Calendar.of(delegate.maxYear, 12, 31)) + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BaseView page = (BaseView) newView(months ? delegate.monthViewClass : delegate.weekViewClass,
                    months ? MonthView.class : WeekView.class);
            page.setup(CalendarView.this, delegate);
            page.setTag(position);
            bind(page, position);
            livePages.add(page);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            livePages.remove(object);
            container.removeView((View) object);
        }
    }
}
