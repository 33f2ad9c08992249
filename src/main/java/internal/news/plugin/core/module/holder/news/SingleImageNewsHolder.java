/*
 * A news row on the single-image layout; all binding comes from NewsItemHolder.
 */
package internal.news.plugin.core.module.holder.news;

import android.app.Activity;

import com.obvadex.sdk.plugin.news.R;

/**
 * A news row with one image beside the title.
 */
public class SingleImageNewsHolder extends NewsItemHolder {

    public SingleImageNewsHolder(Activity activity) {
        super(activity, R.layout.news_item_single_image);
    }
}
