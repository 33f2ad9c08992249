/*
 * Implemented by the withdraw-record page; showRecords receives a list that the presenter later
 * refills in place, then it calls updateRecordView to redraw.
 */
package internal.news.plugin.core.module.contract;

import com.obvadex.lib.common.base.IView;
import com.obvadex.sdk.plugin.news.beans.WithdrawRecordBean;

import java.util.List;

/**
 * The list of withdraw records.
 */
public interface IWithdrawRecordView extends IView {
    void showRecords(List<WithdrawRecordBean> records);

    /** The list shown changed in place. */
    void updateRecordView();
}
