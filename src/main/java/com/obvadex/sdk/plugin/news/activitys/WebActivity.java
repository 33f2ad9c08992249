/*
 * In-app browser opened through the ARouter path "/web/WebActivity", showing a title bar above a
 * full-size WebView. getContentView builds both views. initData then configures the WebView,
 * attaches the "android" JavaScript bridge and the page and chrome clients, and loads the page
 * using the "title" and "url" intent extras. onDestroy detaches and destroys the WebView before
 * the base class runs.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IView;
import com.obvadex.sdk.plugin.news.R;

import internal.news.plugin.app.core.ui.WebChromeClientImpl;
import internal.news.plugin.app.core.ui.WebPageClient;
import internal.news.plugin.app.core.helper.WebJsBridge;

@Route(path = "/web/WebActivity")
public class WebActivity extends BaseActivity<Object> implements IView {
    public WebView webView;
    public final static int DEFAULT_VALUE = 0;
    public ImageView backButton;
    public TextView titleView;

    @NonNull
    @Override
    public View getContentView() {
        LinearLayout containerView = new LinearLayout(this);
        containerView.setOrientation(LinearLayout.VERTICAL);

        // The shared title layout supplies the back button, title and divider; the divider is
        // hidden here.
        View child = inflateView(R.layout.include_common_title_layout);
        backButton = child.findViewById(R.id.iv_common_back);
        titleView = child.findViewById(R.id.tv_common_title);
        View dividerView = child.findViewById(R.id.view_common_title_divide);
        dividerView.setVisibility(View.GONE);

        containerView.addView(child);
        // Built with the application context, so the WebView's own context is not this activity;
        // it fills all the space below the title bar.
        webView = new WebView(getApplicationContext());
        containerView.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return containerView;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final ProgressBar progressBar = new ProgressBar(WebActivity.this, null, android.R.attr.progressBarStyleHorizontal);//进度条
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);
        progressBar.setLayoutParams(layoutParams);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.blue_line_progress));
        // The progress bar becomes a child of the WebView itself, 5 raw pixels high; onDestroy's
        // removeAllViews removes it again before destroy.
        webView.addView(progressBar);

        WebSettings settings = webView.getSettings();
        // Overview mode with a wide viewport lays pages out at their declared viewport width and
        // zooms out to fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(true); // 开启简单缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 自动充满
        // Network images start blocked while automatic image loading stays on. WebPageClient
        // receives this same settings object below, so any change it makes to these flags applies
        // to this WebView.
        settings.setBlockNetworkImage(true);
        settings.setLoadsImagesAutomatically(true);// 自动加载图片
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 自动打开window对象
        // Fixing text zoom at 100 percent keeps the system font size setting from scaling page
        // text.
        settings.setTextZoom(100);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setGeolocationEnabled(true);
        // getDir creates the private "database" directory if it is missing, and its path is where
        // geolocation data is kept.
        settings.setGeolocationDatabasePath(getDir("database", MODE_PRIVATE).getPath());
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images, that
        // the strict mode would refuse.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 清空缓存
        webView.clearCache(false);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        // Page JavaScript reaches WebJsBridge under the name "android", which depends on
        // JavaScript being enabled above.
        webView.addJavascriptInterface(new WebJsBridge(this, webView), "android");
        webView.setWebViewClient(new WebPageClient(this, progressBar, settings));
        webView.setWebChromeClient(new WebChromeClientImpl(this, progressBar));



        titleView.setText(getIntent().getStringExtra("title"));
        // getStringExtra returns null when the extra is absent.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDestroy() {

        // Removes the progress bar child, stops loading, and detaches the WebView from its
        // container before destroying it. An IllegalArgumentException along the way is printed,
        // webView is still set to null, and the block runs at most once.
        synchronized (this) {
            if (webView != null) {
                try {
                    webView.removeAllViews();
                    webView.stopLoading();
                    if (webView.getParent() != null) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                    webView.destroy();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                webView = null;
            }
        }
        super.onDestroy();
    }
}
