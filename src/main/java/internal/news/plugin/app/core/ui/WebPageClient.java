/*
 * Lifts the network-image block on the given WebSettings once a page finishes loading, so images
 * held back during the load are fetched afterwards.
 */
package internal.news.plugin.app.core.ui;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Keeps links in the page's WebView and lets images load once the page is there.
 */
public class WebPageClient extends WebViewClient {

    private final WebSettings settings;

    public WebPageClient(Activity activity, ProgressBar progressBar, WebSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs after every finished page, so each later navigation also ends with network images
        // allowed.
        settings.setBlockNetworkImage(false);
    }
}
