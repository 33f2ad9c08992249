/*
 * Callbacks the records page gets: the list to show once, then a signal after each reload.
 */
package internal.news.plugin.app.core.contract;

import com.obvadex.lib.common.base.IView;
import com.obvadex.sdk.plugin.news.beans.ScoreRecordBean;

import java.util.List;

/**
 * The list of score records.
 */
public interface ScoreRecordView extends IView {
    /**
     * The list belongs to the presenter, which fills it in place on later loads.
     */
    void showRecords(List<ScoreRecordBean> recordBeans);

    /** The list shown changed in place. */
    void onRecordsLoaded();
}
