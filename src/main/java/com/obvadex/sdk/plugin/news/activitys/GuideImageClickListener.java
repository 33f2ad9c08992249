package com.obvadex.sdk.plugin.news.activitys;

import android.view.View;

import internal.news.plugin.sdk.core.helpers.TaskActionHelper;
import core.module.sdk.plugin.news.task.TaskApi;

public class GuideImageClickListener implements View.OnClickListener {

    /***
     * 蒙层操作Runnable
     */
    public final GuideOverlayRunnable runnable;

    public GuideImageClickListener(GuideOverlayRunnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Reports guide completion and hides the overlay before the task action starts. Any action
     * other than ACTION_SIGN or ACTION_VIDEO only dismisses the guide.
     */
    @Override public void onClick(View v) {
        runnable.completeListener.onComplete();
        runnable.clickListener.activity.guideLayout.setVisibility(View.GONE);
        switch (runnable.task.action) {
            case TaskApi.ACTION_SIGN:
                // When the helper's callback receives true, GuideActionCallback completes the
                // task.
                TaskActionHelper.getInstance().perform(
                    this.runnable.clickListener.activity,
                    new GuideActionCallback(GuideImageClickListener.this)
                );
                break;
            case TaskApi.ACTION_VIDEO:
                // Started for a result from an activity, so HomeActivity.onActivityResult
                // refreshes when the video screen closes.
                KsVideoPlayActivity.start
                    (runnable.clickListener.activity);
                break;
        }
    }

}
