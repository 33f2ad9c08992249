/*
 * Actions the account page calls: withdraw an option, record a new WeChat bind state, or reload
 * the page's data.
 */
package internal.news.sdk.plugin.core.contract;

import android.app.Activity;

import com.obvadex.sdk.plugin.news.beans.WithdrawBean;

/**
 * Withdraws, and loads the account again.
 */
public interface AccountPresenter {
    void withdraw(Activity activity, WithdrawBean withdraw);

    void refreshBindState(boolean bind);

    void onRefresh();
}
