/*
 * Callbacks a channel's list gets from its presenter: the list to show, and the end of each load.
 */
package core.module.sdk.plugin.news.contract;

import com.obvadex.lib.common.base.IView;
import com.obvadex.sdk.plugin.news.beans.NewsBean;

import java.util.List;

/**
 * A channel's news list.
 */
public interface FeedView extends IView {
    void showNews(List<NewsBean> news);

    void finishLoading(boolean noMore);
}
