// Stand-in for the JiaoZi video player's standard view (cn.jzvd), which no registry serves: Jzvd with a poster.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Only a poster image is added here; the library's JzvdStd also builds its playback controls, such
 * as the start button and progress bar.
 */
public class JzvdStd extends Jzvd {
    public ImageView posterImageView;

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterImageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
