/*
 * Binds a dialog layout to two variables: a Double score shown as text, and a
 * TaskDownTxDialog.EventListener whose confirm and close callbacks are attached to two views. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views the bits cover. Bit
 * 0x4 means a full refresh; invalidateAll sets it, so the first pass after construction writes
 * both the text and the click handlers. The two nested listener classes are created once, reused,
 * and forward clicks to the current EventListener.
 */
package com.obvadex.module_integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.module_integral.R;

import lib.common.view.adapter.ViewAdapter;
import com.obvadex.module_integral.BR;

public class IntegralDialogTaskDownTxBindingImpl extends IntegralDialogTaskDownTxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression go into slots 4 and 5 of the bindings
        // array, after slots 0 to 3 that hold the tagged bound views, which is why mapBindings is
        // asked for 6 slots.
        sViewsWithIds.put(R.id.mainView, 4);
        sViewsWithIds.put(R.id.bgView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    private IntegralDialogTaskDownTxBindingImpl.ClickBtnListener mEventListenerClickBtnAndroidViewViewOnClickListener;
    private IntegralDialogTaskDownTxBindingImpl.CancelClickListener mEventListenerClickCancelAndroidViewViewOnClickListener;

    public IntegralDialogTaskDownTxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 goes to the parent as clickBtn, and slots 5 and 4 go as bgView and mainView. The
     * local field count is 0 because neither variable is observable, so onFieldChange never has a
     * slot to report.
     */
    private IntegralDialogTaskDownTxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clearing the tag drops the binding marker that was used to find this view while the
        // layout was mapped.
        this.clickBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Field initializers have already run by now, so this replaces the all-ones start value of
        // mDirtyFlags with 0x4 and queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 matches both masks used in
                // executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than score and eventListener, so a caller can tell the
        // variable is not part of this layout; a value of the wrong type fails the cast.
        if (BR.score == variableId) {
            setScore((java.lang.Double) variable);
        }
        else if (BR.eventListener == variableId) {
            setEventListener((com.obvadex.module_integral.dialog.TaskDownTxDialog.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable java.lang.Double Score) {
        this.mScore = Score;
        synchronized(this) {
            // Bit 0x1 touches only the score text: 0x1 & 0x5 is nonzero while 0x1 & 0x6 is zero,
            // so the click handlers are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }
    @Override
    public void setEventListener(@Nullable com.obvadex.module_integral.dialog.TaskDownTxDialog.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs meanwhile sets its bit
        // again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double score = mScore;
        java.lang.String scoreJava0String = null;
        com.obvadex.module_integral.dialog.TaskDownTxDialog.EventListener eventListener = mEventListener;
        IntegralDialogTaskDownTxBindingImpl.ClickBtnListener eventListenerClickBtnAndroidViewViewOnClickListener = null;
        IntegralDialogTaskDownTxBindingImpl.CancelClickListener eventListenerClickCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // String concatenation turns a score of 3 into 3.0, and a null score into the text
                // null.
                scoreJava0String = ""+(score);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null listener both locals stay null, and null is what
                // ViewAdapter.setOnClick receives for both views.
                if (eventListener != null) {
                    // Each wrapper is built on first use and kept in its field; later passes only
                    // retarget it through setListener.
                    if (mEventListenerClickBtnAndroidViewViewOnClickListener == null) {
                        mEventListenerClickBtnAndroidViewViewOnClickListener = new IntegralDialogTaskDownTxBindingImpl.ClickBtnListener();
                    }
                    eventListenerClickBtnAndroidViewViewOnClickListener = mEventListenerClickBtnAndroidViewViewOnClickListener.setListener(eventListener);
                    if (mEventListenerClickCancelAndroidViewViewOnClickListener == null) {
                        mEventListenerClickCancelAndroidViewViewOnClickListener = new IntegralDialogTaskDownTxBindingImpl.CancelClickListener();
                    }
                    eventListenerClickCancelAndroidViewViewOnClickListener = mEventListenerClickCancelAndroidViewViewOnClickListener.setListener(eventListener);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.setOnClick(this.clickBtn, eventListenerClickBtnAndroidViewViewOnClickListener);
            ViewAdapter.setOnClick(this.mboundView3, eventListenerClickCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreJava0String);
        }
    }
    // Listener Stub Implementations
    public static class ClickBtnListener implements android.view.View.OnClickListener{
        public com.obvadex.module_integral.dialog.TaskDownTxDialog.EventListener value;
        /**
         * Returns null when given null, so the result can be handed straight to the view as no
         * handler.
         */
        public ClickBtnListener setListener(com.obvadex.module_integral.dialog.TaskDownTxDialog.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public com.obvadex.module_integral.dialog.TaskDownTxDialog.EventListener value;
        public CancelClickListener setListener(com.obvadex.module_integral.dialog.TaskDownTxDialog.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): eventListener
        flag 2 (0x4L): null
    flag mapping end*/
}
