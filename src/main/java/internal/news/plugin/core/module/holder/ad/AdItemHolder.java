/*
 * A row that ignores its item and, on every bind, asks AdBannerLoader to load into the row's root
 * view.
 */
package internal.news.plugin.core.module.holder.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.obvadex.sdk.plugin.news.R;

import internal.news.plugin.core.module.holder.BaseItemHolder;
import lib.ads.core.manager.loader.AdBannerLoader;

/**
 * An ad row: the ad layer puts one template ad into its container.
 */
public class AdItemHolder extends BaseItemHolder {

    public AdItemHolder(Activity activity) {
        super(activity, R.layout.news_item_ad);
    }

    @Override
    public void bindData(Object data) {
        // The root must be a ViewGroup for this cast; rebinding the holder calls the loader again.
        AdBannerLoader.INSTANCE.load(activity, (ViewGroup) rootView, 0f, 0f, null);
    }
}
