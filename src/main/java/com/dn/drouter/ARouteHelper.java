/*
 * Builds an ARouter postcard for a path, optionally attaches a Bundle of extras, and returns
 * navigation's result to the caller.
 */
package com.dn.drouter;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a route through ARouter, with or without extras.
 */
public class ARouteHelper {

    public static Object routeSkip(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    public static Object routeSkip(String path, Bundle bundle) {
        return ARouter.getInstance().build(path).with(bundle).navigation();
    }
}
