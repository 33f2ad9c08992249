package internal.news.plugin.app.core.ui;

import android.webkit.WebViewClient;

/**
 * Keeps the article's links in its WebView.
 */
public class NewsWebViewClient extends WebViewClient {
}
