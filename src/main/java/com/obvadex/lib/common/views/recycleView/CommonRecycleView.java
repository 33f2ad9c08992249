/*
 * Shows an empty-state message as an extra header row of XRecyclerView, built once and reused.
 */
package com.obvadex.lib.common.views.recycleView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.lib.common.utils.DisplayUtil;

/**
 * An XRecyclerView that can show a text row in place of an empty list.
 */
public class CommonRecycleView extends XRecyclerView {

    private TextView emptyView;

    public CommonRecycleView(@NonNull Context context) {
        super(context);
    }

    public CommonRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty() {
        showEmpty("暂无数据");
    }

    public void showEmpty(String text) {
        // Created on first use and kept, so later calls only change its text.
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setPadding(0, DisplayUtil.dip2px(120), 0, 0);
        }
        emptyView.setText(text);
        // addHeaderView appends without checking, so removing first keeps a single copy; it also
        // moves the row to the last header slot.
        removeHeaderView(emptyView);
        addHeaderView(emptyView);
    }

    public void hideEmpty() {
        // Before any showEmpty the field is null and no header matches, so only a redraw happens.
        removeHeaderView(emptyView);
    }
}
