/*
 * Holds the rule dialog's message and submit text views and the EventListener that the layout
 * binds to. Subclasses implement setEventListener, and getEventListener only reads mEventListener
 * back.
 */
package com.obvadex.clock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.stDialog.ClockRuleDialog;

/** The views of clock_dialog_rule and its event listener variable. */
public abstract class ClockDialogRuleBinding extends ViewDataBinding {
    public final TextView tvMessage;
    public final TextView tvSubmit;

    @Bindable
    protected ClockRuleDialog.EventListener mEventListener;

    protected ClockDialogRuleBinding(Object component, View root, int localFieldCount, TextView tvMessage,
            TextView tvSubmit) {
        super(component, root, localFieldCount);
        this.tvMessage = tvMessage;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setEventListener(@Nullable ClockRuleDialog.EventListener eventListener);

    @Nullable
    public ClockRuleDialog.EventListener getEventListener() {
        return mEventListener;
    }
}
