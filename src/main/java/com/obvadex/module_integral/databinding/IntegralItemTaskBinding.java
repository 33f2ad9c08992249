/*
 * Declares the typed holder for the integral_item_task layout. Its icon, container and four text
 * views are exposed as final fields, and it declares no bindable variables. The static inflate and
 * bind overloads pass R.layout.integral_item_task to ViewDataBinding. When no component is given,
 * they use DataBindingUtil's default one.
 */
package com.obvadex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_integral.R;

public abstract class IntegralItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  public IntegralItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llContainer, TextView tvBonus, TextView tvDesc,
      TextView tvName, TextView tvSubmit) {
    // Each field is assigned once here from a view the subclass mapped, and being final it never
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvBonus = tvBonus;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static IntegralItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent's layout params apply to the root and it is not
    // attached.
    return ViewDataBinding.<IntegralItemTaskBinding>inflateInternal(inflater, R.layout.integral_item_task, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IntegralItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to construct for the inflated views.
    return ViewDataBinding.<IntegralItemTaskBinding>inflateInternal(inflater, R.layout.integral_item_task, root, attachToRoot, component);
  }

  public static IntegralItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return ViewDataBinding.<IntegralItemTaskBinding>bind(component, view, R.layout.integral_item_task);
  }
}
