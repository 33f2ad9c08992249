/*
 * Concrete binding for the single-TextView layout, in which the root view is itself tvContent and
 * there are no variables or observed fields. One dirty bit tracks pending work. invalidateAll sets
 * the bit and schedules a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings only clears it.
 */
package com.obvadex.module_withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WithdrawItemCelebrateQuestionBindingImpl extends WithdrawItemCelebrateQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public WithdrawItemCelebrateQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot with no include or id tables means only the root is mapped, into
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WithdrawItemCelebrateQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout tag used during mapping; setRootTag then marks the root with this
        // binding so a later bind on the same view can find it.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id without storing anything and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
