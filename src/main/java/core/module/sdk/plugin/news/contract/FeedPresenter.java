/*
 * The calls a news channel list makes: refresh reloads page one, loadMore asks for the next page.
 */
package core.module.sdk.plugin.news.contract;

import android.content.Context;

/**
 * Loads a channel's news: the first page again on refresh, the next page on load more.
 */
public interface FeedPresenter {
    void loadMore(Context context);

    void refresh(Context context);
}
