/*
 * Has a single method, so a lambda fits; ObvaDexNewsSDK keeps it in onFinishListener.
 */
package com.obvadex.sdk.plugin.news.interfaces;

/**
 * Told when the plugin's pages have closed.
 */
public interface OnFinishListener {
    void onFinish();
}
