/*
 * Mirrors a WebView's load progress onto a ProgressBar: each progress callback sets the bar's
 * value and hides the bar only when loading completes.
 */
package internal.news.plugin.app.core.ui;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows the page's loading progress in the bar and hides it when done.
 */
public class WebChromeClientImpl extends WebChromeClient {

    private final ProgressBar progressBar;

    public WebChromeClientImpl(Activity activity, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        // Only exactly 100 hides the bar; any lower value, such as a new load starting near 0,
        // makes it visible again.
        progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
    }
}
