/*
 * Binds the task download dialog layout to an ObservableDouble amount shown as text, and to a
 * TaskDownloadDialog.EventListener whose confirm and close callbacks are attached to two views.
 * The amount is observed: setMoney registers it in local slot 0, and later set calls on it reach
 * onFieldChange, which marks bit 0x1 dirty. Setters and change callbacks only set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the object lock and redraws only
 * what they cover, with 0x4 meaning everything. The click wrappers are built once and retargeted
 * whenever the listener changes.
 */
package com.obvadex.module_integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.module_integral.R;

import lib.common.view.adapter.ViewAdapter;
import com.obvadex.module_integral.BR;

public class IntegralDialogTaskDownloadBindingImpl extends IntegralDialogTaskDownloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mainView and bgView have ids but no expressions, so they take slots 4 and 5 after the
        // four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.mainView, 4);
        sViewsWithIds.put(R.id.bgView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    private IntegralDialogTaskDownloadBindingImpl.ClickBtnListener mEventListenerClickBtnAndroidViewViewOnClickListener;
    private IntegralDialogTaskDownloadBindingImpl.CancelClickListener mEventListenerClickCancelAndroidViewViewOnClickListener;

    public IntegralDialogTaskDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IntegralDialogTaskDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setMoney uses for the ObservableDouble.
        // Only bgView and mainView go to the parent, so the confirm view is kept here as
        // mboundView1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with 0x4
        // and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are
                // nonzero), so this one bit refreshes the text and the handlers.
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
        // Any other id returns false; a value of the wrong type fails the cast.
        if (BR.money == variableId) {
            setMoney((androidx.databinding.ObservableDouble) variable);
        }
        else if (BR.eventListener == variableId) {
            setEventListener((com.obvadex.module_integral.dialog.TaskDownloadDialog.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoney(@Nullable androidx.databinding.ObservableDouble Money) {
        // Registering slot 0 moves the change observer from any previous ObservableDouble to the
        // new one; passing null only drops the old registration.
        updateRegistration(0, Money);
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }
    @Override
    public void setEventListener(@Nullable com.obvadex.module_integral.dialog.TaskDownloadDialog.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMoney((androidx.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoney(androidx.databinding.ObservableDouble Money, int fieldId) {
        // Only a whole-object change (BR._all), which is what a set on the ObservableDouble
        // reports, marks the text dirty. Returning true makes the base schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset atomically, so a change that arrives during the pass sets
        // its bit again and causes one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double moneyGet = 0.0;
        com.obvadex.module_integral.dialog.TaskDownloadDialog.EventListener eventListener = mEventListener;
        java.lang.String moneyGetJava0String = null;
        IntegralDialogTaskDownloadBindingImpl.ClickBtnListener eventListenerClickBtnAndroidViewViewOnClickListener = null;

        androidx.databinding.ObservableDouble money = mMoney;
        IntegralDialogTaskDownloadBindingImpl.CancelClickListener eventListenerClickCancelAndroidViewViewOnClickListener = null;
        // Runs for bit 0x1 or 0x4. A null money leaves moneyGet at 0.0, so the text reads 0.0; a
        // value of 12.5 reads 12.5, and 100 reads 100.0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (money != null) {
                    moneyGet = money.get();
                }
                moneyGetJava0String = ""+moneyGet;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null listener both locals stay null, and ViewAdapter.setOnClick is then
                // called with null for both views.
                if (eventListener != null) {
                    if (mEventListenerClickBtnAndroidViewViewOnClickListener == null) {
                        mEventListenerClickBtnAndroidViewViewOnClickListener = new IntegralDialogTaskDownloadBindingImpl.ClickBtnListener();
                    }
                    eventListenerClickBtnAndroidViewViewOnClickListener = mEventListenerClickBtnAndroidViewViewOnClickListener.setListener(eventListener);
                    if (mEventListenerClickCancelAndroidViewViewOnClickListener == null) {
                        mEventListenerClickCancelAndroidViewViewOnClickListener = new IntegralDialogTaskDownloadBindingImpl.CancelClickListener();
                    }
                    eventListenerClickCancelAndroidViewViewOnClickListener = mEventListenerClickCancelAndroidViewViewOnClickListener.setListener(eventListener);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView1 takes the confirm wrapper and mboundView3 the close wrapper, so the two
            // views reach different callbacks on the same listener.
            ViewAdapter.setOnClick(this.mboundView1, eventListenerClickBtnAndroidViewViewOnClickListener);
            ViewAdapter.setOnClick(this.mboundView3, eventListenerClickCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moneyGetJava0String);
        }
    }
    // Listener Stub Implementations
    public static class ClickBtnListener implements android.view.View.OnClickListener{
        public com.obvadex.module_integral.dialog.TaskDownloadDialog.EventListener value;
        /**
         * Returns null when given null, so the view can receive the result directly as no handler.
         */
        public ClickBtnListener setListener(com.obvadex.module_integral.dialog.TaskDownloadDialog.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the listener stored by the last setListener call on this wrapper.
            this.value.onConfirmClick(arg0);
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public com.obvadex.module_integral.dialog.TaskDownloadDialog.EventListener value;
        public CancelClickListener setListener(com.obvadex.module_integral.dialog.TaskDownloadDialog.EventListener value) {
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
        flag 0 (0x1L): money
        flag 1 (0x2L): eventListener
        flag 2 (0x4L): null
    flag mapping end*/
}
