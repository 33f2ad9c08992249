/*
 * Two runtime-permission checks through ContextCompat. Each returns true only when the permission
 * is granted, and neither asks the user.
 */
package com.obvadex.dnsuuid_lib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds the permissions the device id needs.
 */
public class DnPermissionUtils {

    /**
     * Checks write access to external storage; read access is not looked at.
     */
    public static boolean isHaveStorePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isHavePhonePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
