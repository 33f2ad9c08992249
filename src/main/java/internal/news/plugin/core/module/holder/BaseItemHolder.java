/*
 * Base of every CommonAdapter row: the constructor inflates the layout once, and subclasses fill
 * it in bindData for each item given.
 */
package internal.news.plugin.core.module.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import internal.news.plugin.core.module.common.ItemClickListener;

/**
 * One row of CommonAdapter: its view, the list's click listener and how it shows its item.
 */
public abstract class BaseItemHolder {

    public final Activity activity;
    public View rootView;
    /**
     * Null until the owner sets it; subclasses read it at tap time, so it may be set after
     * binding.
     */
    public ItemClickListener clickListener;

    public BaseItemHolder(Activity activity, int layoutId) {
        this.activity = activity;
        // The throwaway FrameLayout only supplies layout params for the root's layout attributes;
        // attachToRoot false keeps the view unattached.
        rootView = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
    }

    public abstract void bindData(Object data);
}
