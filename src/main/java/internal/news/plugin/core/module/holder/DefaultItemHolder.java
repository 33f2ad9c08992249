/*
 * A news row on the default layout; binding is inherited from NewsItemHolder, which skips any
 * image slot this layout lacks.
 */
package internal.news.plugin.core.module.holder;

import android.app.Activity;

import com.obvadex.sdk.plugin.news.R;

import internal.news.plugin.core.module.holder.news.NewsItemHolder;

/**
 * A row of a type with no layout of its own: the news title and source only.
 */
public class DefaultItemHolder extends NewsItemHolder {

    public DefaultItemHolder(Activity activity) {
        super(activity, R.layout.news_item_default);
    }
}
