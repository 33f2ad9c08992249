/*
 * Inflates the records layout and keeps its root, back arrow, title and list views for a page to
 * use.
 */
package internal.news.plugin.app.core.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvadex.lib.common.views.recycleView.CommonRecycleView;
import com.obvadex.sdk.plugin.news.R;

/**
 * The views of a records page: its title bar and list.
 */
public class ScoreRecordViewHolder {

    public final View rootView;
    public final View backButton;
    public final TextView titleView;
    public final CommonRecycleView recyclerView;

    public ScoreRecordViewHolder(Activity activity) {
        // With no parent, the layout root's own layout attributes are not applied, and rootView is
        // attached nowhere here; the page that uses it must place it.
        rootView = LayoutInflater.from(activity).inflate(R.layout.act_record_layout, null);
        // Any of these lookups is null if the layout lacks the id.
        backButton = rootView.findViewById(R.id.iv_common_back);
        titleView = rootView.findViewById(R.id.tv_common_title);
        recyclerView = rootView.findViewById(R.id.rv_record_list);
    }
}
