/*
 * Lists the user's reward records, with ScoreRecordPresenterImpl supplying the data.
 * getContentView builds a ScoreRecordViewHolder, whose views are used by initData and all later
 * methods. The presenter calls showRecords to install the adapter and start a refresh, and
 * onRefresh asks the presenter to load. onRecordsLoaded then ends the refresh and switches between
 * the list and an empty message.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.views.recycleView.XRecyclerView;
import com.obvadex.sdk.plugin.news.adapters.CommonAdapter;
import com.obvadex.sdk.plugin.news.beans.ScoreRecordBean;

import internal.news.plugin.app.core.contract.ScoreRecordPresenter;
import internal.news.plugin.app.core.contract.ScoreRecordView;
import internal.news.plugin.app.core.holder.ScoreRecordViewHolder;
import internal.news.plugin.app.core.presenter.ScoreRecordPresenterImpl;

import java.util.List;

public class ScoreRecordActivity extends BaseActivity implements ScoreRecordView, XRecyclerView.LoadingListener {


    /**
     * Created in getContentView and null before that, which onRecordsLoaded checks.
     */
    public ScoreRecordViewHolder viewHolder;
    public CommonAdapter adapter;


    public final static int DEFAULT_VALUE = 0;

    @Override
    public IPresenter createPresenter() {
        return new ScoreRecordPresenterImpl(this);
    }

    @NonNull
    @Override
    public View getContentView() {
        viewHolder = new ScoreRecordViewHolder(this);
        return viewHolder.rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        viewHolder.titleView.setText("奖励明细");
    }

    @Override
    public void showRecords(List<ScoreRecordBean> recordBeans) {
        adapter = new CommonAdapter(this, recordBeans);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewHolder.recyclerView.setAdapter(adapter);
        viewHolder.recyclerView.setLoadingListener(this);
        viewHolder.recyclerView.setLoadingMoreEnabled(false);
        // The loading listener is set before refresh(), so a refresh started here can reach
        // onRefresh.
        viewHolder.recyclerView.refresh();
    }

    @Override
    public void onRecordsLoaded() {
        // The adapter is notified before its item count is read; with zero records the empty text
        // replaces the list.
        if (viewHolder != null && adapter != null) {
            viewHolder.recyclerView.refreshComplete();
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() == 0) {
                viewHolder.recyclerView.showEmpty("暂无记录");
            } else {
                viewHolder.recyclerView.hideEmpty();
            }
        }
    }

    @Override
    public void onRefresh() {
        ((ScoreRecordPresenter) getPresenter()).onRefresh();
    }

    /**
     * Left empty because showRecords switches load-more off.
     */
    @Override
    public void onLoadMore() {

    }


}
