/*
 * Decides, for each link or redirect in the article's web view, whether it may load there: only
 * when the new URL's host equals the host of the page now shown.
 */
package internal.news.plugin.app.core.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the article's links in its WebView while they stay on the article's own site; a link or
 * redirect to another site is not loaded, so the page's script object is offered to that site only.
 */
public class NewsWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the load. With the page on a.com, a.com/x loads and b.com/y is
        // dropped; before any page has loaded, getUrl is null, String.valueOf makes it "null",
        // whose host is null, so only a URL without a host matches.
        return !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost());
    }
}
