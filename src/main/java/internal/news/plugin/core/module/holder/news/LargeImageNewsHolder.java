/*
 * A news row on the large-image layout; all binding comes from NewsItemHolder.
 */
package internal.news.plugin.core.module.holder.news;

import android.app.Activity;

import com.obvadex.sdk.plugin.news.R;

/**
 * A news row with one wide image under the title.
 */
public class LargeImageNewsHolder extends NewsItemHolder {

    public LargeImageNewsHolder(Activity activity) {
        super(activity, R.layout.news_item_large_image);
    }
}
