/*
 * Abstract data-binding class for the home_start layout that exposes the background image, title
 * text and title container views, plus a bindable event listener whose setter is left to the
 * implementation class. Every static inflate and bind overload ends in ViewDataBinding's internal
 * inflate or bind with R.layout.home_start. The overloads without a component supply the default
 * binding component.
 */
package com.obvadex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.home.R;
import com.obvadex.home.stDialog.StartDialog;

public abstract class HomeStartBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Holds the listener passed to setEventListener; getEventListener reads it back.
   */
  @Bindable
  public StartDialog.EventListener mEventListener;

  /**
   * The implementation class resolves the view references before this constructor runs, and they
   * are stored here as final fields.
   */
  public HomeStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgView, TextView title, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  public abstract void setEventListener(@Nullable StartDialog.EventListener eventListener);

  @Nullable
  public StartDialog.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static HomeStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_start into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<HomeStartBinding>inflateInternal(inflater, R.layout.home_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeStartBinding>inflateInternal(inflater, R.layout.home_start, null, false, component);
  }

  public static HomeStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes that view was inflated from home_start.
    return (HomeStartBinding)bind(component, view, R.layout.home_start);
  }
}
