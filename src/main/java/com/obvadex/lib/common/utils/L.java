package com.obvadex.lib.common.utils;

import android.util.Log;

/**
 * The library's log.
 */
public class L {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
