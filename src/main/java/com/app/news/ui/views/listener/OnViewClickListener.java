/*
 * Bound to a ReadProgressView, it reads the view's completed flag and task when tapped, so it
 * follows the view's current state rather than its state when the listener was created.
 */
package com.app.news.ui.views.listener;

import android.view.View;

import com.obvadex.lib.common.utils.T;
import com.obvadex.sdk.plugin.news.views.ReadProgressView;

import core.module.sdk.plugin.news.task.TaskActionRouter;

/**
 * A tap on the reading ring: a full ring claims its task, else a hint to keep going.
 */
public class OnViewClickListener implements View.OnClickListener {

    private final ReadProgressView view;

    public OnViewClickListener(ReadProgressView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.completed) {
            TaskActionRouter.getInstance().handleTask(view.getContext(), view.task);
        } else {
            T.show("继续浏览，圈满即可领取奖励");
        }
    }
}
