/*
 * Static readers that query the platform afresh on each call, with nothing cached between calls.
 * Several wrap helpers shared with the rest of the app, such as the suuid and the channel code.
 */
package com.obvadex.bi.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import app.common.utils.helper.AppInfoUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/** Device and app facts for each analytics event; what can't be read is empty or 0. */
public class PhoneInfoUtils {

    public static boolean isLiving(Activity activity) {
        // Both checks are needed: a finishing activity is not yet destroyed.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The device id the app uses everywhere (suuid). */
    public static String getMyUUID(Context context) {
        return AppInfoUtils.getSuuid();
    }

    public static String getMeid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The ANDROID_ID setting, or an empty string when it is unset.
        return id == null ? "" : id;
    }

    public static String getPhoneModel(Context context) {
        return Build.MODEL;
    }

    public static String getRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getDisplay(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Raw pixel size, width first: a 1080 by 2340 screen gives "1080*2340".
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /** "wifi", "mobile" or "none". */
    public static String getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected network that is not Wi-Fi, such as Ethernet, is reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** The mobile operator's name. */
    public static String getNetWork(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Empty without a telephony service or when no operator is registered.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                // Only the interface named wlan0 counts; a null hardware address skips it and the
                // loop goes on.
                if ("wlan0".equals(ni.getName()) && mac != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte becomes two upper-case hex digits, with colons between bytes;
                        // %02X formats a byte as unsigned, so {0x0A, -1} gives "0A:FF".
                        sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static double getLocLat(Context context) {
        Location location = lastLocation(context);
        // 0 doubles as the no-location value, so a reading at the equator cannot be told apart
        // from none.
        return location == null ? 0 : location.getLatitude();
    }

    public static double getLocLong(Context context) {
        Location location = lastLocation(context);
        return location == null ? 0 : location.getLongitude();
    }

    private static Location lastLocation(Context context) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only the network provider's last cached fix is read; no new fix is requested, and a
            // missing permission or provider gives null.
            return lm == null ? null : lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public static String getAppKey(Context context) {
        // The package name; BaseApplication passes the same value to the agent as its key.
        return context.getPackageName();
    }

    public static String getAppVersion(Context context) {
        return AppInfoUtils.getVersionName(context);
    }

    /** The CHANNEL meta-data of the manifest, "official" without one. */
    public static String getVersionChannel(Context context) {
        String channel = AppInfoUtils.getChannelCode();
        return channel == null ? "official" : channel;
    }

    /** Battery level in percent. */
    public static int getBatteryCapacity(Context context) {
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return bm == null ? 0 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public static String getLang() {
        // Only the language code, such as "en", without the country.
        return Locale.getDefault().getLanguage();
    }
}
