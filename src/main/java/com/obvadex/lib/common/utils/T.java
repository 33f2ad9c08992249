package com.obvadex.lib.common.utils;

import android.widget.Toast;

/**
 * Short toasts.
 */
public class T {

    public static void show(String msg) {
        Toast.makeText(AppConfig.instance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
