/*
 * Callbacks from AccountPresenterImpl; setWithdrawList gets one list once, and onDataLoaded
 * follows every reload of that list, even a failed one.
 */
package internal.news.sdk.plugin.core.contract;

import com.obvadex.lib.common.base.IView;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.WithdrawBean;

import java.util.List;

/**
 * The account page: withdraw options, WeChat bind state and balance.
 */
public interface AccountView extends IView {
    void setWithdrawList(List<WithdrawBean> withdrawBeans);

    void setBindState(boolean bindState);

    void showBalance(BalanceBean balanceBean);

    /** The withdraw list changed in place. */
    void onDataLoaded();
}
