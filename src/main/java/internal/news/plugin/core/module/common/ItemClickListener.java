/*
 * Reacts to taps on list rows; a task tap picks one of two TaskActionRouter calls from the task's
 * get status.
 */
package internal.news.plugin.core.module.common;

import android.app.Activity;
import android.view.View;

import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.beans.WithdrawBean;

import core.module.sdk.plugin.news.task.TaskActionRouter;

/**
 * Clicks on CommonAdapter rows: a withdraw option, or a task's button (claims a claimable task,
 * else runs the task's action).
 */
public class ItemClickListener {

    public void onWithdrawClick(WithdrawBean withdraw) {
    }

    public void onTaskClick(View view, TaskBean task) {
        // The view's context must be an Activity or this cast throws; TaskItemHolder passes a row
        // inflated from its activity.
        Activity activity = (Activity) view.getContext();
        // When isGetStatus() is true the whole task goes to handleTask; otherwise route gets its
        // action and location plus the task.
        if (task.isGetStatus()) {
            TaskActionRouter.getInstance().handleTask(activity, task);
        } else {
            TaskActionRouter.getInstance().route(activity, task.action, task.location, task);
        }
    }
}
