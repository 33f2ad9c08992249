/*
 * Declares the typed view holder for the integral_item_limit layout: the root LinearLayout and a
 * submit TextView, plus bindable activity and view model variables. The abstract setters are left
 * to a subclass. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.integral_item_limit. When no component is given, they use DataBindingUtil's default
 * binding component.
 */
package com.obvadex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_integral.R;
import com.obvadex.module_integral.ui.IntegralWallActivity;
import com.obvadex.module_integral.viewmodel.IntegralWallViewModel;

public abstract class IntegralItemLimitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  public IntegralWallActivity mActivity;

  @Bindable
  public IntegralWallViewModel mViewModel;

  public IntegralItemLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, TextView tvSubmit) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setActivity(@Nullable IntegralWallActivity activity);

  @Nullable
  public IntegralWallActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable IntegralWallViewModel viewModel);

  @Nullable
  public IntegralWallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntegralItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralItemLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<IntegralItemLimitBinding>inflateInternal(inflater, R.layout.integral_item_limit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IntegralItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one above. The layout id tells ViewDataBinding
    // which binding to construct for the inflated views.
    return ViewDataBinding.<IntegralItemLimitBinding>inflateInternal(inflater, R.layout.integral_item_limit, root, attachToRoot, component);
  }

  public static IntegralItemLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralItemLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return ViewDataBinding.<IntegralItemLimitBinding>bind(component, view, R.layout.integral_item_limit);
  }
}
