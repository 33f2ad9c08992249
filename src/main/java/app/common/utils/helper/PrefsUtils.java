/*
 * Wraps one private SharedPreferences file, "app_prefs", looked up on every call from the
 * application instance unless a Context is passed. Typed getters and putters map to the matching
 * SharedPreferences methods, while the Object-typed get and put choose the type at run time. All
 * writes use apply, so they take effect in memory at once and reach disk asynchronously.
 */
package app.common.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvadex.base.base.BaseApplication;

/**
 * The app's preferences.
 */
public class PrefsUtils {

    private static SharedPreferences prefs() {
        return prefs(BaseApplication.getInstance());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** The value stored under key (String, Boolean or Long as it was put), or defValue. */
    public static Object get(Context context, String key, Object defValue) {
        // getAll returns the stored value whatever its type, so this reads keys written by any
        // putter; a missing key gives defValue.
        Object value = prefs(context).getAll().get(key);
        return value == null ? defValue : value;
    }

    public static void put(String key, Object value) {
        put(BaseApplication.getInstance(), key, value);
    }

    /** Stores a Boolean or Long as such, anything else as its text. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Any other type is stored as text through String.valueOf: an Integer 5 becomes "5", and a
        // null value becomes "null".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
