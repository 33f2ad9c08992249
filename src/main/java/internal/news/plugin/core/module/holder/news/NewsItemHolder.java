/*
 * Binds a NewsBean into a row: title and source text, up to three images through GlideLoader, and
 * a click handler the bean supplies.
 */
package internal.news.plugin.core.module.holder.news;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvadex.lib.common.utils.GlideLoader;
import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.beans.NewsBean;

import internal.news.plugin.core.module.holder.BaseItemHolder;

import java.util.List;

/**
 * A news row: title, source and as many images as its layout has; a tap opens the detail.
 */
public class NewsItemHolder extends BaseItemHolder {

    /**
     * Image slot ids tried in order; a layout need not contain all three.
     */
    private static final int[] IMAGE_IDS = {R.id.iv_news_image_1, R.id.iv_news_image_2, R.id.iv_news_image_3};

    public NewsItemHolder(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    public void bindData(Object data) {
        // Any item that is not a NewsBean leaves the row as it was.
        if (!(data instanceof NewsBean)) {
            return;
        }
        NewsBean news = (NewsBean) data;
        ((TextView) rootView.findViewById(R.id.tv_news_title)).setText(news.getTitle());
        ((TextView) rootView.findViewById(R.id.tv_news_source)).setText(news.getSource());
        List<String> images = news.getImgs();
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            ImageView image = rootView.findViewById(IMAGE_IDS[i]);
            // A slot is filled only if the layout has it and the list has an image at that index;
            // two images in a three-slot layout fill slots 1 and 2 and leave slot 3 untouched.
            if (image != null && images != null && i < images.size()) {
                GlideLoader.load(image, images.get(i));
            }
        }
        // Set on each bind, so the tap always uses the latest bean's handler.
        rootView.setOnClickListener(news.getDetailClick(activity));
    }
}
