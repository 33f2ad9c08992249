/*
 * Shows a news feed in a CommonRecycleView that the presenter fills through showNews and closes
 * through finishLoading. The recycler view is created once and reused when the view is recreated.
 * showNews binds the list, registers this fragment as the loading listener and starts a refresh.
 * onRefresh skips notifying the host activity on its first call only. A scroll listener pauses
 * image loading while the user drags and drives the HomeActivity read-progress ring through
 * handleReadProgress.
 */
package com.obvadex.sdk.plugin.news.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.BaseFragment;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.utils.GlideLoader;
import com.obvadex.lib.common.views.recycleView.CommonRecycleView;
import com.obvadex.lib.common.views.recycleView.XRecyclerView;
import com.obvadex.sdk.plugin.news.activitys.HomeActivity;
import com.obvadex.sdk.plugin.news.adapters.CommonAdapter;
import com.obvadex.sdk.plugin.news.beans.NewsBean;

import core.module.sdk.plugin.news.home.ProgressDelayTask;
import core.module.sdk.plugin.news.contract.FeedPresenter;
import core.module.sdk.plugin.news.contract.FeedView;
import internal.news.plugin.sdk.core.contracts.HomePresenter;
import core.module.sdk.plugin.news.presenter.FeedPresenterImpl;

import java.util.List;

public class FeedFragment extends BaseFragment implements FeedView, XRecyclerView.LoadingListener {

    /**
     * Created lazily in onCreateView and kept in this field, so a recreated view gets the same
     * list instance back.
     */
    public CommonRecycleView recyclerView;
    public CommonAdapter adapter;
    /**
     * Tells the first onRefresh, which follows the refresh started in showNews, apart from later
     * refreshes; it is cleared on that first call.
     */
    public boolean firstLoad = true;

    @Override
    public IPresenter createPresenter() {
        return new FeedPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (recyclerView == null) {
            recyclerView = new CommonRecycleView(getContext());
        }
        return recyclerView;
    }


    @Override
    public void showNews(List<NewsBean> newsBeanList) {
        // Replaces any earlier adapter with one bound to the list supplied by the presenter;
        // finishLoading relies on this adapter being set.
        adapter = new CommonAdapter(getActivity(), newsBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(this);
        // Runs after setLoadingListener, so the first onRefresh this fragment receives only clears
        // firstLoad before asking the presenter to refresh.
        recyclerView.refresh();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle and dragging states are handled; settling leaves image loading and
                // progress unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滑动后延迟处理阅读进度
                    handleReadProgress(FeedFragment.this, false);
                    GlideLoader.onResume();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    GlideLoader.onPause();
                    //滑动过程中推进阅读进度
                    if (adapter.getItemCount() > 0) {
                        handleReadProgress(FeedFragment.this, true);
                    }
                }
            }
        });

    }

    @Override
    public void onLoadMore() {
        ((FeedPresenter) getPresenter()).loadMore(getContext());
    }

    @Override
    public void onRefresh() {
        if (firstLoad) {
            firstLoad = false;
        } else {
            // Hosts other than HomeActivity give null here, so they skip the host refresh and only
            // the feed presenter refreshes.
            BaseActivity activity = getActivity() instanceof HomeActivity ? (HomeActivity) getActivity() : null;
            if (activity != null) {
                ((HomePresenter) activity.getPresenter()).onRefresh();
            }
        }
        ((FeedPresenter) getPresenter()).refresh(getContext());
    }


    @Override
    public void finishLoading(boolean noMore) {
        // Returns quietly if the view was never created.
        if (recyclerView == null) {
            return;
        }
        // Both completions are called because either a refresh or a load-more may be the pending
        // request.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        adapter.notifyDataSetChanged();
        recyclerView.setNoMore(noMore);
        // Toggles the empty placeholder from the adapter's item count after the data change.
        if (adapter.getItemCount() == 0) {
            recyclerView.showEmpty();
        } else {
            recyclerView.hideEmpty();
        }
    }

    /**
     * 简单的记录一下时间 然后更新布局显示
     */
    public static void handleReadProgress(FeedFragment fragment, boolean dragging) {
        HomeActivity activity;
        if (fragment.getActivity() instanceof HomeActivity) {
            activity = (HomeActivity) fragment.getActivity();
        } else {
            activity = null;
        }
        if (activity != null) {
            // Nothing happens unless a task is set and the ring is visible. lastScrollTime is stamped
            // only in that case.
            if (activity.progressView.hasTask && activity.progressView.getVisibility() == View.VISIBLE) {
                activity.lastScrollTime = System.currentTimeMillis();
                // Dragging starts the ring at once. Going idle posts a new ProgressDelayTask on
                // the progress view's queue, to run 3000 ms later, each time it happens.
                if (dragging) {
                    activity.progressView.startProgress();
                } else {
                    activity.progressView.postDelayed(new ProgressDelayTask(activity), 3000L);
                }
            }
        }
    }
}
