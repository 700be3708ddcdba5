/*
 * Turns a time zone ID into its standard offset from GMT in hours as text, without daylight saving
 * and without a prefix.
 */
package com.bridarex.baselib.util;

import java.util.TimeZone;

public class TimeZoneUtil {
    //格式 UTC+[0~(+-)12]:00 GMT+[0~(+-)12]:00
    /**
     * 3600000毫秒的偏移值是一个小时
     * getRawOffset获得基于GMT的偏移量（以毫秒为单位）
     * 时间差表示了该时区的当前时间与GMT时间在时区方面的差异，该差异值是按毫秒设置的，因为有些时区的偏移不是整数个小时，而是半个或是一个小时的幅度
     * rawOffset值判断，将值转换为时区小数点表示
     * rawOffset/60000 计算出偏移的分钟数
     * rawOffset%60   计算出除以60余下的分钟数
     * rawOffset%60/60 output = 0.0 ~ 1.0
     */
    public static String getUtcOffsetText(String tz) {
        TimeZone timeZone = TimeZone.getTimeZone(tz);
        int rawOffset = timeZone.getRawOffset() / 60000;
        StringBuilder sb = new StringBuilder(4);
        if (rawOffset < 0) {
            sb.append('-');
            rawOffset = -rawOffset;
        }
        int hours = rawOffset / 60;
        // The remainder becomes a fraction of an hour: 330 minutes gives 5 and 0.5, printed as
        // "5.5"; -210 gives "-3.5"; a whole offset of 480 prints "8".
        float offset = rawOffset % 60 / 60.0f;
        if (    offset == 0.0f) {
            sb.append(hours);
        } else {
            sb.append(hours + offset);
        }
        return sb.toString();
    }
}
