/*
 * One shared instance through which a host starts the news plugin; start initialises AppConfig,
 * marks SdkUtils as initialised and opens HostActivity.
 */
package com.obvadex.sdk.plugin.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obvadex.lib.common.utils.AppConfig;
import com.obvadex.sdk.plugin.news.activitys.HostActivity;
import com.obvadex.sdk.plugin.news.interfaces.OnFinishListener;

import internal.news.base.util.SdkUtils;

/**
 * The news plugin's entry: a host opens the plugin with start(context) and hears through
 * onFinishListener when its pages have closed.
 */
public class ObvaDexNewsSDK {

    private static final ObvaDexNewsSDK INSTANCE = new ObvaDexNewsSDK();

    /**
     * Public and set by the host; start does not read it.
     */
    public OnFinishListener onFinishListener;

    public static ObvaDexNewsSDK getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        AppConfig.instance().init(context);
        SdkUtils.initialized = true;
        Intent intent = new Intent(context, HostActivity.class);
        // Starting an activity from a non-Activity context, such as an Application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws; an Activity context opens the page in its own
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
