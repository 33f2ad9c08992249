/*
 * The object a WebView receives as its script interface: it keeps neither argument and exposes no
 * methods.
 */
package internal.news.plugin.app.core.helper;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The web page's "android" script object; the pages opened here call none of its methods.
 */
public class WebJsBridge {

    public WebJsBridge(Activity activity, WebView webView) {
    }
}
