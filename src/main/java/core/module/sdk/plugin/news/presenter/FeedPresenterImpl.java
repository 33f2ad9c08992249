/*
 * Pages one channel's news into a single list that the view receives once, in start, and that
 * every later load changes in place. refresh asks for page one and replaces the list. loadMore
 * asks for the page after the last one loaded and appends it, followed by one ad row. start must
 * run before either, since it reads the channel id from the fragment's arguments.
 */
package core.module.sdk.plugin.news.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.sdk.plugin.news.beans.NewsBean;

import core.module.sdk.plugin.news.contract.FeedPresenter;
import core.module.sdk.plugin.news.contract.FeedView;
import internal.content.sdk.feed.FeedApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the news of the fragment's channel (argument "channel_id") page by page into one list, an
 * ad row after each page.
 */
public class FeedPresenterImpl implements IPresenter, FeedPresenter {

    /** The row type of an ad among the news (NewsAdItemHolder). */
    private static final int AD_ROW = 6;

    /**
     * The view must also be a Fragment with arguments, or start fails on the cast or on
     * requireArguments.
     */
    private final FeedView view;
    private final List<NewsBean> news = new ArrayList<>();
    private String channelId;
    /**
     * The last page that loaded; it is 0 until one succeeds, so loadMore before any refresh asks
     * for page 1.
     */
    private int page;

    public FeedPresenterImpl(FeedView view) {
        this.view = view;
    }

    @Override
    public void start() {
        channelId = ((Fragment) view).requireArguments().getString("channel_id");
        // The view holds this same list object, so it sees later loads without being handed the
        // list again.
        view.showNews(news);
    }

    @Override
    public void refresh(Context context) {
        load(1);
    }

    @Override
    public void loadMore(Context context) {
        // page moves only when a load succeeds, so a failed loadMore is retried with the same page
        // number.
        load(page + 1);
    }

    private void load(int next) {
        FeedApi.news(channelId, next, (ok, list) -> {
            if (ok) {
                if (next == 1) {
                    // Clearing happens inside the callback, so the old rows stay on screen until
                    // page one has actually arrived.
                    news.clear();
                }
                for (NewsBean bean : NewsBean.toNewsBeans(list)) {
                    // Each row is stamped with the channel it came from.
                    bean.channelId = channelId;
                    news.add(bean);
                }
                // An empty page adds no ad, so a list never ends with two ad rows in a row.
                if (!list.isEmpty()) {
                    NewsBean ad = new NewsBean();
                    ad.channelId = channelId;
                    ad.itemType = AD_ROW;
                    news.add(ad);
                }
                page = next;
            }
            // noMore is true when a page brings fewer than FeedApi.PAGE_SIZE items, for example an
            // empty page. A failed load passes false, so loading more stays possible.
            view.finishLoading(ok && list.size() < FeedApi.PAGE_SIZE);
        });
    }
}
