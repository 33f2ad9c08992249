/*
 * Holds one application context for the library; getContext returns null until init has run.
 */
package com.obvadex.lib.common.utils;

import android.content.Context;

/**
 * The library's application context, set when the app starts (and again when the plugin starts).
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private Context context;

    public static AppConfig instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context, not the one passed in, so the static instance does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
