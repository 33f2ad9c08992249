/*
 * Every call goes through the request manager of AppConfig's application context, so
 * AppConfig.init must have run first.
 */
package com.obvadex.lib.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads images through Glide on the application's request manager, so a scrolling list can pause
 * and resume all of them.
 */
public class GlideLoader {

    private static RequestManager glide() {
        return Glide.with(AppConfig.instance().getContext());
    }

    public static void load(ImageView view, int resId) {
        glide().load(resId).into(view);
    }

    public static void load(ImageView view, String url) {
        glide().load(url).into(view);
    }

    /**
     * Pauses every request of that shared manager, not only one view's.
     */
    public static void onPause() {
        glide().pauseRequests();
    }

    public static void onResume() {
        glide().resumeRequests();
    }
}
