/*
 * Static state and logging shared by the plugin's classes.
 */
package internal.news.base.util;

import android.util.Log;

/**
 * The plugin's start state and log.
 */
public class SdkUtils {

    /** Set once the plugin has been started through its entry. */
    public static boolean initialized;

    public static void log(String msg) {
        // Every message goes to the info level under one tag, "NewsSdk".
        Log.i("NewsSdk", msg);
    }
}
