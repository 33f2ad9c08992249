/*
 * Drives the task center: balance, sign-in days and tasks are loaded in start and again after each
 * successful sign-in or claim. The three requests are independent and may answer in any order. The
 * task list object first handed to the view is kept, and later results are copied into its tasks
 * list. It also acts as a HomePresenter, so TaskActionRouter can claim tasks and reload through
 * it.
 */
package internal.news.plugin.app.core.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.lib.common.utils.T;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.SignInfoResultBean;
import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.beans.TaskListResult;

import core.module.sdk.plugin.news.task.TaskApi;
import internal.news.plugin.app.core.contract.TaskCenterPresenter;
import internal.news.plugin.app.core.contract.TaskCenterView;
import internal.news.plugin.sdk.core.contracts.HomePresenter;

/**
 * Loads the task center's balance, sign-in days and tasks; signs in and claims task awards, then
 * loads them again.
 */
public class TaskCenterPresenterImpl implements IPresenter, TaskCenterPresenter, HomePresenter {

    private final TaskCenterView view;
    /**
     * Null until the first successful task load; after that, the one object the view holds.
     */
    private TaskListResult taskList;

    public TaskCenterPresenterImpl(TaskCenterView view) {
        this.view = view;
    }

    @Override
    public void start() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // balance gives null on failure, and that null is passed to showBalance.
        TaskApi.getInstance().balance(data -> view.showBalance((BalanceBean) data));
        TaskApi.getInstance().signInfo(new HttpResultListener<SignInfoResultBean>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<SignInfoResultBean> result) {
                // A failed sign-info request keeps whatever the view showed before.
                if (result.isResultOk()) {
                    view.showSignInfo(result.data);
                }
            }
        });
        TaskApi.getInstance().tasks(new HttpResultListener<TaskListResult>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<TaskListResult> result) {
                if (!result.isResultOk()) {
                    // A failed task load changes nothing, not even the empty state.
                    return;
                }
                if (taskList == null) {
                    taskList = result.data;
                    view.showTasks(taskList);
                } else {
                    // Only tasks is copied from a later result; its other fields are not taken
                    // over.
                    taskList.tasks.clear();
                    taskList.tasks.addAll(result.data.tasks);
                }
                // Runs after both the first and every later load, so the empty view follows the
                // list.
                view.updateEmptyState();
            }
        });
    }

    @Override
    public void signIn(Activity activity) {
        // On success the whole page reloads; otherwise the server's message is shown.
        TaskApi.getInstance().sign(refreshAfter());
    }

    @Override
    public void completeTask(Activity activity, TaskBean task) {
        // The claimed task is sent by id; the task the server returns is not used, and the page
        // reloads instead.
        TaskApi.getInstance().claimTask(task, refreshAfter());
    }

    /**
     * One listener shape for both actions: success reloads all three parts, failure only shows
     * result.msg.
     */
    private <D> HttpResultListener<D> refreshAfter() {
        return new HttpResultListener<D>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<D> result) {
                if (result.isResultOk()) {
                    onRefresh();
                } else {
                    T.show(result.msg);
                }
            }
        };
    }
}
