/*
 * Time helpers: the current epoch milliseconds, plus formatting and parsing in the yyyy-MM-dd
 * HH:mm:ss pattern with Locale.CHINA.
 */
package com.prilania.play3.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDate() {
        // A new SimpleDateFormat is built on each call because that class is not thread-safe and
        // must not be shared.
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒
     */
    public static long getTime(String date) throws ParseException {
        // Throws ParseException when the text does not match the pattern; the default time zone
        // applies.
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(date).getTime();
    }
}
