/*
 * Shows a news article as a WebView header above a list of news items, with
 * NewsDetailPresenterImpl supplying the data. getContentView binds the title bar and list. The
 * presenter later passes the list data to showNewsList, which builds the WebView header and then
 * starts the first load through onRefresh. The presenter answers with showDetail, which loads the
 * article URL into that WebView, and with onDataLoaded whenever the list data has changed.
 * foldWebView collapses or expands the WebView together with its "read full text" overlay, and
 * onDestroy tears the WebView down before the base class finishes.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.utils.DisplayUtil;
import com.obvadex.lib.common.views.recycleView.CommonRecycleView;
import com.obvadex.lib.common.views.recycleView.XRecyclerView;
import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.adapters.CommonAdapter;
import com.obvadex.sdk.plugin.news.beans.NewsBean;

import internal.news.plugin.app.core.ui.BackClickListener;
import internal.news.plugin.app.core.ui.NewsDownloadListener;
import internal.news.plugin.app.core.ui.WebChromeClientImpl;
import internal.news.plugin.app.core.ui.NewsWebViewClient;
import internal.news.plugin.app.core.ui.ReadFullTextClickListener;
import internal.news.plugin.app.core.contract.NewsDetailPresenter;
import internal.news.plugin.app.core.contract.NewsDetailView;
import internal.news.plugin.app.core.presenter.NewsDetailPresenterImpl;
import internal.common.sdk.web.bridge.MobileInfoJsBridge;
import internal.common.sdk.data.model.NewsDetailData;

import java.util.List;

/**
 * 新闻详情
 */
public class NewsDetailActivity extends BaseActivity implements NewsDetailView, XRecyclerView.LoadingListener{
    public CommonRecycleView recyclerView;
    public CommonAdapter adapter;
    public WebView webView;
    public FrameLayout webContainer;
    public ImageView backButton;
    public TextView titleView;
    public TextView openFullTextView;

    public final static int DEFAULT_VALUE = 0;

    /**
     * Forwards to the presenter together with this activity; showNewsList switches load-more off
     * on the list.
     */
    @Override
    public void onLoadMore() {
        ((NewsDetailPresenter) getPresenter()).loadMore(this);
    }

    @Override
    public void onRefresh() {
        ((NewsDetailPresenter) getPresenter()).onRefresh();
    }

    /**
     * Ends both the refresh and the load-more indicators before notifying the adapter, then passes
     * isEnd to setNoMore so the list stops offering more once the presenter reports the end. Both
     * fields are checked because adapter stays null until showNewsList has run.
     */
    @Override
    public void onDataLoaded(boolean isEnd) {
        if (recyclerView != null && adapter != null) {
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            adapter.notifyDataSetChanged();
            recyclerView.setNoMore(isEnd);
        }
    }

    @Override
    public IPresenter createPresenter() {
        return new NewsDetailPresenterImpl(this); }

    @Override
    public void showDetail(NewsDetailData detailData) {
        // If showNewsList has not yet created webView, or detailData is null, the exception is
        // caught and printed instead of ending the activity.
        try {
            webView.loadUrl(detailData.url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public View getContentView() {
        // The fields bound here are used by initData and showNewsList, so this has to run before
        // either of them.
        View rootView = inflateView(R.layout.act_news_detail_layout);

        backButton = rootView.findViewById(R.id.iv_common_back);
        backButton.setOnClickListener(new BackClickListener(this));
        titleView = rootView.findViewById(R.id.tv_common_title);
        recyclerView = rootView.findViewById(R.id.rv_news_detail);

        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleView.setText("详情");
    }

    /**
     * 显示新闻详情
     */
    @Override
    public void showNewsList(List<NewsBean> newsBeans) {
        adapter = new CommonAdapter(this, newsBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(false);

        webContainer = new FrameLayout(this);
        // Built with the application context rather than the activity, so the WebView's own
        // context is not this activity; the JS bridge below receives that same context through
        // webView.getContext().
        webView = new WebView(getApplicationContext());
        webContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ProgressBar progressBar = new ProgressBar(NewsDetailActivity.this, null, android.R.attr.progressBarStyleHorizontal);//进度条
        progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.blue_line_progress));
        // A strip 5 raw pixels high (not dp) is laid over the top of the page, and
        // WebChromeClientImpl receives it below.
        webContainer.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));

        //查看全文浮层
        openFullTextView = new TextView(this);
        FrameLayout.LayoutParams openFullTextParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        openFullTextParams.gravity = Gravity.BOTTOM;
        webContainer.addView(openFullTextView, openFullTextParams);
        // Stays hidden until foldWebView is called with folded set to true.
        openFullTextView.setVisibility(View.GONE);
        openFullTextView.setText("查看全文");
        openFullTextView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
        // The 150 dp top padding gives the cover background a tall area above the text, and the 45
        // dp bottom padding lifts the text off the container's bottom edge.
        openFullTextView.setPadding(0, DisplayUtil.dip2px(150), 0, DisplayUtil.dip2px(45));
        openFullTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        openFullTextView.setTextColor(ContextCompat.getColor(this, R.color.lib_common_c_333333));
        openFullTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_webview_open_cover));
        openFullTextView.setOnClickListener(new ReadFullTextClickListener(this));

        //初始化WebView
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//允许运行JS脚本
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);

        webView.setWebViewClient(new NewsWebViewClient());
        webView.setWebChromeClient(new WebChromeClientImpl(this, progressBar));

        webView.setDownloadListener(new NewsDownloadListener(this));
        // Page JavaScript can reach MobileInfoJsBridge under the name mobile_info, which depends
        // on JavaScript being enabled above.
        webView.addJavascriptInterface(new MobileInfoJsBridge(webView.getContext()), "mobile_info");
        // The whole container becomes the list header, so the article scrolls together with the
        // items. onRefresh runs after this step so that any showDetail reply finds a WebView to
        // load into.
        recyclerView.addHeaderView(webContainer);

        //请求数据
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // Teardown order: remove child views, stop loading, detach the WebView from its parent,
        // and only then destroy it. An IllegalArgumentException raised along the way is printed,
        // webView is still set to null, and later calls skip the block.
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

    /**
     * 控制展开
     */
    public static void foldWebView(NewsDetailActivity activity, boolean folded) {
        // Requires showNewsList to have run, because webView and openFullTextView are created
        // there. Folded sets the height to dip2px(450), that is 480 minus 30 dp, and shows the
        // overlay. Unfolded uses WRAP_CONTENT, the same value as
        // ViewGroup.LayoutParams.WRAP_CONTENT, so the whole page shows and the overlay is hidden.
        ViewGroup.LayoutParams layoutParams = activity.webView.getLayoutParams();
        layoutParams.height = folded ? DisplayUtil.dip2px(480-30) : WindowManager.LayoutParams.WRAP_CONTENT;
        activity.webView.setLayoutParams(layoutParams);
        activity.openFullTextView.setVisibility(folded ? View.VISIBLE : View.GONE);
    }
}
