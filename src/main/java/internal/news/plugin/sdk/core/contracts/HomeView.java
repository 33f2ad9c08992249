/*
 * Callbacks HomePagePresenter drives: channels with a success flag, the balance, the task list
 * once, then redraw notices as that same list changes in place, and reading-task progress.
 */
package internal.news.plugin.sdk.core.contracts;

import com.obvadex.lib.common.base.IView;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.beans.TaskListResult;

import internal.content.model.feed.channel.ChannelBean;

import java.util.List;

/**
 * The news home: channel tabs, balance, task strip and reading ring.
 */
public interface HomeView extends IView {
    void showChannels(boolean success, List<ChannelBean> channels);

    void notifyTaskAdapter();

    void updateProgress(TaskBean task);

    void updateTaskStatus(TaskBean task);

    void showBalance(BalanceBean balance);

    void showTaskList(TaskListResult result);
}
