/*
 * Gregorian calendar helpers: a leap-year test, and month lengths that use that test only for
 * February.
 */
package com.bridarex.baselib.util;

public class CalendarUtil {
    /**
     * 判断该年是不是闰年
     *
     * @param year 年份
     * @return 是闰年，返回true，否则，返回false
     */
    public static boolean isLeapYear(int year) {
        // Century years must divide by 400, others by 4. Example: 1900 gives false, 2000 gives
        // true, 2024 gives true.
        if ((year % 100 == 0 && year % 400 == 0) || (year % 100 != 0 && year % 4 == 0)) {
            return true;
        }
        return false;
    }

    /**
     * 计算各个月份的天数，月份非法时返回0
     */
    public static int getDaysInMonth(int year, int month) {
        int days = CalendarUtil.isLeapYear(year) ? 29 : 28;
        // month is 1-based (1 is January); any value outside 1 to 12 gives 0.
        switch (month) {
            case 2:
                days = CalendarUtil.isLeapYear(year) ? 29 : 28;
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            default:
                days = 0;
                break;
        }
        return days;
    }
}
