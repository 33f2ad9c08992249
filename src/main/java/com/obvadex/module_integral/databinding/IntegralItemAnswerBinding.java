/*
 * Declares the typed accessors for the integral_item_answer layout. It captures a
 * HorizontalProgressView and the root LinearLayout from the inflated tree, and holds two bindable
 * variables: an IntegralWallViewModel and a CronTaskProdData item. The variable setters are
 * abstract, so how a new value reaches the views is left to a concrete subclass, while the getters
 * return the stored fields. Static inflate and bind overloads create or attach the binding through
 * ViewDataBinding with this layout's resource id, and the short forms supply DataBindingUtil's
 * default component.
 */
package com.obvadex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_integral.R;
import com.obvadex.module_integral.data.CronTaskProdData;
import com.obvadex.module_integral.viewmodel.IntegralWallViewModel;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public abstract class IntegralItemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalProgressView hpvHistory;

  @NonNull
  public final LinearLayout llRootView;

  @Bindable
  public IntegralWallViewModel mViewModel;

  /**
   * getCronTaskProdData returns this field as it stands; only a concrete setCronTaskProdData
   * assigns it.
   */
  @Bindable
  public CronTaskProdData mCronTaskProdData;

  /**
   * The view references are final and set once here; the base constructor receives the root and
   * the number of observable slots the subclass needs.
   */
  public IntegralItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalProgressView hpvHistory, LinearLayout llRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hpvHistory = hpvHistory;
    this.llRootView = llRootView;
  }

  public abstract void setViewModel(@Nullable IntegralWallViewModel viewModel);

  @Nullable
  public IntegralWallViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCronTaskProdData(@Nullable CronTaskProdData cronTaskProdData);

  @Nullable
  public CronTaskProdData getCronTaskProdData() {
    return mCronTaskProdData;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root or only takes its layout
   * parameters from it.
   */
  @NonNull
  public static IntegralItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralItemAnswerBinding>inflateInternal(inflater, R.layout.integral_item_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntegralItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegralItemAnswerBinding>inflateInternal(inflater, R.layout.integral_item_answer, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the result is cast to this type, so the view has
   * to come from integral_item_answer.
   */
  public static IntegralItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralItemAnswerBinding)bind(component, view, R.layout.integral_item_answer);
  }
}
