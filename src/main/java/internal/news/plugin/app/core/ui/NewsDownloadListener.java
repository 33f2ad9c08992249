/*
 * Download listener for the article's web view: download links open outside the app.
 */
package internal.news.plugin.app.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link of the article to the browser.
 */
public class NewsDownloadListener implements DownloadListener {

    private final Activity activity;

    public NewsDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is used; user agent, file name, type and size are ignored, and the app
        // chosen for ACTION_VIEW decides what happens next.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
