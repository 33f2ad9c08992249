/*
 * Turns a millisecond duration into zero-padded hours, minutes and seconds.
 */
package core.common.base.time;

import java.util.Locale;

/** Durations as text. */
public class TimeFormatter {
    /** A duration in milliseconds as "HH:mm:ss"; the hours may pass 24. */
    public static String format(long millis) {
        // Integer division drops the part below a second: 3,725,999 ms becomes 3725 s, shown as
        // 01:02:05.
        long seconds = millis / 1000;
        // Locale.ROOT keeps the digits ASCII whatever the device language; more than 99 hours
        // simply widens the first field.
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
