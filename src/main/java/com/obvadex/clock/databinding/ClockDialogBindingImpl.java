/*
 * Wires a dialog layout's close and submit views to a ClockDialog.EventListener through one
 * reusable click wrapper. setEventListener or setVariable stores the listener, sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the object lock, and
 * passes the wrapper, or null when no listener is set, to ViewAdapter.setOnClick for both views.
 * The constructor calls invalidateAll, so a first pass always runs.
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

public class ClockDialogBindingImpl extends ClockDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 3 to 8 of the bindings array. Slots 0 to 2 (root, ivClose,
        // tvSubmit) are not listed here, and the constructor reads them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 3);
        sViewsWithIds.put(R.id.tv_title_1, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_title_3, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_head, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created lazily on the first pass that has a listener, then rebound on later passes, so both
     * views keep receiving the same instance.
     */
    private ClockDialogClickListener clickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ClockDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, 
            @NonNull View root) {
        // The slot count 9 must exceed the highest index used, which is 8 for tv_head.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClockDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. 0x2 still passes the 0x3
                // mask in executeBindings, so the current listener is applied anyway.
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
        // Only the eventListener id is accepted. Any other id returns false and stores nothing.
        if (BindingIds.eventListener == variableId) {
            setEventListener((com.obvadex.clock.stDialog.ClockDialog.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.obvadex.clock.stDialog.ClockDialog.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // ORed so that a pending full-rebind bit survives.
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
            // Copying and zeroing in one locked step means a setter that runs mid-pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.clock.stDialog.ClockDialog.EventListener eventListener = mEventListener;
        ClockDialogBindingImpl.ClockDialogClickListener eventListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setEventListener(l) the flags are 0x1, and the wrapper is created
                // or reused and returned by setListener(l). With a null listener the local stays
                // null.
                if (eventListener != null) {
                    // read eventListener::onClick
                    eventListenerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClockDialogBindingImpl.ClockDialogClickListener()) : clickListener).setListener(eventListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setOnClick(this.ivClose, eventListenerOnClickAndroidViewViewOnClickListener);
            // Both views share one wrapper, so eventListener.onClick receives the clicked view to
            // tell close from submit.
            ViewAdapter.setOnClick(this.tvSubmit, eventListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClockDialogClickListener implements android.view.View.OnClickListener{
        public com.obvadex.clock.stDialog.ClockDialog.EventListener value;
        public ClockDialogClickListener setListener(com.obvadex.clock.stDialog.ClockDialog.EventListener value) {
            this.value = value;
            // Returns null for a null listener, so the result can go straight to setOnClick.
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
