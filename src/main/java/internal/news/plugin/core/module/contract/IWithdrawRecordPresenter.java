/*
 * Lets the withdraw-record view ask its presenter to fetch records again.
 */
package internal.news.plugin.core.module.contract;

/**
 * Loads the withdraw records again.
 */
public interface IWithdrawRecordPresenter {
    void onRefresh();
}
