// Stand-in for Haibin CalendarView (com.haibin.calendarview): the settings and state shared by
// the CalendarView and its month/week pages. Layout attributes are read by name from the app
// namespace (month_view, week_view, week_bar_view, calendar_height, week_bar_height,
// week_start_with, min_year, max_year and the *_color / *_text_size attributes).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

final class CalendarViewDelegate {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    static final int SELECT_MODE_DEFAULT = 0;
    static final int SELECT_MODE_SINGLE = 1;

    String monthViewClass;
    String weekViewClass;
    String weekBarClass;
    int calendarItemHeight;
    int weekBarHeight;
    int weekStart = 1;
    int minYear = 1971;
    int maxYear = 2055;
    int selectedThemeColor;
    int schemeThemeColor;
    int selectedTextColor;
    int schemeTextColor;
    int currentMonthTextColor;
    int otherMonthTextColor;
    int currentDayTextColor;
    int weekTextColor;
    int weekBackground;
    float dayTextSize;
    float lunarTextSize;
    float weekTextSize;

    int selectMode = SELECT_MODE_DEFAULT;
    final Map<String, Calendar> schemes = new HashMap<>();
    Calendar selectedCalendar;
    final Calendar today;

    CalendarView.OnCalendarSelectListener selectListener;
    CalendarView.OnCalendarInterceptListener interceptListener;
    CalendarView.OnMonthChangeListener monthChangeListener;

    /**
     * Attributes are read straight from the XML attribute set by name, so values given only
     * through a style or theme are not seen, unlike the library, which reads them with
     * obtainStyledAttributes.
     */
    CalendarViewDelegate(Context context, AttributeSet attrs) {
        today = Calendar.of(java.util.Calendar.getInstance());
        today.setCurrentDay(true);
        float density = context.getResources().getDisplayMetrics().density;
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        monthViewClass = string(attrs, "month_view");
        weekViewClass = string(attrs, "week_view");
        weekBarClass = string(attrs, "week_bar_view");
        calendarItemHeight = (int) dimension(context, attrs, "calendar_height", 56 * density);
        weekBarHeight = (int) dimension(context, attrs, "week_bar_height", 40 * density);
        weekStart = integer(attrs, "week_start_with", 1);
        minYear = integer(attrs, "min_year", minYear);
        maxYear = integer(attrs, "max_year", maxYear);
        selectedThemeColor = color(context, attrs, "selected_theme_color", 0x50CFCFCF);
        schemeThemeColor = color(context, attrs, "scheme_theme_color", 0xFF3F51B5);
        selectedTextColor = color(context, attrs, "selected_text_color", 0xFF111111);
        schemeTextColor = color(context, attrs, "scheme_text_color", 0xFFFFFFFF);
        currentMonthTextColor = color(context, attrs, "current_month_text_color", 0xFF111111);
        otherMonthTextColor = color(context, attrs, "other_month_text_color", 0xFFE1E1E1);
        currentDayTextColor = color(context, attrs, "current_day_text_color", Color.RED);
        weekTextColor = color(context, attrs, "week_text_color", 0xFF333333);
        weekBackground = color(context, attrs, "week_background", Color.TRANSPARENT);
        dayTextSize = dimension(context, attrs, "day_text_size", 16 * sp);
        lunarTextSize = dimension(context, attrs, "lunar_text_size", 10 * sp);
        weekTextSize = dimension(context, attrs, "week_text_size", 12 * sp);
    }

    /**
     * Only the year bounds the range here, whereas the library also checks a minimum and maximum
     * month and day, set through setRange or layout attributes.
     */
    boolean isInRange(Calendar c) {
        return c.getYear() >= minYear && c.getYear() <= maxYear;
    }

    /** The day as a cell: scheme copied from the scheme map, today and current-month flags set. */
    Calendar cell(int year, int month, int day, boolean currentMonth) {
        Calendar c = Calendar.of(year, month, day);
        c.setCurrentMonth(currentMonth);
        c.setCurrentDay(c.equals(today));
        Calendar scheme = schemes.get(c.toString());
        if (scheme != null) {
            c.setScheme(scheme.getScheme());
            c.setSchemeColor(scheme.getSchemeColor());
        }
        return c;
    }

    boolean hasScheme(Calendar c) {
        return schemes.containsKey(c.toString());
    }

    private static String string(AttributeSet attrs, String name) {
        return attrs == null ? null : attrs.getAttributeValue(NS, name);
    }

    private static int integer(AttributeSet attrs, String name, int def) {
        return attrs == null ? def : attrs.getAttributeIntValue(NS, name, def);
    }

    private static int color(Context context, AttributeSet attrs, String name, int def) {
        if (attrs == null) return def;
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) return context.getColor(res);
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) return def;
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    private static float dimension(Context context, AttributeSet attrs, String name, float def) {
        if (attrs == null) return def;
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) return context.getResources().getDimension(res);
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) return def;
        // Only dp/dip, sp and px suffixes are understood. Other units such as in, mm or pt fall
        // back to the default, where the library's TypedArray reading would convert them.
        String[][] units = {{"dip", "dp"}, {"sp", "sp"}, {"px", "px"}};
        int[] kinds = {TypedValue.COMPLEX_UNIT_DIP, TypedValue.COMPLEX_UNIT_SP, TypedValue.COMPLEX_UNIT_PX};
        for (int i = 0; i < units.length; i++) {
            for (String unit : units[i]) {
                if (value.endsWith(unit)) {
                    try {
                        float number = Float.parseFloat(value.substring(0, value.length() - unit.length()));
                        return TypedValue.applyDimension(kinds[i], number, context.getResources().getDisplayMetrics());
                    } catch (NumberFormatException e) {
                        return def;
                    }
                }
            }
        }
        return def;
    }
}
