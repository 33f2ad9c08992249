/*
 * Declares the typed holder for the integral_rewarded_dialog_fragment layout, exposing its score
 * and title text views as final fields. The inflate overloads and bind go through ViewDataBinding
 * with that layout id. When no component is given, they supply DataBindingUtil's default one. The
 * overloads that take a component explicitly are marked deprecated.
 */
package com.obvadex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_integral.R;

public abstract class IntegralRewardedDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  public IntegralRewardedDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvScore, TextView tvTitle) {
    // _localFieldCount is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IntegralRewardedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into a parent with the default component. attachToRoot decides whether the inflated
    // root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralRewardedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralRewardedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<IntegralRewardedDialogFragmentBinding>inflateInternal(inflater, R.layout.integral_rewarded_dialog_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IntegralRewardedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to construct for the inflated views.
    return ViewDataBinding.<IntegralRewardedDialogFragmentBinding>inflateInternal(inflater, R.layout.integral_rewarded_dialog_fragment, root, attachToRoot, component);
  }

  public static IntegralRewardedDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralRewardedDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return ViewDataBinding.<IntegralRewardedDialogFragmentBinding>bind(component, view, R.layout.integral_rewarded_dialog_fragment);
  }
}
