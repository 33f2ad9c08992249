/*
 * Shows one article and pages its related news into a list that the view receives once, in start,
 * and that every load changes in place. start must run first: it reads the channel, content and
 * URL extras from the activity's intent. onRefresh rebuilds the article from the URL alone, folds
 * the web view and reloads page one. loadMore appends the next page, with no ad rows.
 */
package internal.news.plugin.app.core.presenter;

import android.app.Activity;
import android.content.Intent;

import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;
import com.obvadex.sdk.plugin.news.beans.NewsBean;

import internal.common.sdk.data.model.NewsDetailData;
import internal.content.sdk.feed.FeedApi;
import internal.news.plugin.app.core.contract.NewsDetailPresenter;
import internal.news.plugin.app.core.contract.NewsDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the article named by the page's extras, folded until the reader asks for the full text,
 * and loads the related news of its channel.
 */
public class NewsDetailPresenterImpl implements IPresenter, NewsDetailPresenter {

    /**
     * The view must also be a NewsDetailActivity: start casts it to Activity and onRefresh to
     * NewsDetailActivity.
     */
    private final NewsDetailView view;
    private final List<NewsBean> news = new ArrayList<>();
    private String channelId;
    private String contentId;
    private String detailUrl;
    /**
     * The last related page that loaded; 0 until the first success.
     */
    private int page;

    public NewsDetailPresenterImpl(NewsDetailView view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Absent extras leave the fields null, and they are passed on as null.
        Intent intent = ((Activity) view).getIntent();
        channelId = intent.getStringExtra("param_channel_id");
        contentId = intent.getStringExtra("param_content_id");
        detailUrl = intent.getStringExtra("param_detail_url");
        // The view keeps this list object, so every later load shows without handing it over
        // again.
        view.showNewsList(news);
    }

    @Override
    public void onRefresh() {
        // Only the URL is filled in; the article itself is loaded from it by the page.
        NewsDetailData data = new NewsDetailData();
        data.url = detailUrl;
        view.showDetail(data);
        // Each refresh folds the article again, so the reader has to ask for the full text once
        // more.
        NewsDetailActivity.foldWebView((NewsDetailActivity) view, true);
        load(1);
    }

    @Override
    public void loadMore(Activity activity) {
        // page moves only on success, so a failed load is retried with the same number.
        load(page + 1);
    }

    private void load(int next) {
        FeedApi.related(channelId, contentId, next, (ok, list) -> {
            if (ok) {
                if (next == 1) {
                    // Page one replaces the list inside the callback, so old rows stay until the
                    // new ones arrive.
                    news.clear();
                }
                for (NewsBean bean : NewsBean.toNewsBeans(list)) {
                    bean.channelId = channelId;
                    news.add(bean);
                }
                page = next;
            }
            // A page shorter than FeedApi.PAGE_SIZE ends the list; a failed load passes false, so
            // loading can be tried again.
            view.onDataLoaded(ok && list.size() < FeedApi.PAGE_SIZE);
        });
    }
}
