/*
 * Drives the short-video page: start runs onRefresh, which loads the balance and the video task,
 * keeping that task in a field the page reads back through getResultTask. completeTask claims a
 * task and, on success, updates that task object, asks the view to redraw it and reloads the
 * balance.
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

import core.module.sdk.plugin.news.task.TaskApi;
import internal.news.plugin.sdk.core.contracts.KsVideoPresenter;
import internal.news.plugin.sdk.core.contracts.KsVideoView;

/**
 * Loads the video-watching task and the balance, and claims the task's award.
 */
public class KsVideoPlayPresenter implements IPresenter, KsVideoPresenter {

    private final KsVideoView view;
    /**
     * Null until a video-task load succeeds, so getResultTask can return null.
     */
    private TaskBean task;

    public KsVideoPlayPresenter(KsVideoView view) {
        this.view = view;
    }

    @Override
    public void start() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        TaskApi.getInstance().balance(data -> view.showBalance((BalanceBean) data));
        TaskApi.getInstance().task(TaskApi.ACTION_VIDEO, new HttpResultListener<TaskBean>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<TaskBean> result) {
                if (result.isResultOk()) {
                    // Each successful load replaces the field with the new object; a failed load
                    // keeps the previous one.
                    task = result.data;
                    view.updateTask(task);
                }
            }
        });
    }

    @Override
    public void completeTask(Activity activity, TaskBean task) {
        // The parameter shadows the field, so the callback updates the caller's task object; the
        // field changes only if the caller passed that same object.
        TaskApi.getInstance().claimTask(task, new HttpResultListener<TaskBean>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<TaskBean> result) {
                // A failed claim is toasted and changes nothing.
                if (!result.isResultOk()) {
                    T.show(result.msg);
                    return;
                }
                task.update(result.data);
                view.refreshTask(task);
                TaskApi.getInstance().balance(data -> view.showBalance((BalanceBean) data));
            }
        });
    }

    @Override
    public TaskBean getResultTask() {
        return task;
    }
}
