/*
 * Static binding adapters. Both click adapters set the view's single click listener, so a later
 * call replaces an earlier one, and loadImage starts a Glide load tied to the view.
 */
package lib.common.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapters the generated bindings call. */
public class ViewAdapter {
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void addFunctionClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Loads url into the view; the placeholder (may be null) shows while loading. */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }
}
