/*
 * Abstract binding for clock_dialog. The constructor receives every view already found and keeps
 * them in final fields. The listener variable is stored only through the abstract setter an
 * implementing class provides.
 */
package com.obvadex.clock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.stDialog.ClockDialog;

/** The views of clock_dialog and its event listener variable. */
public abstract class ClockDialogBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final RelativeLayout rlRoot;
    public final TextView tvContent;
    public final TextView tvHead;
    public final TextView tvSubmit;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView tvTitle3;

    @Bindable
    protected ClockDialog.EventListener mEventListener;

    protected ClockDialogBinding(Object component, View root, int localFieldCount, ImageView ivClose,
            RelativeLayout rlRoot, TextView tvContent, TextView tvHead, TextView tvSubmit, TextView tvTitle,
            TextView tvTitle1, TextView tvTitle3) {
        // component and localFieldCount go straight to ViewDataBinding; the views are assigned
        // only afterwards, so they are null while the base constructor runs.
        super(component, root, localFieldCount);
        this.ivClose = ivClose;
        this.rlRoot = rlRoot;
        this.tvContent = tvContent;
        this.tvHead = tvHead;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle3 = tvTitle3;
    }

    public abstract void setEventListener(@Nullable ClockDialog.EventListener eventListener);

    @Nullable
    public ClockDialog.EventListener getEventListener() {
        return mEventListener;
    }
}
