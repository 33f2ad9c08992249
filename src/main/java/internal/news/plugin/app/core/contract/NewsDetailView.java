/*
 * Callbacks the detail page gets: the article, the related news list, and the end of each load.
 */
package internal.news.plugin.app.core.contract;

import com.obvadex.lib.common.base.IView;
import com.obvadex.sdk.plugin.news.beans.NewsBean;

import internal.common.sdk.data.model.NewsDetailData;

import java.util.List;

/**
 * The news detail page: the article and the related news under it.
 */
public interface NewsDetailView extends IView {
    /**
     * isEnd is true once a short page shows that no more related news remains.
     */
    void onDataLoaded(boolean isEnd);

    void showDetail(NewsDetailData detailData);

    void showNewsList(List<NewsBean> newsBeans);
}
