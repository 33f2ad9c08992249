/*
 * Shows a ScoreRecordBean on the shared record layout: title, time and the signed score.
 */
package internal.news.plugin.core.module.holder.reward;

import android.app.Activity;
import android.widget.TextView;

import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.beans.ScoreRecordBean;

import internal.news.plugin.core.module.holder.BaseItemHolder;

/**
 * A score record: what it was for, when, and the score gained or spent.
 */
public class RewardRecordItemHolder extends BaseItemHolder {

    public RewardRecordItemHolder(Activity activity) {
        super(activity, R.layout.news_item_record);
    }

    @Override
    public void bindData(Object data) {
        // The cast throws for other types; positive scores get a plus, negatives keep their own
        // minus and zero shows bare, so 50 becomes +50 and -30 stays -30.
        ScoreRecordBean record = (ScoreRecordBean) data;
        ((TextView) rootView.findViewById(R.id.tv_record_title)).setText(record.title);
        ((TextView) rootView.findViewById(R.id.tv_record_desc)).setText(record.time);
        ((TextView) rootView.findViewById(R.id.tv_record_value)).setText((record.score > 0 ? "+" : "") + record.score);
    }
}
