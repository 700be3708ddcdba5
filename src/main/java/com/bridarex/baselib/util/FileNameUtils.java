/*
 * Builds media file names from the current local time: a prefix, the date as year, month and day,
 * an underscore, the time as hours, minutes and seconds, and an extension. createMediaFileName
 * picks MP4_ with .mp4 or MOV_ with .mov, createVideoFileName always asks for the MP4 form, and
 * createImageFileName uses IMG_ with .jpg. Names change only once a second, so two calls in the
 * same second return the same name.
 */
package com.bridarex.baselib.util;

import java.util.Calendar;

public class FileNameUtils {
    public static String createMediaFileName(boolean isMp4) {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND. MONTH is zero-based, hence the plus one.
        int year = calendar.get(1);
        int month = 1 + calendar.get(2);
        int day = calendar.get(5);
        // HOUR_OF_DAY runs 0 to 23, so afternoon names stay distinct from morning ones.
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int second = calendar.get(13);
        calendar.get(14);
        if (isMp4) {
            StringBuilder mp4Builder = new StringBuilder();
            mp4Builder.append("MP4_");
            mp4Builder.append(year);
            // Each field below 10 gets a leading zero, so hour 9, minute 7 and second 3 give
            // 090703, with two digits per field.
            if (month < 10) {
                mp4Builder.append('0');
            }
            mp4Builder.append(month);
            if (day < 10) {
                mp4Builder.append('0');
            }
            mp4Builder.append(day);
            mp4Builder.append('_');
            if (hour < 10) {
                mp4Builder.append('0');
            }
            mp4Builder.append(hour);
            if (minute < 10) {
                mp4Builder.append('0');
            }
            mp4Builder.append(minute);
            if (second < 10) {
                mp4Builder.append('0');
            }
            mp4Builder.append(second);
            mp4Builder.append(".mp4");
            return mp4Builder.toString();
        } else {
            StringBuilder movBuilder = new StringBuilder();
            movBuilder.append("MOV_");
            movBuilder.append(year);
            if (month < 10) {
                movBuilder.append('0');
            }
            movBuilder.append(month);
            if (day < 10) {
                movBuilder.append('0');
            }
            movBuilder.append(day);
            movBuilder.append('_');
            if (hour < 10) {
                movBuilder.append('0');
            }
            movBuilder.append(hour);
            if (minute < 10) {
                movBuilder.append('0');
            }
            movBuilder.append(minute);
            if (second < 10) {
                movBuilder.append('0');
            }
            movBuilder.append(second);
            movBuilder.append(".mov");
            return movBuilder.toString();
        }
    }

    public static String createVideoFileName() {
        return createMediaFileName(true);
    }

    public static String createImageFileName() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(1);
        int month = 1 + calendar.get(2);
        int day = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int second = calendar.get(13);
        calendar.get(14);
        // Same fields and padding as createMediaFileName, with IMG_ and .jpg.
        StringBuilder builder = new StringBuilder();
        builder.append("IMG_");
        builder.append(year);
        if (month < 10) {
            builder.append('0');
        }
        builder.append(month);
        if (day < 10) {
            builder.append('0');
        }
        builder.append(day);
        builder.append('_');
        if (hour < 10) {
            builder.append('0');
        }
        builder.append(hour);
        if (minute < 10) {
            builder.append('0');
        }
        builder.append(minute);
        if (second < 10) {
            builder.append('0');
        }
        builder.append(second);
        builder.append(".jpg");
        return builder.toString();
    }
}
