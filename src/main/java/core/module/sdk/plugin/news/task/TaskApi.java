/*
 * One singleton that makes every request to the plugin's task and account endpoints. Each public
 * method picks a URL from ApiUrls and a request method, adds its named parameters and hands the
 * listener to send. Lookups pass true to setMethod; sign-in, reports, claims, binding and
 * withdrawals pass false. Only balance adapts the result itself, turning it into a single value or
 * null for a CommonCallback; every other method passes the raw HttpResult on.
 */
package core.module.sdk.plugin.news.task;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.CommonCallback;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.NetRequest;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.ScoreRecordBean;
import com.obvadex.sdk.plugin.news.beans.SignInfoResultBean;
import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.beans.TaskListResult;
import com.obvadex.sdk.plugin.news.beans.UserInfo;
import com.obvadex.sdk.plugin.news.beans.WithdrawBean;
import com.obvadex.sdk.plugin.news.beans.WithdrawRecordBean;

import internal.news.plugin.core.module.common.ApiUrls;

import java.util.List;

/**
 * The plugin's task server: balance, tasks, progress reports, claims and sign-in; and its account:
 * user and WeChat binding, withdraw options and withdrawals, score and withdraw records.
 */
public class TaskApi {

    /** Task actions: sign in, watch short videos, read news. */
    public static final int ACTION_SIGN = 1;
    /**
     * These values are what TaskActionRouter.route switches on.
     */
    public static final int ACTION_VIDEO = 4;
    public static final int ACTION_READ = 5;

    /**
     * Holds no state, so the one instance serves every caller.
     */
    private static final TaskApi INSTANCE = new TaskApi();

    public static TaskApi getInstance() {
        return INSTANCE;
    }

    /** Hands the balance, or null when it can't be had, to the callback. */
    public void balance(CommonCallback callback) {
        // The listener's type parameter picks what HttpResult.data holds, here a BalanceBean.
        send(true, ApiUrls.BALANCE_URL, new HttpResultListener<BalanceBean>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<BalanceBean> result) {
                // Callers get null both for a failed request and for a server refusal, and must
                // cope with it.
                callback.callback(result.isResultOk() ? result.data : null);
            }
        });
    }

    public void tasks(HttpResultListener<TaskListResult> listener) {
        send(true, ApiUrls.TASKS_URL, listener);
    }

    /** The user's task of the given action. */
    public void task(int action, HttpResultListener<TaskBean> listener) {
        // The action goes out as the parameter "action", for example 4 for the video task.
        send(true, ApiUrls.TASK_URL, listener, "action", action);
    }

    /** Reports a round of the task; a done round makes its award claimable. */
    public void reportTask(TaskBean task, boolean done, HttpResultListener<Object> listener) {
        // task.id is read at once, so task must not be null; done goes out as a boolean parameter.
        send(false, ApiUrls.TASK_REPORT_URL, listener, "task_id", task.id, "done", done);
    }

    /** Claims the award of a finished round; the answer is the task as it stands after. */
    public void claimTask(TaskBean task, HttpResultListener<TaskBean> listener) {
        // The claim carries only the task id; the award itself is decided by the server.
        send(false, ApiUrls.TASK_CLAIM_URL, listener, "task_id", task.id);
    }

    public void sign(HttpResultListener<Object> listener) {
        // Sign-in sends no parameters.
        send(false, ApiUrls.SIGN_URL, listener);
    }

    /** Days signed in a row and the week's row of days. */
    public void signInfo(HttpResultListener<SignInfoResultBean> listener) {
        send(true, ApiUrls.SIGN_INFO_URL, listener);
    }

    public void user(HttpResultListener<UserInfo> listener) {
        send(true, ApiUrls.USER_URL, listener);
    }

    /** Binds WeChat with the code its official account sent the user. */
    public void bind(String code, HttpResultListener<Object> listener) {
        // code is passed through as the parameter "code", unchanged.
        send(false, ApiUrls.BIND_URL, listener, "code", code);
    }

    /** The withdraw options, each with whether the user may take it now and why not. */
    public void withdrawList(HttpResultListener<List<WithdrawBean>> listener) {
        send(true, ApiUrls.WITHDRAW_LIST_URL, listener);
    }

    public void withdraw(WithdrawBean withdraw, HttpResultListener<Object> listener) {
        // Only the chosen option's id is sent.
        send(false, ApiUrls.WITHDRAW_URL, listener, "id", withdraw.id);
    }

    public void scoreRecords(HttpResultListener<List<ScoreRecordBean>> listener) {
        send(true, ApiUrls.SCORE_RECORDS_URL, listener);
    }

    public void withdrawRecords(HttpResultListener<List<WithdrawRecordBean>> listener) {
        send(true, ApiUrls.WITHDRAW_RECORDS_URL, listener);
    }

    /**
     * params come in name and value pairs; every name must be a String, and an odd count would
     * overrun the array.
     */
    private static void send(boolean get, String url, HttpResultListener<?> listener, Object... params) {
        NetRequest.RequestBuilder builder = NetRequest.builderRequestBuilder()
                .setMethod(get).setRequestUrl(url).setRequestListener(listener);
        // The loop steps by two: ("task_id", 7, "done", true) adds task_id=7 and done=true.
        for (int i = 0; i < params.length; i += 2) {
            builder.addParams((String) params[i], params[i + 1]);
        }
        // The listener is set before building, so the result of send reaches it.
        builder.build().send();
    }
}
