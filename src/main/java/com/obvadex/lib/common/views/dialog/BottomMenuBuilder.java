/*
 * Gathers menu texts in the order added, plus one tap listener, and passes them to the dialog's
 * package-level constructor, which code outside this package cannot call.
 */
package com.obvadex.lib.common.views.dialog;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a BottomMenuDialog from its menu texts and the listener of their taps.
 */
public class BottomMenuBuilder {

    private final Activity activity;
    private final List<String> menus = new ArrayList<>();
    /**
     * May stay null; the dialog then only closes on a tap.
     */
    private BottomMenuDialog.OnMenuClickListener listener;

    private BottomMenuBuilder(Activity activity) {
        this.activity = activity;
    }

    public static BottomMenuBuilder create(Activity activity) {
        return new BottomMenuBuilder(activity);
    }

    public BottomMenuBuilder addMenu(String text) {
        menus.add(text);
        return this;
    }

    public BottomMenuBuilder setOnItemClickListener(BottomMenuDialog.OnMenuClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomMenuDialog build() {
        return new BottomMenuDialog(activity, menus, listener);
    }
}
