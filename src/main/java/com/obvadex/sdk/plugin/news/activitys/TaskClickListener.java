/*
 * Decides on each tap whether to show a guide or run the task, and records seen guides in private
 * preferences keyed by the task's action. A key looks like action_3 for action 3, so tasks that
 * share an action share one guide.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.beans.TaskListResult;

import internal.news.plugin.core.module.common.ItemClickListener;

/**
 * Taps on the home's task strip. The first tap on a kind of task shows its guide over the task's
 * row; later taps go straight to the task.
 */
public class TaskClickListener extends ItemClickListener {

    public final HomeActivity activity;
    public final TaskListResult result;
    public final LinearLayoutManager layoutManager;

    public TaskClickListener(HomeActivity activity, TaskListResult result, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.result = result;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onTaskClick(View view, TaskBean task) {
        SharedPreferences guides = activity.getSharedPreferences("news_task_guide", Context.MODE_PRIVATE);
        String key = "action_" + task.action;
        // A task for which isGetStatus is true skips the guide even when its key has never been
        // set.
        if (guides.getBoolean(key, false) || task.isGetStatus()) {
            super.onTaskClick(view, task);
            return;
        }
        // findViewByPosition gives null for a row that is not laid out, including a position of -1
        // when the task is not in the list; the tapped view is then the anchor.
        View row = layoutManager.findViewByPosition(result.getTasks().indexOf(task));
        View anchor = row != null ? row : view;
        // post defers the guide to the anchor's next turn on the UI thread; the flag is saved only
        // through the callback given to the runnable.
        anchor.post(new GuideOverlayRunnable(this, anchor, task, () -> guides.edit().putBoolean(key, true).apply()));
    }
}
