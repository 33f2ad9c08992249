/*
 * A news row on the small-image layout; all binding comes from NewsItemHolder.
 */
package internal.news.plugin.core.module.holder.news;

import android.app.Activity;

import com.obvadex.sdk.plugin.news.R;

/**
 * A news row with a small image before the title.
 */
public class SmallImageNewsHolder extends NewsItemHolder {

    public SmallImageNewsHolder(Activity activity) {
        super(activity, R.layout.news_item_small_image);
    }
}
