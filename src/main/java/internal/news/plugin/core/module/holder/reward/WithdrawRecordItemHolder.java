/*
 * Shows a WithdrawRecordBean on the shared record layout, with no click handling.
 */
package internal.news.plugin.core.module.holder.reward;

import android.app.Activity;
import android.widget.TextView;

import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.beans.WithdrawRecordBean;

import internal.news.plugin.core.module.holder.BaseItemHolder;

/**
 * A withdraw record: what was withdrawn, when, its amount and state.
 */
public class WithdrawRecordItemHolder extends BaseItemHolder {

    public WithdrawRecordItemHolder(Activity activity) {
        super(activity, R.layout.news_item_record);
    }

    @Override
    public void bindData(Object data) {
        // The cast throws for other types; the title joins name and status text with a space, the
        // description is the time, and the value is the money with a unit suffix.
        WithdrawRecordBean record = (WithdrawRecordBean) data;
        ((TextView) rootView.findViewById(R.id.tv_record_title)).setText(record.name + " " + record.status_text);
        ((TextView) rootView.findViewById(R.id.tv_record_desc)).setText(record.time);
        ((TextView) rootView.findViewById(R.id.tv_record_value)).setText(record.money + "元");
    }
}
