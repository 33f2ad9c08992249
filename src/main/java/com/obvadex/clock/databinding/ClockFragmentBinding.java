/*
 * Declares the view fields and the inflate and bind entry points for the clock_fragment layout,
 * plus the bindable ClockViewModel variable. A subclass receives the already-located views through
 * the constructor and implements setClockModel to store the model and schedule a rebind. Every
 * inflate overload ends in inflateInternal with R.layout.clock_fragment, and both bind overloads
 * pass the same layout id. Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.obvadex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.clock.R;
import com.obvadex.clock.viewModel.ClockViewModel;
import com.lihang.ShadowLayout;

public abstract class ClockFragmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppCompatImageView clockIconGood;
  @NonNull
  public final AppCompatImageView clockIconMoney;
  @NonNull
  public final ImageView clockIconRed;
  @NonNull
  public final TextView clockProgress;
  @NonNull
  public final RecyclerView clockRecyclerView;
  @NonNull
  public final TextView clockRemain;
  @NonNull
  public final Group clockRemainGroup;
  @NonNull
  public final AppCompatImageView clockRemainRed;
  @NonNull
  public final TextView clockRule;
  @NonNull
  public final AppCompatImageView clockUselessIcon;
  @NonNull
  public final ShadowLayout mShadowLayout;
  @NonNull
  public final RelativeLayout rlAdContainer;
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView textUselessOne;
  @NonNull
  public final TextView textUselessThird;
  @NonNull
  public final AppCompatImageView textUselessTwo;
  @NonNull
  public final TextView tvRefresh;
  // variables
  @Bindable
  public ClockViewModel mClockModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass in this package passes 0,
   * matching an onFieldChange that tracks nothing.
   */
  public ClockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView clockIconGood
      , AppCompatImageView clockIconMoney
      , ImageView clockIconRed
      , TextView clockProgress
      , RecyclerView clockRecyclerView
      , TextView clockRemain
      , Group clockRemainGroup
      , AppCompatImageView clockRemainRed
      , TextView clockRule
      , AppCompatImageView clockUselessIcon
      , ShadowLayout mShadowLayout
      , RelativeLayout rlAdContainer
      , RelativeLayout rootView
      , NestedScrollView scrollView
      , TextView textUselessOne
      , TextView textUselessThird
      , AppCompatImageView textUselessTwo
      , TextView tvRefresh
      ) {
    // Views must arrive in this exact parameter order, because the subclass casts each array slot
    // to the matching type.
    super(_bindingComponent, _root, _localFieldCount);
    this.clockIconGood = clockIconGood;
    this.clockIconMoney = clockIconMoney;
    this.clockIconRed = clockIconRed;
    this.clockProgress = clockProgress;
    this.clockRecyclerView = clockRecyclerView;
    this.clockRemain = clockRemain;
    this.clockRemainGroup = clockRemainGroup;
    this.clockRemainRed = clockRemainRed;
    this.clockRule = clockRule;
    this.clockUselessIcon = clockUselessIcon;
    this.mShadowLayout = mShadowLayout;
    this.rlAdContainer = rlAdContainer;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textUselessOne = textUselessOne;
    this.textUselessThird = textUselessThird;
    this.textUselessTwo = textUselessTwo;
    this.tvRefresh = tvRefresh;
  }

  /**
   * Implementations store the model in mClockModel and request a rebind.
   */
  public abstract void setClockModel(@Nullable ClockViewModel clockModel);

  @Nullable
  public ClockViewModel getClockModel() {
    return mClockModel;
  }

  @NonNull
  public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means inflation applies no layout params from a parent.
    return ViewDataBinding.<ClockFragmentBinding>inflateInternal(inflater, R.layout.clock_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClockFragmentBinding>inflateInternal(inflater, R.layout.clock_fragment, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from clock_fragment instead of inflating a new
   * one.
   */
  public static ClockFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from clock_fragment, since the library picks the binding
    // by that layout id.
    return (ClockFragmentBinding)bind(component, view, R.layout.clock_fragment);
  }
}
