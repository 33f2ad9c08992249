/*
 * Converts dp to whole pixels with the system display density.
 */
package com.obvadex.lib.common.utils;

import android.content.res.Resources;

/**
 * Screen unit conversions.
 */
public class DisplayUtil {

    public static int dip2px(float dp) {
        // The 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
