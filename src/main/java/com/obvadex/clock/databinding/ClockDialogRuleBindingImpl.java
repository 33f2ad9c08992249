/*
 * Wires a rule dialog's submit view to a ClockRuleDialog.EventListener through one reusable click
 * wrapper. setEventListener or setVariable stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings clears the bits under the object lock and hands the wrapper, or null
 * when no listener is set, to ViewAdapter.setOnClick. The constructor calls invalidateAll, so a
 * first pass always runs.
 */
package com.obvadex.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.R;

import lib.common.binding.BindingIds;
import lib.common.view.adapter.ViewAdapter;

public class ClockDialogRuleBindingImpl extends ClockDialogRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_message has a fixed id slot, 2. The root and tvSubmit sit in slots 0 and 1 and
        // are read by index in the constructor.
        sViewsWithIds.put(R.id.tv_message, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built on the first pass that has a listener and rebound on later passes, so tvSubmit keeps
     * receiving the same instance.
     */
    private ClockRuleClickListener clickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ClockDialogRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, 
            @NonNull View root) {
        // Three slots: 0 is the root, 1 is tvSubmit and 2 is tv_message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClockDialogRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1, but 0x2 still matches the 0x3 mask, so the current
                // listener is applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, with no state changed.
        if (BindingIds.eventListener == variableId) {
            setEventListener((com.obvadex.clock.stDialog.ClockRuleDialog.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.obvadex.clock.stDialog.ClockRuleDialog.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // ORed so that a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.eventListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs mid-pass
            // marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.clock.stDialog.ClockRuleDialog.EventListener eventListener = mEventListener;
        ClockDialogRuleBindingImpl.ClockRuleClickListener eventListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves the local null, so null is what reaches setOnClick for
                // tvSubmit.
                if (eventListener != null) {
                    // read eventListener::onClick
                    eventListenerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClockDialogRuleBindingImpl.ClockRuleClickListener()) : clickListener).setListener(eventListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setOnClick(this.tvSubmit, eventListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClockRuleClickListener implements android.view.View.OnClickListener{
        public com.obvadex.clock.stDialog.ClockRuleDialog.EventListener value;
        public ClockRuleClickListener setListener(com.obvadex.clock.stDialog.ClockRuleDialog.EventListener value) {
            this.value = value;
            // Null in gives null out, so a wrapper without a listener never reaches the view.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
