/*
 * Completes the guided task once the sign action reports back. A true result walks from the image
 * listener to its overlay runnable to reach the task and the home activity, then asks that
 * activity's HomePresenter to complete the task.
 */
package com.obvadex.sdk.plugin.news.activitys;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.CommonCallback;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

import internal.news.plugin.sdk.core.contracts.HomePresenter;

/**
 * @Description 任务动作完成回调
 */
public class GuideActionCallback implements CommonCallback {

    /***
     * 图片点击监听回调
     */
    public final GuideImageClickListener imageListener;

    public GuideActionCallback(GuideImageClickListener listener) {
        imageListener = listener;
    }

    @Override public void callback(Object data) {
        // The data is unboxed directly, so it must be a non-null Boolean; false does nothing.
        if ((Boolean)data) {
            GuideOverlayRunnable runnable = imageListener.runnable;
            TaskClickListener clickListener = runnable.clickListener;
            TaskBean task = runnable.task;
            BaseActivity activity = clickListener.activity;
            ((HomePresenter)activity.getPresenter()).completeTask(
                clickListener.activity,
                task
            );
        }
    }

}
