/*
 * Wraps Glide with two loads: one with a placeholder and a bitmap transformation, one plain.
 */
package core.module.common.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

/**
 * The app's image loading, on Glide.
 */
public class ImageLoader {

    /** Loads url into view through the transformation; the placeholder shows while loading and when there is no image. */
    public static void loadImage(FragmentActivity activity, String url, ImageView view, int placeholder,
                                 Transformation<Bitmap> transformation) {
        // Glide.with(activity) ties the request to the activity's lifecycle. The placeholder also
        // serves as the error drawable, so a failed load shows it too.
        Glide.with(activity).load(url).placeholder(placeholder).error(placeholder).transform(transformation).into(view);
    }

    public static void loadImage(ImageView view, String url) {
        // Glide.with(view) ties the request to whatever fragment or activity holds the view; no
        // placeholder or transformation is applied.
        Glide.with(view).load(url).into(view);
    }
}
