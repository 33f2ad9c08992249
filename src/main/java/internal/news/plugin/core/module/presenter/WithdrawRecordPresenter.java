/*
 * Keeps one list of withdraw records that the view gets once in start and that onRefresh refills
 * in place from TaskApi.withdrawRecords.
 */
package internal.news.plugin.core.module.presenter;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.sdk.plugin.news.beans.WithdrawRecordBean;

import core.module.sdk.plugin.news.task.TaskApi;
import internal.news.plugin.core.module.contract.IWithdrawRecordPresenter;
import internal.news.plugin.core.module.contract.IWithdrawRecordView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's withdrawals, newest first; a refresh loads them again.
 */
public class WithdrawRecordPresenter implements IPresenter, IWithdrawRecordPresenter {

    private final IWithdrawRecordView view;
    private final List<WithdrawRecordBean> records = new ArrayList<>();

    public WithdrawRecordPresenter(IWithdrawRecordView view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Only hands over the list, empty at first; nothing is loaded until onRefresh is called.
        view.showRecords(records);
    }

    @Override
    public void onRefresh() {
        TaskApi.getInstance().withdrawRecords(new HttpResultListener<List<WithdrawRecordBean>>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<List<WithdrawRecordBean>> result) {
                // Cleared before the result is checked, so a failed request leaves the view
                // showing no records rather than the old ones.
                records.clear();
                if (result.isResultOk()) {
                    records.addAll(result.data);
                }
                // Called on success and failure alike; the view redraws the same list object it
                // got in start.
                view.updateRecordView();
            }
        });
    }
}
