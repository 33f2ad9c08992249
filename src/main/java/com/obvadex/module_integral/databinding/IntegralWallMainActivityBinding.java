/*
 * Declares the binding for the integral wall main screen. It holds final references to a back
 * image, two included sub-bindings, two RecyclerViews, a timer SuperTextView and a TickerView
 * score, plus three bindable variables: the cron task product data, the activity and the view
 * model. The static inflate and bind factories all resolve against
 * R.layout.integral_wall_main_activity through ViewDataBinding, and the overloads without a
 * component argument fill in DataBindingUtil's default component. Setters are left abstract and
 * the getters simply return the fields.
 */
package com.obvadex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.obvadex.module_integral.R;
import com.obvadex.module_integral.data.CronTaskProdData;
import com.obvadex.module_integral.ui.IntegralWallActivity;
import com.obvadex.module_integral.viewmodel.IntegralWallViewModel;

public abstract class IntegralWallMainActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final IntegralItemAnswerBinding llAnswer;
    @NonNull
    public final IntegralItemLimitBinding llLimit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SuperTextView stvTimer;
    @NonNull
    public final RecyclerView thirdPartyRv;
    @NonNull
    public final com.robinhood.ticker.TickerView tvScore;
    /**
     * Plain fields written by the subclass setters. Assigning them directly skips the dirty bit
     * and rebind request those setters perform, so the views would not refresh.
     */
    @Bindable
    public CronTaskProdData mCronTaskProdData;
    @Bindable
    public IntegralWallActivity mActivity;
    @Bindable
    public IntegralWallViewModel mViewModel;

    public IntegralWallMainActivityBinding(
        Object _bindingComponent, 
        View _root, 
        int _localFieldCount, 
        ImageView ivBack, 
        IntegralItemAnswerBinding llAnswer, 
        IntegralItemLimitBinding llLimit, 
        RecyclerView recyclerView, 
        SuperTextView stvTimer, 
        RecyclerView thirdPartyRv, 
        com.robinhood.ticker.TickerView tvScore
    ) {
        // _localFieldCount is how many observable fields this binding watches; the implementation
        // passes 2, one per included sub-binding.
        super(_bindingComponent, _root, _localFieldCount);

        this.ivBack = ivBack;
        this.llAnswer = llAnswer;
        this.llLimit = llLimit;
        this.recyclerView = recyclerView;
        this.stvTimer = stvTimer;
        this.thirdPartyRv = thirdPartyRv;
        this.tvScore = tvScore;
    }

    /**
     * Returns null until setCronTaskProdData has been called, since the field starts unset.
     */
    @Nullable
    public CronTaskProdData getCronTaskProdData(){
        return mCronTaskProdData;
    }

    @Nullable
    public IntegralWallActivity getActivity(){
        return mActivity;
    }

    @Nullable
    public IntegralWallViewModel getViewModel(){
        return mViewModel;
    }

    /**
     * Abstract so the implementation can mark its dirty bit and schedule a rebind along with
     * storing the value.
     */
    public abstract void setCronTaskProdData(@Nullable CronTaskProdData cronTaskProdData);

    public abstract void setActivity(@Nullable IntegralWallActivity activity);

    public abstract void setViewModel(@Nullable IntegralWallViewModel viewModel);

    @NonNull
    public static IntegralWallMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralWallMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralWallMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root view's XML layout parameters are not
        // applied until the caller adds it to a parent.
        return ViewDataBinding.<IntegralWallMainActivityBinding>inflateInternal(inflater, R.layout.integral_wall_main_activity, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static IntegralWallMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<IntegralWallMainActivityBinding>inflateInternal(inflater, R.layout.integral_wall_main_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from integral_wall_main_activity instead of inflating a new
     * one, using the default component.
     */
    public static IntegralWallMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntegralWallMainActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IntegralWallMainActivityBinding)bind(bindingComponent, view, R.layout.integral_wall_main_activity);
    }
}
