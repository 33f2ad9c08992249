/*
 * Callbacks the task center gets: balance, sign-in days, the task list and a signal after the list
 * changes.
 */
package internal.news.plugin.app.core.contract;

import com.obvadex.lib.common.base.IView;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.SignInfoResultBean;
import com.obvadex.sdk.plugin.news.beans.TaskListResult;

/**
 * The task center: balance, sign-in days and the task list.
 */
public interface TaskCenterView extends IView {
    void showBalance(BalanceBean balanceBean);

    void showSignInfo(SignInfoResultBean signInfoResultBean);

    /**
     * Called only with the first successful result; later loads change its task list in place and
     * call updateEmptyState instead.
     */
    void showTasks(TaskListResult result);

    /** The task list changed in place. */
    void updateEmptyState();
}
