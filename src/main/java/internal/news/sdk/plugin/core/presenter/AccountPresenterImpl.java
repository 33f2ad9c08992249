/*
 * Drives the account page around two shared things: the UserInfo stored in TaskCenterSettings and
 * one withdraw list the view receives once and refreshes refill in place. start loads the user and
 * only on success hands over the list and bind state; onRefresh loads balance and withdraw
 * options; refreshBindState and a successful withdraw both end in onRefresh.
 */
package internal.news.sdk.plugin.core.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.lib.common.utils.T;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.UserInfo;
import com.obvadex.sdk.plugin.news.beans.WithdrawBean;

import core.module.sdk.plugin.news.task.TaskApi;
import internal.news.plugin.sdk.core.helpers.TaskCenterSettings;
import internal.news.sdk.plugin.core.contract.AccountPresenter;
import internal.news.sdk.plugin.core.contract.AccountView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the plugin's user first (the page shows its id and bind state), then the withdraw
 * options and balance on every refresh; a withdrawal loads them again.
 */
public class AccountPresenterImpl implements IPresenter, AccountPresenter {

    private final AccountView view;
    /**
     * The same object handed to setWithdrawList; only its contents change, so the view can keep
     * the reference.
     */
    private final List<WithdrawBean> withdraws = new ArrayList<>();

    public AccountPresenterImpl(AccountView view) {
        this.view = view;
    }

    @Override
    public void start() {
        TaskApi.getInstance().user(new HttpResultListener<UserInfo>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<UserInfo> result) {
                // A failed user load leaves the view without its list and bind state and leaves
                // the stored user unchanged.
                if (result.isResultOk()) {
                    TaskCenterSettings.getInstance().setUserInfo(result.data);
                    // Handed over possibly empty; if onRefresh has already filled it, the view
                    // sees those items.
                    view.setWithdrawList(withdraws);
                    view.setBindState(result.data.bind);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        TaskApi.getInstance().balance(data -> view.showBalance((BalanceBean) data));
        TaskApi.getInstance().withdrawList(new HttpResultListener<List<WithdrawBean>>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<List<WithdrawBean>> result) {
                // On failure the old options stay, but onDataLoaded is still called.
                if (result.isResultOk()) {
                    withdraws.clear();
                    withdraws.addAll(result.data);
                }
                view.onDataLoaded();
            }
        });
    }

    @Override
    public void refreshBindState(boolean bind) {
        // Writes into the stored UserInfo, so start must have succeeded first; otherwise
        // getUserInfo returns null and this line throws.
        TaskCenterSettings.getInstance().getUserInfo().bind = bind;
        view.setBindState(bind);
        onRefresh();
    }

    @Override
    public void withdraw(Activity activity, WithdrawBean withdraw) {
        TaskApi.getInstance().withdraw(withdraw, new HttpResultListener<Object>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<Object> result) {
                // Shows a fixed success message, or the server's message on failure.
                T.show(result.isResultOk() ? "提现申请已提交，请等待审核" : result.msg);
                if (result.isResultOk()) {
                    // Only a successful withdrawal reloads the balance and options.
                    onRefresh();
                }
            }
        });
    }
}
