/*
 * Shows the user's withdrawal records in a pull-to-refresh list whose data comes from a
 * WithdrawRecordPresenter created with this activity as its view. getContentView builds the
 * holder-backed layout and initData sets the title and back button. When the presenter passes a
 * list to showRecords, the adapter and list are set up and a refresh is started. onRefresh, called
 * by the list as its loading listener, forwards to the presenter. updateRecordView then ends the
 * refresh and shows either the items or an empty message.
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
import com.obvadex.sdk.plugin.news.beans.WithdrawRecordBean;

import internal.news.plugin.app.core.holder.ScoreRecordViewHolder;
import internal.news.plugin.core.module.contract.IWithdrawRecordPresenter;
import internal.news.plugin.core.module.contract.IWithdrawRecordView;
import internal.news.plugin.core.module.presenter.WithdrawRecordPresenter;

import java.util.List;

/**
 * 描述 提现记录
 **/
public class WithdrawRecordActivity extends BaseActivity implements IWithdrawRecordView, XRecyclerView.LoadingListener {

    /**
     * Created only in showRecords, so it stays null until the first records arrive, and
     * updateRecordView does nothing before then.
     */
    public CommonAdapter adapter;
    public ScoreRecordViewHolder viewHolder;

    @NonNull
    @Override
    public View getContentView() {
        // Built here so that initData and showRecords, which run later, can reach the title, back
        // button and list through it.
        viewHolder = new ScoreRecordViewHolder(this);
        return viewHolder.rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        viewHolder.titleView.setText("提现记录");
        viewHolder.backButton.setOnClickListener(backListener);
    }

    @Override
    public IPresenter createPresenter() {
        return new WithdrawRecordPresenter(this);
    }

    /**
     * 描述 展示提现记录列表
     *
     **/
    @Override
    public void showRecords(List<WithdrawRecordBean> records) {
        adapter = new CommonAdapter(this, records);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewHolder.recyclerView.setAdapter(adapter);
        viewHolder.recyclerView.setLoadingListener(this);
        // Only pull-to-refresh is used, which is why onLoadMore is left empty.
        viewHolder.recyclerView.setLoadingMoreEnabled(false);
        viewHolder.recyclerView.refresh();
    }

    /**
     * The cast works because createPresenter returns a WithdrawRecordPresenter.
     */
    @Override
    public void onRefresh() {
        ((IWithdrawRecordPresenter) getPresenter()).onRefresh();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void updateRecordView() {
        // Both guards are needed because this can be called before showRecords has created the
        // adapter.
        if (viewHolder != null && adapter != null) {
            viewHolder.recyclerView.refreshComplete();
            adapter.notifyDataSetChanged();
            // Counts come from the adapter's list, so an empty or null record list shows the empty
            // text.
            if (adapter.getItemCount() == 0) {
                viewHolder.recyclerView.showEmpty("暂无记录");
            } else {
                viewHolder.recyclerView.hideEmpty();
            }
        }
    }
}
