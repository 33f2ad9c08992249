/*
 * An ad row placed among news items; all behaviour comes from AdItemHolder.
 */
package internal.news.plugin.core.module.holder.news;

import android.app.Activity;

import internal.news.plugin.core.module.holder.ad.AdItemHolder;

/**
 * An ad row among the news.
 */
public class NewsAdItemHolder extends AdItemHolder {

    public NewsAdItemHolder(Activity activity) {
        super(activity);
    }
}
