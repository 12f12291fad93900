/*
 * Turns a duration in milliseconds into an mm:ss string.
 */
package com.fenbenia.star.animal.util;

import java.util.Locale;

/**
 * 时间转换工具
 */
public class TimeFormatter {
    public static String formatDuration(long duration) {
        //毫秒换算成秒
        long time = duration / 1000;
        // Leftover milliseconds are dropped and minutes never roll into hours: 3,725,000 ms gives
        // 3725 s, which prints as "62:05".
        long minutes = time / 60;
        long seconds = time % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

}
