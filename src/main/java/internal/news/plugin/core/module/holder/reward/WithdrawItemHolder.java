/*
 * Shows a WithdrawBean on the shared record layout as name, tag and money with a unit suffix, and
 * forwards a tap on the whole row.
 */
package internal.news.plugin.core.module.holder.reward;

import android.app.Activity;
import android.widget.TextView;

import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.beans.WithdrawBean;

import internal.news.plugin.core.module.holder.BaseItemHolder;

/**
 * A withdraw option: its name, tag and the score it costs; a tap goes to the list's click listener.
 */
public class WithdrawItemHolder extends BaseItemHolder {

    public WithdrawItemHolder(Activity activity) {
        super(activity, R.layout.news_item_record);
    }

    @Override
    public void bindData(Object data) {
        WithdrawBean withdraw = (WithdrawBean) data;
        ((TextView) rootView.findViewById(R.id.tv_record_title)).setText(withdraw.name);
        ((TextView) rootView.findViewById(R.id.tv_record_desc)).setText(withdraw.tag);
        ((TextView) rootView.findViewById(R.id.tv_record_value)).setText(withdraw.money + "元");
        // The listener is read when tapped, so it may be set after binding; with none set the tap
        // is ignored.
        rootView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onWithdrawClick(withdraw);
            }
        });
    }
}
