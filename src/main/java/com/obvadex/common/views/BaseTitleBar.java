/*
 * Builds a title bar in code. The constructor sets the background and minimum height, then adds
 * one centred single-line TextView that setTitle writes to. Sizes go through dp so they scale with
 * screen density.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A plain title row: one centred title text on a white bar.
 */
public class BaseTitleBar extends RelativeLayout {

    private final TextView titleView;

    public BaseTitleBar(Context context) {
        this(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background set in XML is kept; only a bar without one turns white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // The bar is never shorter than 48dp, whatever the title needs.
        setMinimumHeight(dp(48));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        params.topMargin = dp(12);
        params.bottomMargin = dp(12);
        addView(titleView, params);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 48dp at density 2.75 gives 132px, and 12dp gives 33px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
