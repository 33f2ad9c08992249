/*
 * Builds its whole view in code: a white vertical list with one centered row per text plus a
 * cancel row, set as the content of a window pinned to the bottom at full width.
 */
package com.obvadex.lib.common.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvadex.lib.common.utils.DisplayUtil;

import java.util.List;

/**
 * A menu at the bottom of the screen, a row per text and "取消" last; a tap closes it and tells the
 * listener which row was tapped.
 */
public class BottomMenuDialog extends Dialog {

    public interface OnMenuClickListener {
        void clickItem(int position, String text);
    }

    BottomMenuDialog(Activity activity, List<String> menus, OnMenuClickListener listener) {
        super(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Runs menus.size() + 1 times; the last pass, where i equals the size, makes the cancel
        // row, so two menus give rows 0, 1 and 2 with 2 as cancel.
        for (int i = 0; i <= menus.size(); i++) {
            // A final copy of the index for the click lambda, which cannot capture the changing
            // loop variable.
            final int position = i;
            TextView row = new TextView(activity);
            row.setText(i < menus.size() ? menus.get(i) : "取消");
            row.setGravity(Gravity.CENTER);
            row.setTextColor(Color.parseColor("#333333"));
            row.setMinHeight(DisplayUtil.dip2px(50));
            row.setOnClickListener(v -> {
                dismiss();
                // Every row closes the dialog; only a menu row with a listener then reports, so
                // the cancel row never calls clickItem.
                if (position < menus.size() && listener != null) {
                    listener.clickItem(position, menus.get(position));
                }
            });
            list.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setContentView(list);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
