/*
 * A process-wide singleton that turns a task action into its effect. Claims go through the current
 * page's presenter, and only when that page is a BaseActivity whose presenter is a HomePresenter;
 * on any other page, handleTask does nothing. route matches the action against TaskApi's
 * constants. Sign-in waits for TaskActionHelper's result and then claims the task or reloads the
 * page.
 */
package core.module.sdk.plugin.news.task;

import android.app.Activity;
import android.content.Context;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.utils.T;
import com.obvadex.sdk.plugin.news.activitys.KsVideoPlayActivity;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

import internal.news.plugin.sdk.core.contracts.HomePresenter;
import internal.news.plugin.sdk.core.helpers.TaskActionHelper;

/**
 * Where a task leads: route runs a task's action, handleTask claims a finished task through the
 * presenter of the page it was done on.
 */
public class TaskActionRouter {

    /**
     * Holds no state, so the one instance serves every page.
     */
    private static final TaskActionRouter INSTANCE = new TaskActionRouter();

    public static TaskActionRouter getInstance() {
        return INSTANCE;
    }

    private static Object presenter(Context context) {
        // Returns null for any context that is not a BaseActivity, for example the application
        // context.
        return context instanceof BaseActivity ? ((BaseActivity) context).getPresenter() : null;
    }

    /**
     * The context is cast to Activity only after its presenter proved to be a HomePresenter, which
     * means the context is a BaseActivity.
     */
    public void handleTask(Context context, TaskBean task) {
        Object presenter = presenter(context);
        if (presenter instanceof HomePresenter) {
            ((HomePresenter) presenter).completeTask((Activity) context, task);
        }
    }

    /**
     * Sign-in signs and then claims the task (or, without one, reloads the page); videos open the
     * video page; reading is done on the news list itself.
     */
    public void route(Activity activity, int action, String location, TaskBean task) {
        // Any action other than sign-in, video or read is ignored.
        switch (action) {
            case TaskApi.ACTION_SIGN:
                TaskActionHelper.getInstance().perform(activity, data -> {
                    // Only a result of Boolean.TRUE counts as done; false, null or any other
                    // object does nothing.
                    if (Boolean.TRUE.equals(data) && task != null) {
                        handleTask(activity, task);
                    } else if (Boolean.TRUE.equals(data) && presenter(activity) instanceof HomePresenter) {
                        ((HomePresenter) presenter(activity)).onRefresh();
                    }
                });
                break;
            case TaskApi.ACTION_VIDEO:
                // A video task only opens the player here; nothing is reported or claimed at this
                // point.
                KsVideoPlayActivity.start(activity);
                break;
            case TaskApi.ACTION_READ:
                // Reading has nothing to open: a short toast points the user to the news list.
                T.show("浏览资讯即可获得奖励");
                break;
            default:
        }
    }
}
