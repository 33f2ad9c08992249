/*
 * Overwrites the activity's display metrics so that designWidthDp dp equals the screen width while
 * keeping the user's font-scale ratio. For example, 1080 px over 360 dp gives density 3 and
 * densityDpi 480.
 */
package com.app.common.screen;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Scales an activity's density so that a design of the given width in dp fills the screen width.
 */
public class ScreenAdapter {

    public static void adapt(Activity activity, float designWidthDp) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = metrics.widthPixels / designWidthDp;
        metrics.scaledDensity = metrics.density * fontScale;
        metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * metrics.density);
    }
}
