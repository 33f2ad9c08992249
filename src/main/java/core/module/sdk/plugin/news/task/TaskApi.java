package core.module.sdk.plugin.news.task;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.CommonCallback;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.NetRequest;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.beans.TaskListResult;

import internal.news.plugin.core.module.common.ApiUrls;

/**
 * The plugin's task server: balance, tasks, progress reports, claims and sign-in.
 */
public class TaskApi {

    /** Task actions: sign in, watch short videos, read news. */
    public static final int ACTION_SIGN = 1;
    public static final int ACTION_VIDEO = 4;
    public static final int ACTION_READ = 5;

    private static final TaskApi INSTANCE = new TaskApi();

    public static TaskApi getInstance() {
        return INSTANCE;
    }

    /** Hands the balance, or null when it can't be had, to the callback. */
    public void balance(CommonCallback callback) {
        send(true, ApiUrls.BALANCE_URL, new HttpResultListener<BalanceBean>() {
            @Override
            public void complete(RequestParams params, String unicode, @NonNull HttpResult<BalanceBean> result) {
                callback.callback(result.isResultOk() ? result.data : null);
            }
        });
    }

    public void tasks(HttpResultListener<TaskListResult> listener) {
        send(true, ApiUrls.TASKS_URL, listener);
    }

    /** The user's task of the given action. */
    public void task(int action, HttpResultListener<TaskBean> listener) {
        send(true, ApiUrls.TASK_URL, listener, "action", action);
    }

    /** Reports a round of the task; a done round makes its award claimable. */
    public void reportTask(TaskBean task, boolean done, HttpResultListener<Object> listener) {
        send(false, ApiUrls.TASK_REPORT_URL, listener, "task_id", task.id, "done", done);
    }

    /** Claims the award of a finished round; the answer is the task as it stands after. */
    public void claimTask(TaskBean task, HttpResultListener<TaskBean> listener) {
        send(false, ApiUrls.TASK_CLAIM_URL, listener, "task_id", task.id);
    }

    public void sign(HttpResultListener<Object> listener) {
        send(false, ApiUrls.SIGN_URL, listener);
    }

    private static void send(boolean get, String url, HttpResultListener<?> listener, Object... params) {
        NetRequest.RequestBuilder builder = NetRequest.builderRequestBuilder()
                .setMethod(get).setRequestUrl(url).setRequestListener(listener);
        for (int i = 0; i < params.length; i += 2) {
            builder.addParams((String) params[i], params[i + 1]);
        }
        builder.build().send();
    }
}
