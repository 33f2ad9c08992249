/*
 * Binds one answer-task row: a score text built from a CronTaskProdData, plus a left/right pair
 * and an action button driven by the IntegralWallViewModel's CronTaskTotalData LiveData. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and recomputes only the views whose inputs are marked. The LiveData
 * is observed as local field 0 and the value it holds as local field 1, and both registrations are
 * refreshed whenever the view-model side is rebound. The button's label and click target are
 * picked from the value's status and handler flags, using two reusable listener objects that point
 * at the view model.
 */
package com.obvadex.module_integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.module_integral.R;

import lib.common.view.adapter.ViewAdapter;
import com.obvadex.module_integral.BR;

public class IntegralItemAnswerBindingImpl extends IntegralItemAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only hpv_history is found by id, and it lands in slot 5 of the bindings array. The root
        // fills slot 0 and the four text views fill slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hpv_history, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private com.obvadex.module_integral.databinding.IntegralItemAnswerBindingImpl.WithdrawClickListener mViewModelToWithdrawAndroidViewViewOnClickListener;
    /**
     * One listener of each kind is cached per binding and re-pointed at the current view model on
     * each rebind, so rebinding doesn't allocate new listeners.
     */
    private com.obvadex.module_integral.databinding.IntegralItemAnswerBindingImpl.AddCronTaskScoreClickListener mViewModelAddCronTaskScoreAndroidViewViewOnClickListener;

    public IntegralItemAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four text views and the progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IntegralItemAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 is the view model's CronTaskTotalData LiveData
        // and index 1 is the value it currently holds.
        super(bindingComponent, root, 2
            , (com.xuexiang.xui.widget.progress.HorizontalProgressView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags only served to map views into the bindings array, so they are cleared.
        // setRootTag then stores this binding on the root.
        this.llRootView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass is a full one: bit 0x10 is part of every recompute mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. The others are 0x1 (the LiveData emitted), 0x2
                // (the held value changed), 0x4 (cronTaskProdData set) and 0x8 (viewModel set).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some input has set a bit since the last executeBindings cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cronTaskProdData == variableId) {
            setCronTaskProdData((com.obvadex.module_integral.data.CronTaskProdData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obvadex.module_integral.viewmodel.IntegralWallViewModel) variable);
        }
        else {
            // An id this layout doesn't declare is ignored, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCronTaskProdData(@Nullable com.obvadex.module_integral.data.CronTaskProdData CronTaskProdData) {
        this.mCronTaskProdData = CronTaskProdData;
        synchronized(this) {
            // 0x4 makes the next pass rebuild only the score text in mboundView1. The LiveData
            // registrations are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cronTaskProdData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvadex.module_integral.viewmodel.IntegralWallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read the LiveData from this view model, move the field-0
            // observer onto it, and rebuild the left/right text and the button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field index used in executeBindings: 0 for the LiveData, 1 for
        // its value. Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCronTaskTotalDataMutableLiveData((androidx.lifecycle.MutableLiveData<com.obvadex.module_integral.data.CronTaskTotalData>) object, fieldId);
            case 1 :
                return onChangeViewModelCronTaskTotalDataMutableLiveDataGetValue((com.obvadex.module_integral.data.CronTaskTotalData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCronTaskTotalDataMutableLiveData(androidx.lifecycle.MutableLiveData<com.obvadex.module_integral.data.CronTaskTotalData> ViewModelCronTaskTotalDataMutableLiveData, int fieldId) {
        // A LiveData emission arrives with fieldId BR._all and marks 0x1. Any other id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCronTaskTotalDataMutableLiveDataGetValue(com.obvadex.module_integral.data.CronTaskTotalData ViewModelCronTaskTotalDataMutableLiveDataGetValue, int fieldId) {
        // Only a whole-object change of the value marks the row dirty. A notification for a single
        // property such as left returns false here, so it does not refresh the row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock before any work. A change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cronTaskProdDataCronTaskTotalInt0Ff0 = null;
        com.obvadex.module_integral.data.CronTaskProdData cronTaskProdData = mCronTaskProdData;
        int cronTaskProdDataCronTaskTotalInt0 = 0;
        android.view.View.OnClickListener viewModelToWithdrawAndroidViewViewOnClickListener = null;
        java.lang.String cronTaskProdDataCronTaskTotalInt0Ff = null;
        int cronTaskProdDataCronTaskTotalScoreInt1 = 0;
        String viewModelCronTaskTotalDataLeft = null;
        android.view.View.OnClickListener viewModelAddCronTaskScoreAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCronTaskTotalDataRight = null;
        java.lang.String viewModelCronTaskTotalDataLeftFf = null;
        java.lang.String cronTaskProdDataCronTaskTotalScoreInt1Ff = null;
        java.lang.String cronTaskProdDataCronTaskTotalScoreInt1FfFf0 = null;
        com.obvadex.module_integral.viewmodel.IntegralWallViewModel viewModel = mViewModel;
        com.obvadex.module_integral.data.CronTaskTotalData viewModelCronTaskTotalData = null;
        androidx.lifecycle.MutableLiveData<com.obvadex.module_integral.data.CronTaskTotalData> viewModelCronTaskTotalDataMutableLiveData = null;
        boolean viewModelCronTaskTotalDataHandler = false;
        boolean viewModelCronTaskTotalDataStatus = false;
        java.lang.String viewModelCronTaskTotalDataHandlerViewModelCronTaskTotalDataStatusStringClP = null;

        // 0x14 means cronTaskProdData was set or everything was invalidated. With cron_task_total
        // 12 and cron_task_total_score 3, the pieces below join into one string: the prefix, 12,
        // the middle literal, 3, then the suffix.
        if ((dirtyFlags & 0x14L) != 0) {


                // A null cronTaskProdData leaves both numbers at 0, so the text still renders,
                // with zeros.
                if (cronTaskProdData != null) {
                    // read cronTaskProdData.cron_task_total
                    cronTaskProdDataCronTaskTotalInt0 = cronTaskProdData.cron_task_total;
                    // read cronTaskProdData.cron_task_total_score
                    cronTaskProdDataCronTaskTotalScoreInt1 = cronTaskProdData.cron_task_total_score;
                }


                // read ("活动期间累计答对") + (cronTaskProdData.cron_task_total)
                cronTaskProdDataCronTaskTotalInt0Ff = ("活动期间累计答对") + (cronTaskProdDataCronTaskTotalInt0);


                // read ((("活动期间累计答对") + (cronTaskProdData.cron_task_total))) + ("题，可赚")
                cronTaskProdDataCronTaskTotalInt0Ff0 = ((cronTaskProdDataCronTaskTotalInt0Ff)) + ("题，可赚");


                // read (((("活动期间累计答对") + (cronTaskProdData.cron_task_total))) + ("题，可赚")) + (cronTaskProdData.cron_task_total_score)
                cronTaskProdDataCronTaskTotalScoreInt1Ff = ((cronTaskProdDataCronTaskTotalInt0Ff0)) + (cronTaskProdDataCronTaskTotalScoreInt1);


                // read ((((("活动期间累计答对") + (cronTaskProdData.cron_task_total))) + ("题，可赚")) + (cronTaskProdData.cron_task_total_score)) + ("元")
                cronTaskProdDataCronTaskTotalScoreInt1FfFf0 = ((cronTaskProdDataCronTaskTotalScoreInt1Ff)) + ("元");
        }
        // 0x1b covers the LiveData, its value, the view model and full invalidation, which are
        // every input of mboundView2 to mboundView4.
        if ((dirtyFlags & 0x1bL) != 0) {



                // With a null view model the LiveData stays null. Every derived value then keeps
                // its default: left and right null, both flags false.
                if (viewModel != null) {
                    // read viewModel.cronTaskTotalDataMutableLiveData
                    viewModelCronTaskTotalDataMutableLiveData = viewModel.getCronTaskTotalDataMutableLiveData();
                }

                // Registering again on each pass moves the observer from an earlier view model's
                // LiveData onto the current one, or drops it when the LiveData is null.
                updateLiveDataRegistration(0, viewModelCronTaskTotalDataMutableLiveData);

                if (viewModelCronTaskTotalDataMutableLiveData != null) {
                    // read viewModel.cronTaskTotalDataMutableLiveData.getValue()
                    viewModelCronTaskTotalData = viewModelCronTaskTotalDataMutableLiveData.getValue();
                }

                // The held value is observed separately as field 1, so a whole-object change
                // inside it marks 0x2 even when the LiveData does not emit.
                updateRegistration(1, viewModelCronTaskTotalData);


                if (viewModelCronTaskTotalData != null) {
                    // read viewModel.cronTaskTotalData.left
                    viewModelCronTaskTotalDataLeft = viewModelCronTaskTotalData.left;
                    // read viewModel.cronTaskTotalData.right
                    viewModelCronTaskTotalDataRight = viewModelCronTaskTotalData.right;
                    // read viewModel.cronTaskTotalData.handler
                    viewModelCronTaskTotalDataHandler = viewModelCronTaskTotalData.handler;
                    // read viewModel.cronTaskTotalData.status
                    viewModelCronTaskTotalDataStatus = viewModelCronTaskTotalData.status;
                }
            // A true status takes the 0x40/0x100 path: a handler-dependent label and the
            // addCronTaskScore listener. A false status takes 0x20/0x80: a fixed label and the
            // toWithdraw listener. Only one path's bits are set in a pass.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelCronTaskTotalDataStatus) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelCronTaskTotalDataHandler) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The handler affects the label only when status is true. Left gets a slash appended,
            // so with no data the text becomes null/ by Java string concatenation.
            if((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x40L) != 0) {

                    // read viewModel.cronTaskTotalData.handler ? "已领取" : "领取现金"
                    viewModelCronTaskTotalDataHandlerViewModelCronTaskTotalDataStatusStringClP = (viewModelCronTaskTotalDataHandler ? "已领取" : "领取现金");
                }
                // read (viewModel.cronTaskTotalData.left) + ("/")
                viewModelCronTaskTotalDataLeftFf = (viewModelCronTaskTotalDataLeft) + ("/");
            }
            // Status true with handler true keeps the first literal of the handler choice, and
            // with handler false its second. Status false replaces both with the literal here.
            if((dirtyFlags & 0x1bL) != 0) {
                // read viewModel.cronTaskTotalData.status ? (viewModel.cronTaskTotalData.handler ? "已领取" : "领取现金") : ("去答题")
                viewModelCronTaskTotalDataHandlerViewModelCronTaskTotalDataStatusStringClP = viewModelCronTaskTotalDataStatus ? viewModelCronTaskTotalDataHandlerViewModelCronTaskTotalDataStatusStringClP : ("去答题");
            }
        }

        // 0x80 is set only on the false-status path. A null view model leaves this listener null.
        if ((dirtyFlags & 0x80L) != 0) {



                // The cached listener is created on first use, then re-pointed at the current view
                // model.
                if (viewModel != null) {
                    // read viewModel::toWithdraw
                    viewModelToWithdrawAndroidViewViewOnClickListener = (((mViewModelToWithdrawAndroidViewViewOnClickListener == null) ? (mViewModelToWithdrawAndroidViewViewOnClickListener = new com.obvadex.module_integral.databinding.IntegralItemAnswerBindingImpl.WithdrawClickListener()) : mViewModelToWithdrawAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Same as the branch above, for the true-status path and addCronTaskScore.
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModel != null) {
                    // read viewModel::addCronTaskScore
                    viewModelAddCronTaskScoreAndroidViewViewOnClickListener = (((mViewModelAddCronTaskScoreAndroidViewViewOnClickListener == null) ? (mViewModelAddCronTaskScoreAndroidViewViewOnClickListener = new com.obvadex.module_integral.databinding.IntegralItemAnswerBindingImpl.AddCronTaskScoreClickListener()) : mViewModelAddCronTaskScoreAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // The withdraw variable is reused to hold whichever listener the status chose. The other
        // one was not computed in this pass.
        if ((dirtyFlags & 0x1bL) != 0) {


                // read viewModel.cronTaskTotalData.status ? viewModel::addCronTaskScore : viewModel::toWithdraw
                viewModelToWithdrawAndroidViewViewOnClickListener = (viewModelCronTaskTotalDataStatus) ? viewModelAddCronTaskScoreAndroidViewViewOnClickListener : viewModelToWithdrawAndroidViewViewOnClickListener;
        }
        // Views are written only after every value is computed, each group guarded by the same
        // mask as its inputs.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cronTaskProdDataCronTaskTotalScoreInt1FfFf0);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCronTaskTotalDataLeftFf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCronTaskTotalDataRight);
            // Enabled follows handler even when status is false. A false status with handler true
            // therefore shows the fixed label on a disabled view.
            this.mboundView4.setEnabled(!viewModelCronTaskTotalDataHandler);
            // Receives null when there is no view model.
            ViewAdapter.setOnClick(this.mboundView4,viewModelToWithdrawAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCronTaskTotalDataHandlerViewModelCronTaskTotalDataStatusStringClP);
        }
    }
    // Listener Stub Implementations
    public static class WithdrawClickListener implements android.view.View.OnClickListener{
        /**
         * The view model the click forwards to. It is public and overwritten by each setValue.
         */
        public com.obvadex.module_integral.viewmodel.IntegralWallViewModel value;
        public com.obvadex.module_integral.databinding.IntegralItemAnswerBindingImpl.WithdrawClickListener setValue(com.obvadex.module_integral.viewmodel.IntegralWallViewModel value) {
            this.value = value;
            // A null target gives the caller no listener rather than one that would forward to
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only installed after setValue returned this, so value was non-null at that
            // point.
            this.value.toWithdraw(arg0); 
        }
    }
    /**
     * Same shape as WithdrawClickListener, but forwards clicks to addCronTaskScore. It is
     * installed when the row's status is true.
     */
    public static class AddCronTaskScoreClickListener implements android.view.View.OnClickListener{
        public com.obvadex.module_integral.viewmodel.IntegralWallViewModel value;
        public com.obvadex.module_integral.databinding.IntegralItemAnswerBindingImpl.AddCronTaskScoreClickListener setValue(com.obvadex.module_integral.viewmodel.IntegralWallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addCronTaskScore(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
