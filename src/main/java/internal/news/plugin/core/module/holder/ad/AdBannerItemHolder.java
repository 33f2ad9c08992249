/*
 * An ad row that behaves exactly like AdItemHolder.
 */
package internal.news.plugin.core.module.holder.ad;

import android.app.Activity;

/**
 * A banner ad row.
 */
public class AdBannerItemHolder extends AdItemHolder {

    public AdBannerItemHolder(Activity activity) {
        super(activity);
    }
}
