/*
 * Implements the integral wall screen binding over 12 slots: the root and four tagged views (0–4),
 * two included layouts inside slot 4 (5 and 6), and five id-mapped views (7–11). Each setter
 * stores its variable, ORs its dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the flags and evaluates only the expression groups whose bits are set: the score text and
 * two click listeners. It pushes the results into the included bindings and views, then runs the
 * included bindings' own passes. Changes reported by the included bindings come in through
 * onFieldChange.
 */
package com.obvadex.module_integral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import lib.common.view.adapter.ViewAdapter;
import com.obvadex.module_integral.BR;
import com.obvadex.module_integral.R;

@SuppressWarnings({
        "unchecked", "deprecation",
        "RedundantSuppression"
})
public class IntegralWallMainActivityBindingImpl extends IntegralWallMainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 12 slots. setIncludes(4, ...) records that the LinearLayout in slot 4 holds
        // the integral_item_answer and integral_item_limit layouts, whose bindings are stored in
        // slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4,
                new java.lang.String[]{"integral_item_answer", "integral_item_limit"},
                new int[]{5, 6},
                new int[]{R.layout.integral_item_answer,
                        R.layout.integral_item_limit});
        // Views with ids but no expressions get slots 7 to 11, which the constructor casts one by
        // one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_score, 7);
        sViewsWithIds.put(R.id.stv_timer, 8);
        sViewsWithIds.put(R.id.thirdParty_rv, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private OnClickListenerImpl1 mActivityTaskWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelShowRuleAndroidViewViewOnClickListener;

    public IntegralWallMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private IntegralWallMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // 2 local fields are watched: llLimit is field 0 and llLimit's neighbour llAnswer is field
        // 1, as onFieldChange shows. Each cast reads the slot the static block assigned, for
        // example iv_back from 11 and tv_score from 7.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[11]
                , (com.obvadex.module_integral.databinding.IntegralItemAnswerBinding) bindings[5]
                , (com.obvadex.module_integral.databinding.IntegralItemLimitBinding) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.allen.library.SuperTextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.robinhood.ticker.TickerView) bindings[7]
        );
        // Registers each included binding as a watched field of this one, so its changes arrive
        // through onFieldChange.
        setContainedBinding(this.llAnswer);
        setContainedBinding(this.llLimit);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which is part of every mask tested in executeBindings (0x24, 0x28, 0x30),
        // so the first pass evaluates all three expression groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than ORed: bit 5 alone reaches every group. Bits 0 and 1 are
                // never tested in executeBindings; they only make hasPendingBindings true until
                // the next pass clears them.
                mDirtyFlags = 0x20L;
        }
        llAnswer.invalidateAll();
        llLimit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llAnswer.hasPendingBindings()) {
            return true;
        }
        if (llLimit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. Unknown ids leave every field untouched and
        // return false, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.cronTaskProdData == variableId) {
            setCronTaskProdData((com.obvadex.module_integral.data.CronTaskProdData) variable);
        }
        else if (BR.activity == variableId) {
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

    // Example: this ORs 0x4, so in the next pass dirtyFlags & 0x24 is nonzero and the text and
    // llAnswer data are rebuilt. The 0x28 and 0x30 groups are skipped unless their own bits are
    // also set.
    public void setCronTaskProdData(@Nullable com.obvadex.module_integral.data.CronTaskProdData CronTaskProdData) {
        this.mCronTaskProdData = CronTaskProdData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cronTaskProdData);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.obvadex.module_integral.ui.IntegralWallActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obvadex.module_integral.viewmodel.IntegralWallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Passes the owner down so the included layouts follow the same lifecycle as this screen.
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llAnswer.setLifecycleOwner(lifecycleOwner);
        llLimit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is llLimit and field 1 is llAnswer. Only a BR._all change marks a bit and
        // returns true; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLimit((com.obvadex.module_integral.databinding.IntegralItemLimitBinding) object, fieldId);
            case 1 :
                return onChangeLlAnswer((com.obvadex.module_integral.databinding.IntegralItemAnswerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLimit(com.obvadex.module_integral.databinding.IntegralItemLimitBinding LlLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlAnswer(com.obvadex.module_integral.databinding.IntegralItemAnswerBinding LlAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared inside one lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cronTaskProdDataCronDrawScoreKu520Ku5143Ku53EF = null;
        com.obvadex.module_integral.data.CronTaskProdData cronTaskProdData = mCronTaskProdData;
        int cronTaskProdDataCronDrawScore = 0;
        android.view.View.OnClickListener activityTaskWithdrawListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelShowRuleListenerAndroidViewViewOnClickListener = null;
        com.obvadex.module_integral.ui.IntegralWallActivity activity = mActivity;
        com.obvadex.module_integral.viewmodel.IntegralWallViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x24L) != 0) {


                // Null data leaves the score at 0, so the text is still built, with 0 in the
                // middle. With cron_draw_score 50, the result is the prefix, then "50", then the
                // suffix.
                if (cronTaskProdData != null) {
                    // read cronTaskProdData.cron_draw_score
                    cronTaskProdDataCronDrawScore = cronTaskProdData.cron_draw_score;
                }


                // read ("满" + cronTaskProdData.cron_draw_score + "元即可提现")
                cronTaskProdDataCronDrawScoreKu520Ku5143Ku53EF = ("满" + cronTaskProdDataCronDrawScore)
                        + "元即可提现";
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null activity the listener stays null and mboundView2 is given null.
                // Otherwise the cached OnClickListenerImpl1 is created once and pointed at the
                // current activity.
                if (activity != null) {
                    // read (activity::taskWithdraw)
                    activityTaskWithdrawListenerAndroidViewViewOnClickListener = (((mActivityTaskWithdrawAndroidViewViewOnClickListener == null) ? (mActivityTaskWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityTaskWithdrawAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read (viewModel::showRule)
                    viewModelShowRuleListenerAndroidViewViewOnClickListener = (((mViewModelShowRuleAndroidViewViewOnClickListener == null) ? (mViewModelShowRuleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowRuleAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.llAnswer.setCronTaskProdData(cronTaskProdData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cronTaskProdDataCronDrawScoreKu520Ku5143Ku53EF);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.llAnswer.setViewModel(viewModel);
            this.llLimit.setViewModel(viewModel);
            ViewAdapter.setOnClick(this.mboundView3, viewModelShowRuleListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.llLimit.setActivity(activity);
            ViewAdapter.setOnClick(this.mboundView2, activityTaskWithdrawListenerAndroidViewViewOnClickListener);
        }
        // The included bindings run their own pass only after this one has handed them new values,
        // so they see the current data, activity and view model.
        executeBindingsOn(llAnswer);
        executeBindingsOn(llLimit);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.obvadex.module_integral.viewmodel.IntegralWallViewModel value;
        /**
         * Returns null for a null target, so no listener whose onClick would dereference a null
         * value is handed out.
         */
        public OnClickListenerImpl setValue(com.obvadex.module_integral.viewmodel.IntegralWallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showRule(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.obvadex.module_integral.ui.IntegralWallActivity value;
        /**
         * Same contract as OnClickListenerImpl.setValue, here with the activity as the target and
         * taskWithdraw as the handler.
         */
        public OnClickListenerImpl1 setValue(com.obvadex.module_integral.ui.IntegralWallActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.taskWithdraw(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLimit
        flag 1 (0x2L): llAnswer
        flag 2 (0x4L): cronTaskProdData
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
