/*
 * Inflates the account header layout once and looks up its views into final fields, which the page
 * then fills and wires.
 */
package internal.news.sdk.plugin.core.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvadex.sdk.plugin.news.R;

/**
 * The account page's list header: user id, balance, the WeChat bind row and the record entries.
 */
public class AccountHeaderHolder {

    public final View rootView;
    public final TextView userIdView;
    public final View boundView;
    public final View bindWeChatView;
    public final TextView balanceView;
    public final TextView scoreNameView;
    public final View scoreRecordView;
    public final View withdrawRecordView;

    public AccountHeaderHolder(Activity activity) {
        // Inflated with no parent, so layout params from the root's XML attributes are dropped;
        // whoever adds the view sets them.
        rootView = LayoutInflater.from(activity).inflate(R.layout.news_account_header, null);
        // Each lookup returns null if the layout lacks that id, and the final field then stays
        // null.
        userIdView = rootView.findViewById(R.id.tv_account_user_id);
        boundView = rootView.findViewById(R.id.tv_account_bound);
        bindWeChatView = rootView.findViewById(R.id.tv_account_bind_we_chat);
        balanceView = rootView.findViewById(R.id.tv_account_balance);
        scoreNameView = rootView.findViewById(R.id.tv_account_score_name);
        scoreRecordView = rootView.findViewById(R.id.tv_account_score_record);
        withdrawRecordView = rootView.findViewById(R.id.tv_account_withdraw_record);
    }
}
