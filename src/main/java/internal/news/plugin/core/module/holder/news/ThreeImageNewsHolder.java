/*
 * A news row on the three-image layout; all binding comes from NewsItemHolder.
 */
package internal.news.plugin.core.module.holder.news;

import android.app.Activity;

import com.obvadex.sdk.plugin.news.R;

/**
 * A news row with three images under the title.
 */
public class ThreeImageNewsHolder extends NewsItemHolder {

    public ThreeImageNewsHolder(Activity activity) {
        super(activity, R.layout.news_item_three_image);
    }
}
