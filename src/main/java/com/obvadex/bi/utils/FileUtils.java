/*
 * Small time and file helpers for the analytics agent.
 */
package com.obvadex.bi.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static long getCurTime() {
        // Wall-clock time, which moves if the user changes the device clock.
        return System.currentTimeMillis();
    }

    /** The app's external files folder, or its internal one when there is none. */
    public static String sdPath(Context context) {
        // getExternalFilesDir gives null when external storage is unavailable.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public static void delFile(String fileName) {
        new File(fileName).delete();
    }
}
