/*
 * Only hides the guide view; it reaches the home activity by following
 * runnable.clickListener.activity.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.view.View;

/**
 * A tap on the guide's dim layer closes the guide without doing the task.
 */
public class GuideOverlayClickListener implements View.OnClickListener {

    public final GuideOverlayRunnable runnable;

    public GuideOverlayClickListener(GuideOverlayRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        runnable.clickListener.activity.guideLayout.setVisibility(View.GONE);
    }
}
