/*
 * Keeps one list of score records that the view receives in start and that each onRefresh refills
 * from TaskApi.scoreRecords, whole. start only hands the list over, still empty; nothing loads
 * until onRefresh is called.
 */
package internal.news.plugin.app.core.presenter;

import androidx.annotation.NonNull;

import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.net.HttpResult;
import com.obvadex.lib.common.net.HttpResultListener;
import com.obvadex.lib.common.net.RequestParams;
import com.obvadex.sdk.plugin.news.beans.ScoreRecordBean;

import core.module.sdk.plugin.news.task.TaskApi;
import internal.news.plugin.app.core.contract.ScoreRecordPresenter;
import internal.news.plugin.app.core.contract.ScoreRecordView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's score records, newest first; a refresh loads them again.
 */
public class ScoreRecordPresenterImpl implements IPresenter, ScoreRecordPresenter {

    private final ScoreRecordView view;
    /**
     * The same list object stays with the view for its whole life.
     */
    private final List<ScoreRecordBean> records = new ArrayList<>();

    public ScoreRecordPresenterImpl(ScoreRecordView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showRecords(records);
    }

    @Override
    public void onRefresh() {
        TaskApi.getInstance().scoreRecords(new HttpResultListener<List<ScoreRecordBean>>() {
            @Override
            public void complete(RequestParams params, String body, @NonNull HttpResult<List<ScoreRecordBean>> result) {
                // Clearing before the result is checked means a failed refresh leaves the list
                // empty instead of showing stale records.
                records.clear();
                if (result.isResultOk()) {
                    // A successful result replaces the whole list, in the order the server sent.
                    records.addAll(result.data);
                }
                // Called after every reply, failed or not, so the view can stop its refresh state.
                view.onRecordsLoaded();
            }
        });
    }
}
