/*
 * Keeps the clock fragment views in step with a ClockViewModel: the clock count text, and a
 * network-dependent switch between the scroll view and a linear layout. setClockModel or
 * setVariable stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads getClockNum and isHaveNetwork once per pass and writes the text and visibilities.
 * onFieldChange always returns false, so changes inside the model show after another setClockModel
 * or invalidateAll. The constructor maps twenty views, clears the tags of four of them and calls
 * invalidateAll, so a first pass always runs.
 */
package com.obvadex.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.R;

import lib.common.binding.BindingIds;

public class ClockFragmentBindingImpl extends ClockFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fixed slots 4 to 19 come from view ids. Slots 0 to 3 are the root, the count text, the
        // scroll view and the linear layout, which the constructor reads by index.
        sViewsWithIds.put(R.id.clockUselessIcon, 4);
        sViewsWithIds.put(R.id.clockRule, 5);
        sViewsWithIds.put(R.id.clockRemain, 6);
        sViewsWithIds.put(R.id.clockRemainGroup, 7);
        sViewsWithIds.put(R.id.clockRemainRed, 8);
        sViewsWithIds.put(R.id.textUselessOne, 9);
        sViewsWithIds.put(R.id.textUselessTwo, 10);
        sViewsWithIds.put(R.id.textUselessThird, 11);
        sViewsWithIds.put(R.id.clockProgress, 12);
        sViewsWithIds.put(R.id.mShadowLayout, 13);
        sViewsWithIds.put(R.id.clockIconRed, 14);
        sViewsWithIds.put(R.id.clockIconGood, 15);
        sViewsWithIds.put(R.id.clockIconMoney, 16);
        sViewsWithIds.put(R.id.clockRecyclerView, 17);
        sViewsWithIds.put(R.id.tvRefresh, 18);
        sViewsWithIds.put(R.id.rl_ad_container, 19);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ClockFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, 
            @NonNull View root) {
        // Twenty slots, one above the highest index, 19 (rl_ad_container).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ClockFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The root and the scroll view are held by the superclass as rootView and scrollView, and
        // get the same tag clearing as the two private views.
        this.rootView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1, but 0x2 still passes the 0x3 mask, so the current
                // model is read anyway.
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
        // Only the clockModel id is handled; other ids return false with nothing stored.
        if (BindingIds.clockModel == variableId) {
            setClockModel((com.obvadex.clock.viewModel.ClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClockModel(@Nullable com.obvadex.clock.viewModel.ClockViewModel ClockModel) {
        this.mClockModel = ClockModel;
        synchronized(this) {
            // ORed so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clockModel);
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
            // Copying and then zeroing under the lock lets a setter that runs mid-pass set a new
            // bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.clock.viewModel.ClockViewModel clockModel = mClockModel;
        java.lang.String clockModelClockNumJavaLangStringEmpty = null;
        boolean clockModelIsHaveNetwork = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetwork = false;
        int androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetworkViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetworkViewGONEViewVISIBLE = 0;
        java.lang.String clockModelClockNumJavaLangString = null;

        // With a null model both reads are skipped, and the defaults stay: a null count and no
        // network. safeUnbox on the primitive boolean returns it unchanged.
        if ((dirtyFlags & 0x3L) != 0) {


                if (clockModel != null) {
                    // read clockModel.clockNum
                    clockModelClockNumJavaLangStringEmpty = clockModel.getClockNum();
                    // read clockModel.isHaveNetwork
                    clockModelIsHaveNetwork = clockModel.isHaveNetwork();
                }


                // read clockModel.clockNum
                clockModelClockNumJavaLangString = (clockModelClockNumJavaLangStringEmpty) + "";
                // read androidx.databinding.ViewDataBinding.safeUnbox(clockModel.isHaveNetwork)
                androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetwork = androidx.databinding.ViewDataBinding.safeUnbox(clockModelIsHaveNetwork);
            // Sets the branch bits named in the flag mapping at the end, only in the local copy of
            // the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetwork) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(clockModel.isHaveNetwork) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetworkViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetwork) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(clockModel.isHaveNetwork) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetworkViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetwork) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes happen together on every pass that passes the mask, even when only
            // one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, clockModelClockNumJavaLangString);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetworkViewGONEViewVISIBLE);
            this.scrollView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxClockModelIsHaveNetworkViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clockModel
        flag 1 (0x2L): null
        flag 2 (0x4L): clockModel.isHaveNetwork ? View.GONE : View.VISIBLE
        flag 3 (0x8L): clockModel.isHaveNetwork ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(clockModel.isHaveNetwork) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(clockModel.isHaveNetwork) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
