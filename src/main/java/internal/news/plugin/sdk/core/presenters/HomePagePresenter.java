/*
 * Drives the home page: start loads the channels, then runs onRefresh, which fires independent
 * TaskApi requests for balance, task list and reading task. The task list lives in one
 * TaskListResult that the view receives once and later loads refill in place. completeTask claims
 * a task, applies the reply to it and every listed task, then redraws and reloads the balance.
 */
package internal.news.plugin.sdk.core.presenters;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.lib.common.utils.T;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.beans.TaskListResult;

import core.module.sdk.plugin.news.task.TaskApi;
import internal.content.sdk.feed.FeedApi;
import internal.news.plugin.sdk.core.contracts.HomePresenter;
import internal.news.plugin.sdk.core.contracts.HomeView;

/**
 * Loads the home's channels, balance, task strip and reading task, and claims finished tasks.
 */
public class HomePagePresenter implements IPresenter, HomePresenter {

    private final HomeView view;
    /**
     * Null until the first successful task-list load; after that the same object stays, so the
     * view's reference remains valid.
     */
    private TaskListResult taskList;

    public HomePagePresenter(HomeView view) {
        this.view = view;
    }

    @Override
    public void start() {
        loadChannels();
        onRefresh();
    }

    public void loadChannels() {
        // Also called by RetryClickListener; the feed API calls showChannels with a success flag
        // and the channels.
        FeedApi.channels(view::showChannels);
    }

    @Override
    public void onRefresh() {
        // These requests are not ordered, so balance, list and progress may reach the view in any
        // order.
        TaskApi.getInstance().balance(data -> view.showBalance((BalanceBean) data));
        TaskApi.getInstance().tasks(new HttpResultListener<TaskListResult>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<TaskListResult> result) {
                if (!result.isResultOk()) {
                    return;
                }
                // The first success hands the object to the view; later ones swap the tasks in
                // place and only notify, so a reload of 4 tasks replaces 5 old ones without a new
                // list.
                if (taskList == null) {
                    taskList = result.data;
                    view.showTaskList(taskList);
                } else {
                    taskList.tasks.clear();
                    taskList.tasks.addAll(result.data.tasks);
                    view.notifyTaskAdapter();
                }
            }
        });
        // A failed reading-task request leaves the shown progress as it was.
        TaskApi.getInstance().task(TaskApi.ACTION_READ, new HttpResultListener<TaskBean>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<TaskBean> result) {
                if (result.isResultOk()) {
                    view.updateProgress(result.data);
                }
            }
        });
    }

    @Override
    public void completeTask(Activity activity, TaskBean task) {
        TaskApi.getInstance().claimTask(task, new HttpResultListener<TaskBean>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<TaskBean> result) {
                // On failure the server's message is toasted and nothing is updated.
                if (!result.isResultOk()) {
                    T.show(result.msg);
                    return;
                }
                task.update(result.data);
                if (taskList != null) {
                    // Every listed task, not only the claimed one, gets update with the claim
                    // result; how each reacts is up to TaskBean.update.
                    for (TaskBean item : taskList.tasks) {
                        item.update(result.data);
                    }
                }
                view.updateTaskStatus(task);
                view.notifyTaskAdapter();
                // The balance is fetched again after every successful claim.
                TaskApi.getInstance().balance(data -> view.showBalance((BalanceBean) data));
            }
        });
    }
}
