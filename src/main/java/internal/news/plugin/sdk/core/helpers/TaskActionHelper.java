/*
 * A single shared helper whose perform sends a sign request through TaskApi and reports the
 * outcome to the callback.
 */
package internal.news.plugin.sdk.core.helpers;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.CommonCallback;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.lib.common.utils.T;

import core.module.sdk.plugin.news.task.TaskApi;

/**
 * Runs the sign-in task's action (task action 1) and calls back TRUE when the day is signed.
 */
public class TaskActionHelper {

    private static final TaskActionHelper INSTANCE = new TaskActionHelper();

    public static TaskActionHelper getInstance() {
        return INSTANCE;
    }

    public void perform(Activity activity, CommonCallback callback) {
        TaskApi.getInstance().sign(new HttpResultListener<Object>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<Object> result) {
                // On failure the server's message is shown as a toast before the callback runs.
                if (!result.isResultOk()) {
                    T.show(result.msg);
                }
                // Runs for every completed request, passing true only when the result is OK, so
                // callers always hear back.
                callback.callback(result.isResultOk());
            }
        });
    }
}
