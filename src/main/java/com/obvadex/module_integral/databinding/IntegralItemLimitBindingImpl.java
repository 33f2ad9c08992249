/*
 * Binds the integral_item_limit row. Its one live binding routes tvSubmit's clicks to the
 * activity's getBonus method. setActivity marks bit 0x1 and requests a rebind. executeBindings
 * then takes the bits and installs the click handler when 0x1 or the full-invalidate bit 0x4 is
 * set. No observable fields are registered, so the row is rebound only after setActivity or
 * invalidateAll.
 */
package com.obvadex.module_integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.common.view.adapter.ViewAdapter;
import com.obvadex.module_integral.BR;

public class IntegralItemLimitBindingImpl extends IntegralItemLimitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id. Both come from the two binding slots: the root at 0 and
        // tvSubmit at 1.
        sViewsWithIds = null;
    }
    // listeners
    private com.obvadex.module_integral.databinding.IntegralItemLimitBindingImpl.GetBonusClickListener mActivityGetBonusAndroidViewViewOnClickListener;

    public IntegralItemLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IntegralItemLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llRootView.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; 0x1 marks a new activity.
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
        if (BR.activity == variableId) {
            setActivity((com.obvadex.module_integral.ui.IntegralWallActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obvadex.module_integral.viewmodel.IntegralWallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvadex.module_integral.ui.IntegralWallActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvadex.module_integral.viewmodel.IntegralWallViewModel ViewModel) {
        // Unlike setActivity, this sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setActivity that arrives during
            // the pass schedules another one.
            mDirtyFlags = 0;
        }
        com.obvadex.module_integral.ui.IntegralWallActivity activity = mActivity;
        android.view.View.OnClickListener activityGetBonusAndroidViewViewOnClickListener = null;

        // 0x5 is set after setActivity or invalidateAll. A null activity leaves the listener null,
        // and that null is what tvSubmit receives.
        if ((dirtyFlags & 0x5L) != 0) {



                // The cached GetBonusClickListener is created once, then re-pointed at the current
                // activity on each pass.
                if (activity != null) {
                    // read activity::getBonus
                    activityGetBonusAndroidViewViewOnClickListener = (((mActivityGetBonusAndroidViewViewOnClickListener == null) ? (mActivityGetBonusAndroidViewViewOnClickListener = new com.obvadex.module_integral.databinding.IntegralItemLimitBindingImpl.GetBonusClickListener()) : mActivityGetBonusAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewAdapter.setOnClick(this.tvSubmit,activityGetBonusAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GetBonusClickListener implements android.view.View.OnClickListener{
        /**
         * The activity the click forwards to. It is public and overwritten by setValue.
         */
        public com.obvadex.module_integral.ui.IntegralWallActivity value;
        public com.obvadex.module_integral.databinding.IntegralItemLimitBindingImpl.GetBonusClickListener setValue(com.obvadex.module_integral.ui.IntegralWallActivity value) {
            this.value = value;
            // A null activity yields no listener instead of one that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getBonus(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
