/*
 * Callbacks from KsVideoPlayPresenter: updateTask after a load, refreshTask after a claim, and
 * balance updates.
 */
package internal.news.plugin.sdk.core.contracts;

import com.obvadex.lib.common.base.IView;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

/**
 * The short-video page: its watching task's ring and the balance entry.
 */
public interface KsVideoView extends IView {
    void updateTask(TaskBean task);

    void showBalance(BalanceBean balance);

    void refreshTask(TaskBean task);
}
