/*
 * Gives typed access to the TextView tvContent of layout withdraw_item_celebrate_question, and
 * creates instances either by inflating that layout or by binding an existing view. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart. That counterpart passes the layout id to ViewDataBinding. The fragment's
 * age-option adapter casts its view holder bindings to this type.
 */
package com.obvadex.module_withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_withdraw.R;

public abstract class WithdrawItemCelebrateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Keeps tvContent for subclasses and passes the other arguments to ViewDataBinding unchanged.
   */
  public WithdrawItemCelebrateQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static WithdrawItemCelebrateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawItemCelebrateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawItemCelebrateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawItemCelebrateQuestionBinding>inflateInternal(inflater, R.layout.withdraw_item_celebrate_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawItemCelebrateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view detached, without parent
    // layout params.
    return ViewDataBinding.<WithdrawItemCelebrateQuestionBinding>inflateInternal(inflater, R.layout.withdraw_item_celebrate_question, null, false, component);
  }

  public static WithdrawItemCelebrateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawItemCelebrateQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding from the view and this layout id; the cast matches the type
    // that inflate returns for the same layout.
    return (WithdrawItemCelebrateQuestionBinding)bind(component, view, R.layout.withdraw_item_celebrate_question);
  }
}
