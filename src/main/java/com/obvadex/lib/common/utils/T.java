/*
 * show and showShort go through BaseApplication.getInstance(), so that instance has to exist;
 * showToast uses the caller's context instead.
 */
package com.obvadex.lib.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.obvadex.base.base.BaseApplication;

/**
 * Short toasts, on the application's context or a given one.
 */
public class T {

    public static void show(String msg) {
        showShort(msg);
    }

    public static void showShort(CharSequence msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
