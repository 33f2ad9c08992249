/*
 * Reports connectivity from the network type text that PhoneInfoUtils gives, through the shared
 * instance or the static call.
 */
package com.obvadex.lib.common.utils;

import android.content.Context;

import com.obvadex.bi.utils.PhoneInfoUtils;

/**
 * Whether the device is online.
 */
public class NetWorkUtils {

    private static final NetWorkUtils INSTANCE = new NetWorkUtils();

    public static NetWorkUtils instance() {
        return INSTANCE;
    }

    public boolean isHaveConnected(Context context) {
        return isConnected(context);
    }

    public static boolean isConnected(Context context) {
        // Only the exact text "none" means offline; any other value, null included, counts as
        // connected.
        return !"none".equals(PhoneInfoUtils.getNetType(context));
    }
}
