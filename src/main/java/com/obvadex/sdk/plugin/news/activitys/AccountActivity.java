/*
 * Shows the withdrawal page: a header with user ID, balance and WeChat bind state, above a list of
 * withdrawal options, all filled in by an AccountPresenter through the AccountView callbacks.
 * setWithdrawList builds the adapter and the header holder, so the header callbacks setBindState
 * and showBalance depend on it having run first. Pull-to-refresh goes through onRefresh to the
 * presenter, which answers with onDataLoaded. A successful bind returns to this page with request
 * code 1004, which makes the presenter refresh the bind state.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.utils.NetWorkUtils;
import com.obvadex.lib.common.utils.T;
import com.obvadex.lib.common.views.dialog.BottomMenuBuilder;
import com.obvadex.lib.common.views.dialog.BottomMenuDialog;
import com.obvadex.lib.common.views.recycleView.CommonRecycleView;
import com.obvadex.lib.common.views.recycleView.XRecyclerView;
import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.adapters.CommonAdapter;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.UserInfo;
import com.obvadex.sdk.plugin.news.beans.WithdrawBean;

import internal.news.sdk.plugin.core.contract.AccountPresenter;
import internal.news.sdk.plugin.core.contract.AccountView;
import internal.news.sdk.plugin.core.holder.AccountHeaderHolder;
import internal.news.plugin.core.module.common.ItemClickListener;
import internal.news.sdk.plugin.core.presenter.AccountPresenterImpl;
import com.obvadex.common.analysis.Dot;
import internal.news.plugin.sdk.core.helpers.TaskCenterSettings;

import java.util.List;

/**
 * 提现的主页面
 **/
public class AccountActivity extends BaseActivity implements AccountView, XRecyclerView.LoadingListener {

    public ImageView backButton;
    public ImageView moreButton;
    public CommonRecycleView recyclerView;
    public CommonAdapter adapter;
    public AccountHeaderHolder headerHolder;

    /**
     * 启动提现的页面
     *
     * @param context 启动页面的context
     */
    public static void start(Context context) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AccountActivity.class);
        // Only an Activity can start the page for a result (code 1002); other contexts start it
        // without a result.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1002);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void setWithdrawList(List<WithdrawBean> withdrawBeans) {
        // Each call builds a new adapter and adds a new header view, so the method is set up to
        // run once per page.
        adapter = new CommonAdapter(this, withdrawBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        headerHolder = new AccountHeaderHolder(this);
        recyclerView.addHeaderView(headerHolder.rootView);

        // Reads the user ID from the shared TaskCenterSettings instance rather than from the
        // presenter.
        UserInfo userInfo = TaskCenterSettings.getInstance().getUserInfo();
        headerHolder.userIdView.setVisibility(View.VISIBLE);
        headerHolder.userIdView.setText("ID: " + userInfo.id);
        // The listener is set before refresh() is called, so any callback the refresh raises
        // reaches onRefresh; loading more is turned off, which leaves onLoadMore empty.
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.refresh();

        adapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onWithdrawClick(WithdrawBean withdraw) {

                Dot.getInstance().onEvent("click_withdraw_btn", String.valueOf(withdraw.id));
                // Status 0 sends the option to the presenter for withdrawal; any other status only
                // shows the item's reason, and shows nothing when the reason is empty.
                if (withdraw.status == 0) {
                    // 对提现的点击事件进行处理
                    ((AccountPresenter) getPresenter()).withdraw(AccountActivity.this, withdraw);
                } else {
                    String reason = withdraw.reason;
                    if (!TextUtils.isEmpty(reason)) {
                        T.show(reason);
                    }
                }

            }
        };
    }

    /**
     * Must run after setWithdrawList, because headerHolder is created there. Bound shows the bound
     * label; unbound shows the bind button, which opens BindWeChatActivity for a result.
     */
    @Override
    public void setBindState(boolean bindState) {
        if (bindState) {
            headerHolder.boundView.setVisibility(View.VISIBLE);
            headerHolder.bindWeChatView.setVisibility(View.GONE);
        } else {
            headerHolder.boundView.setVisibility(View.GONE);
            headerHolder.bindWeChatView.setVisibility(View.VISIBLE);
            headerHolder.bindWeChatView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BindWeChatActivity.start(AccountActivity.this);
                }
            });
        }
    }

    @Override
    public IPresenter createPresenter() {
        return new AccountPresenterImpl(this);
    }

    @NonNull
    @Override
    public View getContentView() {
        View view = inflateView(R.layout.act_account_layout);
        backButton = view.findViewById(R.id.iv_common_back);
        moreButton = view.findViewById(R.id.iv_common_more);
        recyclerView = view.findViewById(R.id.rv_withdraw_list);

        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Dot.getInstance().onEvent("open_account_page");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A bottom menu with a single entry, so clickItem ignores position and text and
                // always opens the withdrawal rules.
                BottomMenuBuilder.create(AccountActivity.this)
                        .addMenu("提现规则")
                        .setOnItemClickListener(new BottomMenuDialog.OnMenuClickListener() {
                            @Override
                            public void clickItem(int position, String text) {
                                // The rules page is opened only when a network connection exists;
                                // otherwise a toast asks the user to check the network.
                                if (!NetWorkUtils.instance().isHaveConnected(AccountActivity.this)) {
                                    T.show("请检查网络连接");
                                    return;
                                }
                                Intent intent = new Intent(AccountActivity.this, WithdrawRuleActivity.class);
                                startActivity(intent);
                            }
                        })
                        .build().show();

            }
        });
    }

    @Override
    public void showBalance(BalanceBean balanceBean) {
        // A balance that arrives before setWithdrawList has built the header is dropped, and so is
        // a null balance.
        if (headerHolder == null || balanceBean == null) {
            return;
        }
        headerHolder.balanceView.setText(String.valueOf(balanceBean.current_score));
        headerHolder.scoreNameView.setText(balanceBean.name);
        headerHolder.scoreRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转积分明细
                Intent intent = new Intent(AccountActivity.this, ScoreRecordActivity.class);
                // Opened for a result with code 1003, but onActivityResult only acts on 1004.
                startActivityForResult(intent, 1003);
            }
        });
        headerHolder.withdrawRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转提现明细
                startActivity(new Intent(AccountActivity.this, WithdrawRecordActivity.class));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1004 is the request code BindWeChatActivity.start uses when started from an Activity,
        // and RESULT_OK is set there only after a successful bind.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            // 绑定成功
            ((AccountPresenter) getPresenter()).refreshBindState(true);
        }
    }

    @Override
    public void onRefresh() {
        ((AccountPresenter) getPresenter()).onRefresh();
    }

    /**
     * Left empty, since setWithdrawList turns loading more off.
     */
    @Override
    public void onLoadMore() {

    }


    @Override
    public void onDataLoaded() {
        // Skipped until setWithdrawList has created the adapter; the adapter is told its data
        // changed, then refreshComplete ends the refresh started in setWithdrawList or by the
        // user.
        if (recyclerView != null && adapter != null) {
            adapter.notifyDataSetChanged();
            recyclerView.refreshComplete();
        }

    }

}
