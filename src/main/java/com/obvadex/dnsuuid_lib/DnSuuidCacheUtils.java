/*
 * A single shared instance stores device-id values as strings in the app's preferences through
 * PrefsUtils. A key that was never set reads back as empty text.
 */
package com.obvadex.dnsuuid_lib;

import android.content.Context;

import app.common.utils.helper.PrefsUtils;

/**
 * The device-id cache, kept in the app's preferences.
 */
public class DnSuuidCacheUtils {

    private static final DnSuuidCacheUtils INSTANCE = new DnSuuidCacheUtils();

    public static DnSuuidCacheUtils getInstance() {
        return INSTANCE;
    }

    /** The preferences belong to the app, so there is nothing to set up. */
    public void init(Context context) {
    }

    public String getValue(String key) {
        return PrefsUtils.getString(key, "");
    }

    public void setValue(String key, String value) {
        // Overwrites any value already stored under key.
        PrefsUtils.putString(key, value);
    }
}
