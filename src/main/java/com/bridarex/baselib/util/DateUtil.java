/*
 * Builds the text lists that date and time pickers show (hours, ten-minute slots, days, months,
 * years), finds an entry's index in them, and formats, parses and compares dates in the default
 * locale and zone. The slot builders call initTimeLists, which refills the shared static hours and
 * minutes lists just before they are read, so those lists hold their full contents when used. Each
 * index lookup rebuilds its list and adds the unit suffix that list uses, so the input must match
 * an entry's exact text.
 */
package com.bridarex.baselib.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {

    /**
     * Only read here, by initTimeLists, as a null test that decides whether a new hours list is
     * created.
     */
    public static Long cachedTimestamp = null;
    /**
     * Shared by initTimeLists and both slot builders; it is filled with 25 entries, "00" to "24".
     */
    public static ArrayList<String> hours;
    /**
     * Shared like hours; it is filled with six entries, "00" to "50" in steps of ten.
     */
    public static ArrayList<String> minutes;
    /**
     * Created on first use by formatDuration; the "00" pattern pads each part to at least two
     * digits.
     */
    public static DecimalFormat twoDigitFormat;

    /*
    yyyy-MM-dd'T'HH:mm:ss -> yyyy/MM/dd HH:mm:ss
     */
    public static String formatIsoDateTime(String iso) {
        //yyyy-MM-dd'T'HH:mm:ss
        DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date srcDate = null;
        String direcString = null;
        try {
            // The parsed Date is printed with Date.toString, whose fixed English layout is re-read
            // with a Locale.US pattern and then written as yyyy/MM/dd HH:mm:ss. A ParseException
            // from either parse gives null.
            srcDate = isoFormat.parse(iso);
            //Fri Oct 16 08:00:00 UTC 2020 ->yyyy/MM/dd HH:mm:ss
            direcString = srcDate.toString();
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            Date date = sdf.parse(direcString);
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
            direcString = fmt.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
            direcString = null;
        }
        return direcString;
    }

    /**
     * Creates hours whenever cachedTimestamp is null and minutes only once, then clears and
     * refills both, so repeated calls leave 25 and 6 entries instead of appending more.
     */
    public static void initTimeLists() {
        if (null == cachedTimestamp) {
            hours = new ArrayList<>(25);
        }
        if (null == minutes) {
            minutes = new ArrayList<>(6);
        }
        hours.clear();
        minutes.clear();

        for (int i = 0; i <= 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(i + "");
            }
        }

        for (int j = 0; j <= 50; j += 10) {
            if (j < 10) {
                minutes.add("0" + j);
            } else {
                minutes.add(j + "");
            }
        }
    }

    public static String formatDate(Date date, String fmt) {
        SimpleDateFormat simpleDate = new SimpleDateFormat(fmt, Locale.getDefault());
        return simpleDate.format(date);
    }

    public static String formatMonthDay(Date date) {
        return formatDate(date, "MM/dd");
    }

    /**
     * Splits seconds into hours, minutes and seconds and drops the hour part below one hour: 3725
     * gives "01:02:05" and 125 gives "02:05". Hours above 99 print with more digits, so 360000
     * gives "100:00:00".
     */
    public static String formatDuration(int seconds) {
        if (twoDigitFormat == null) {
            twoDigitFormat = new DecimalFormat("00");
        }

        String hours = twoDigitFormat.format(seconds / 3600);
        String minutes = twoDigitFormat.format((seconds % 3600) / 60);
        String secs = twoDigitFormat.format(seconds % 60);
        return seconds >= 3600 ? hours + ":" + minutes + ":" + secs : minutes + ":" + secs;
    }

    /**
     * Returns "1日" to "c日"; a c of zero or less gives an empty list.
     */
    public static List<String> buildDayList(int c) {
        List<String> tmp = new ArrayList<String>();
        for (int i = 1; i <= c; i++) {
            tmp.add(i + "日");
        }
        return tmp;
    }

    public static List<String> buildDefaultDayList() {
        List<String> tmp = new ArrayList<String>();
        for (int i = 1; i <= 31; i++) {
            tmp.add(i + "日");
        }
        return tmp;
    }

    /**
     * Gives the same entries as getTimeSlotList: each hour from "00" to "23" paired with each
     * ten-minute step, because the i < 24 test skips the "24" entry from initTimeLists.
     */
    public static List<String> getTimeSlots() {
        initTimeLists();
        List<String> time = new ArrayList<>(144);
        for (int i = 0; i < hours.size(); i++) {
            for (int j = 0; j < minutes.size(); j++) {
                if (i < 24) {
                    time.add(String.format("%s:%s", hours.get(i), minutes.get(j)));
                }
            }
        }
        return time;
    }

    public static List<String> getMonthList() {
        List<String> months = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }
        return months;
    }

    /**
     * Zero-padded month numbers "01" to "12" with no unit, unlike getMonthList.
     */
    public static List<String> getMonthNumbers() {
        List<String> months = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                months.add("" + "0" + i);
            } else {
                months.add("" + i);
            }
        }
        return months;
    }

    /**
     * 返回当前系统日期
     */
    public static String getTodayDate() {

        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Date date = new Date(System.currentTimeMillis());
        return simpleDate.format(date);

    }

    /**
     * Counts calendar days from y to x in the default zone and ignores time of day. Each year change
     * adds or subtracts that year's length. For example, day 2 against day 365 of a 365-day
     * previous year gives 2 - 365 + 365 = 2.
     */
    public static int diffDays(long x, long y) {
        int diffDays = 0;
        Calendar cX = Calendar.getInstance();
        cX.setTimeInMillis(x);
        Calendar cY = Calendar.getInstance();
        cY.setTimeInMillis(y);
        int daysX = cX.get(Calendar.DAY_OF_YEAR);
        int daysY = cY.get(Calendar.DAY_OF_YEAR);
        int yearsX = cX.get(Calendar.YEAR);
        int yearsY = cY.get(Calendar.YEAR);
        int sub = yearsX - yearsY;
        if (sub > 0) {
            diffDays = daysX - daysY;
            Calendar cT = (Calendar) cY.clone();
            for (int i = 0; i < sub; i++) {
                diffDays += cT.getActualMaximum(Calendar.DAY_OF_YEAR);
                cT.add(Calendar.YEAR, 1);
            }
        } else if (sub < 0) {
            diffDays = daysX - daysY;
            Calendar cT = (Calendar) cX.clone();
            for (int i = 0; i < -sub; i++) {
                diffDays -= cT.getActualMaximum(Calendar.DAY_OF_YEAR);
                cT.add(Calendar.YEAR, 1);
            }
        } else {
            diffDays = daysX - daysY;
        }
        return diffDays;
    }

    /**
     * Adds 24 hours for each calendar day from diffDays to the hour-of-day difference and ignores
     * minutes: x at 01:00 and y at 23:00 the day before give (1 - 23) + 1 × 24 = 2.
     */
    public static int diffHours(long x, long y) {

        int diffHours = 0;
        Calendar cX = Calendar.getInstance();
        cX.setTimeInMillis(x);
        Calendar cY = Calendar.getInstance();
        cY.setTimeInMillis(y);

        int hoursX = cX.get(Calendar.HOUR_OF_DAY);
        int hoursY = cY.get(Calendar.HOUR_OF_DAY);

        int diffDays = diffDays(x, y);
        diffHours = (hoursX - hoursY) + (diffDays * 24);
        return diffHours;
    }


    /**
     * Builds on diffHours in the same way and ignores seconds: x at 10:05 and y at 09:55 on the
     * same day give (5 - 55) + 1 × 60 = 10.
     */
    public static int diffMinutes(long x, long y) {
        int diffMinutes = 0;
        Calendar cX = Calendar.getInstance();
        cX.setTimeInMillis(x);
        Calendar cY = Calendar.getInstance();
        cY.setTimeInMillis(y);

        int minutesX = cX.get(Calendar.MINUTE);
        int minutesY = cY.get(Calendar.MINUTE);

        int diffHours = diffHours(x, y);
        diffMinutes = (minutesX - minutesY) + diffHours * 60;

        return diffMinutes;
    }

    //0:00~23:50 24*6=144
    public static List<String> getTimeSlotList() {
        initTimeLists();
        List<String> time = new ArrayList<>(144);
        for (int i = 0; i < hours.size(); i++) {
            for (int j = 0; j < minutes.size(); j++) {
                if (i < 24) {
                    time.add(String.format("%s:%s", hours.get(i), minutes.get(j)));
                }
            }
        }
        return time;
    }

    //根据当前日期，获得到1~31号的下标索引
    public static int indexOfDay(String day) {
        int index = -1;
        if (!TextUtils.isEmpty(day)) {
            index = DateUtil.buildDefaultDayList().indexOf(day + "日");
        } else {
            Calendar c = Calendar.getInstance();
            //当前日
            int today = c.get(Calendar.DATE);
            index = DateUtil.buildDefaultDayList().indexOf(today + "日");
        }
        return index;
    }

    /**
     * Empty or null input gives the index of "00:00", which is 0. A time must be zero-padded, as
     * in "09:30", to be found; otherwise the result is -1.
     */
    public static int indexOfTimeSlotList(String time) {
        int index = -1;
        if (!TextUtils.isEmpty(time)) {
            index = DateUtil.getTimeSlotList().indexOf(time);
        } else {
            index = DateUtil.getTimeSlotList().indexOf("00:00");
        }
        return index;

    }

    /**
     * Calendar.MONTH counts from zero, so the current month needs the + 1 before the "月" lookup. A
     * padded input such as "03" gives -1 because getMonthList entries are unpadded.
     */
    public static int indexOfMonth(String month) {
        int index = -1;
        if (!TextUtils.isEmpty(month)) {
            index = DateUtil.getMonthList().indexOf(month + "月");
        } else {
            Calendar c = Calendar.getInstance();
            //当前月
            int tMonth = c.get(Calendar.MONTH);
            index = DateUtil.getMonthList().indexOf((tMonth + 1) + "月");
        }
        return index;
    }

    /**
     * Does the same lookup as indexOfTimeSlotList against getTimeSlots, which holds identical
     * entries, so both return the same index.
     */
    public static int indexOfTimeSlot(String time) {

        int index = -1;
        if (!TextUtils.isEmpty(time)) {
            index = DateUtil.getTimeSlots().indexOf(time);
        } else {
            index = DateUtil.getTimeSlots().indexOf("00:00");
        }
        return index;

    }

    /**
     * The year list runs from 100 years ago to this year, so this year sits at index 100 and a
     * year outside that span gives -1.
     */
    public static int indexOfYear(String year) {

        int index = -1;
        if (!TextUtils.isEmpty(year)) {
            index = DateUtil.getYearList().indexOf(year + "年");
        } else {
            Calendar c = Calendar.getInstance();
            //当前年
            int tYear = c.get(Calendar.YEAR);
            index = DateUtil.getYearList().indexOf(tYear + "年");
        }
        return index;
    }

    //添加过去100年到当前年
    public static List<String> getYearList() {
        Calendar c = Calendar.getInstance();
        //当前年
        int tYear = c.get(Calendar.YEAR);
        List<String> years = new ArrayList<String>();
        int startYear = tYear - 100;
        while (startYear <= tYear) {
            years.add(startYear + "年");
            startYear++;
        }
        return years;
    }


    /**
     * 构建从起始年份到现在的年份
     */
    public static List<String> getYearsFrom(int startYear) {

        Calendar c = Calendar.getInstance();
        //当前年
        int tYear = c.get(Calendar.YEAR);
        // A start after this year falls back to 1970. A start equal to this year gives a one-entry
        // list, and the entries carry no "年" unit.
        if (startYear > tYear) {
            startYear = 1970;
        }

        List<String> years = new ArrayList<String>();
        while (startYear <= tYear) {
            years.add(startYear + "");
            startYear++;
        }
        return years;
    }

    /**
     * Both strings must match yyyy-MM-dd HH:mm:ss. The result is true when start is later than or
     * equal to end, because the second clause only adds the equal case.
     */
    public static boolean isAfterOrEqual(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date startTime = null;
        Date endTime = null;
        try {
            startTime = format.parse(start);
            endTime = format.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
            // A string that does not match the pattern gives false.
            return false;
        }

        long startMs = startTime.getTime();
        long endMs = endTime.getTime();

        return startMs > endMs || startTime.getTime() >= endTime.getTime() && startTime.getTime() == endTime.getTime();
    }

    /**
     * Formats in the default locale and zone; an invalid pattern makes the SimpleDateFormat
     * constructor throw.
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        String retDate = "";
        SimpleDateFormat datePattern = new SimpleDateFormat(pattern, Locale.getDefault());
        retDate = datePattern.format(new Date(timestamp));
        return retDate;
    }

    public static String formatDay(long timestamp) {
        String retDate = "";
        SimpleDateFormat datePattern = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        retDate = datePattern.format(new Date(timestamp));
        return retDate;
    }

    public static String formatDateTime(long timestamp) {
        String retDate = "";
        SimpleDateFormat datePattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        retDate = datePattern.format(new Date(timestamp));
        return retDate;
    }

    /**
     * Returns null when d does not match pattern, because retDate is still null when the
     * ParseException is caught.
     */
    public static Date parseDate(String d, String pattern) {
        Date retDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());

        try {
            retDate = sdf.parse(d);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(retDate);
            return retDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return retDate;
        }
    }

    // Names other screens call for the lists and helpers above.

    /** The start-time picker's slots ("00:00" to "23:50"). */
    public static List<String> getStartTimes() {
        return getTimeSlotList();
    }

    /** The end-time picker's slots ("00:00" to "23:50"). */
    public static List<String> getEndTimes() {
        return getTimeSlots();
    }

    /**
     * Index in the start list built by getTimeSlotList; empty input gives 0.
     */
    public static int getStartTimeIndex(String time) {
        return indexOfTimeSlotList(time);
    }

    public static int getEndTimeIndex(String time) {
        return indexOfTimeSlot(time);
    }

    public static String getCurrentDate() {
        return getTodayDate();
    }

    public static String formatRecordTime(int seconds) {
        return formatDuration(seconds);
    }

    public static String formatSeconds(int seconds) {
        return formatDuration(seconds);
    }

    /**
     * Positive when x is later than y, counted from calendar fields as in diffMinutes.
     */
    public static int minutesBetween(long x, long y) {
        return diffMinutes(x, y);
    }

    public static int getMinutesBetween(long x, long y) {
        return diffMinutes(x, y);
    }

    /** Years from startYear to this year, without the year unit ("2020", "2021", ...). */
    public static List<String> getYearsTimesWithoutYear(int startYear) {
        return getYearsFrom(startYear);
    }

    /** Months without the month unit: "01" to "12". */
    public static List<String> getMonthTimesWithoutMonth() {
        return getMonthNumbers();
    }
}
