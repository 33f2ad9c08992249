/*
 * Actions a task page's view calls on its presenter: reload everything, or claim the given task.
 */
package internal.news.plugin.sdk.core.contracts;

import android.app.Activity;

import com.obvadex.sdk.plugin.news.beans.TaskBean;

/**
 * The presenter of a page with tasks: reloads the page's balance and tasks, and claims a
 * task's award.
 */
public interface HomePresenter {
    void onRefresh();

    void completeTask(Activity activity, TaskBean task);
}
