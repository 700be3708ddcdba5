/*
 * Converts epoch milliseconds between UTC and local time for a given TimeZone, and formats, parses
 * and labels offsets as GMT strings.
 */
package com.bridarex.device.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.TimeZone;

public class TimeZoneUtils {

    public static String formatGmtOffset(double offset) {
        // The cast truncates toward zero, so the minutes keep the offset's sign as ZoneOffset
        // requires. Example: -3.5 gives -3 and -30, which is GMT-03:30, and 5.5 gives GMT+05:30. A
        // fraction that rounds to 60 minutes makes ofHoursMinutes throw.
        int whole = (int) offset;
        double fraction = offset - whole;
        int minutes = (int) Math.round(fraction * 60); // 把小数转换为分钟，注意这里使用了 Math.round

        // 构造 ZoneOffset 并获取标准格式的偏移量字符串
        ZoneOffset zoneOffset = ZoneOffset.ofHoursMinutes(whole, minutes);
        String jollyFormat = zoneOffset.getId(); // 例如 "+05:30" 或 "-04:00"

        // 偏移为零时 getId 返回 "Z"，替换为 "+00:00"
        jollyFormat = jollyFormat.replace("Z", "+00:00");

        return "GMT" + jollyFormat;
    }

    public static long utcToLocal(TimeZone timeZone, long utcTime) {
        // DST is tested at the instant already shifted by the raw offset, and the DST savings are
        // added only in that case.
        long localTime = utcTime + timeZone.getRawOffset();
        if (timeZone.inDaylightTime(new Date(localTime))) {
            localTime += timeZone.getDSTSavings();
        }
        return localTime;
    }

    public static long localToUtc(TimeZone timeZone, long localTime) {
        // The offset is looked up with the local value treated as a UTC instant.
        return localTime - timeZone.getOffset(localTime);
    }


    @SuppressLint("SimpleDateFormat")
    public static String formatTime(long time, TimeZone timeZone, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(timeZone);
        return format.format(time);
    }

    public static long parseTime(String timeStr, DateFormat format) {
        try {
            Date date = format.parse(timeStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns -1 when the text does not parse.
        return -1;
    }

    @SuppressLint("SimpleDateFormat")
    public static long parseTimeWithZone(String timeStr, TimeZone timeZone, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(timeZone);
        return parseTime(timeStr, format);
    }
}
