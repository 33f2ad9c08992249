/*
 * A click handler that, on every tap, calls NewsDetailActivity.foldWebView with the activity given
 * at construction and false; it keeps no other state.
 */
package internal.news.plugin.app.core.ui;

import android.view.View;

import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;

/**
 * "查看全文": unfolds the article.
 */
public class ReadFullTextClickListener implements View.OnClickListener {

    private final NewsDetailActivity activity;

    public ReadFullTextClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewsDetailActivity.foldWebView(activity, false);
    }
}
