/*
 * Declares the typed view and variable accessors for the integral_dialog_task_download layout,
 * together with the static factories that inflate or bind it. It holds the two views that have
 * ids, bgView and mainView, and two bindable variables: an ObservableDouble amount and a
 * TaskDownloadDialog.EventListener. The setters are abstract, so a concrete binding decides how a
 * change reaches the views. Every inflate and bind overload ends in the ViewDataBinding base with
 * the layout resource id, and the short forms fill in DataBindingUtil's default component.
 */
package com.obvadex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module_integral.R;
import com.obvadex.module_integral.dialog.TaskDownloadDialog;

public abstract class IntegralDialogTaskDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * getMoney reads this field back; IntegralDialogTaskDownloadBindingImpl.setMoney assigns it and
   * registers it for change callbacks.
   */
  @Bindable
  public ObservableDouble mMoney;

  @Bindable
  public TaskDownloadDialog.EventListener mEventListener;

  /**
   * _localFieldCount tells the base how many observable slots to reserve;
   * IntegralDialogTaskDownloadBindingImpl passes 1 for money.
   */
  public IntegralDialogTaskDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgView, RelativeLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.mainView = mainView;
  }

  public abstract void setMoney(@Nullable ObservableDouble money);

  @Nullable
  public ObservableDouble getMoney() {
    return mMoney;
  }

  public abstract void setEventListener(@Nullable TaskDownloadDialog.EventListener eventListener);

  @Nullable
  public TaskDownloadDialog.EventListener getEventListener() {
    return mEventListener;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes its layout
   * parameters from it.
   */
  @NonNull
  public static IntegralDialogTaskDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralDialogTaskDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogTaskDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralDialogTaskDownloadBinding>inflateInternal(inflater, R.layout.integral_dialog_task_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntegralDialogTaskDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegralDialogTaskDownloadBinding>inflateInternal(inflater, R.layout.integral_dialog_task_download, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static IntegralDialogTaskDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDialogTaskDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IntegralDialogTaskDownloadBinding)bind(component, view, R.layout.integral_dialog_task_download);
  }
}
