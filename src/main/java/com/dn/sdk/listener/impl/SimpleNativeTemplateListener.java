/*
 * A base class with no-op callbacks; subclasses override onAdLoad to receive views, or onAdError
 * to receive the code and message.
 */
package com.dn.sdk.listener.impl;

import android.view.View;

import java.util.List;

/** Template ads arrive as views; empty bodies. Java, so overrides may take List or MutableList. */
public class SimpleNativeTemplateListener {
    public void onAdLoad(List<View> views) {
    }

    public void onAdError(int code, String message) {
    }
}
