/*
 * Detail page contract: onRefresh shows the article again, loadMore pages its related news.
 */
package internal.news.plugin.app.core.contract;

import android.app.Activity;

/**
 * Loads the article and pages of its related news.
 */
public interface NewsDetailPresenter {
    void loadMore(Activity activity);

    void onRefresh();
}
