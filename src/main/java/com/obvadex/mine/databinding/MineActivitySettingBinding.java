/*
 * Gives the settings screen typed access to its views and one bindable bean, reached either by
 * inflating the layout or by binding a view already inflated from it. Every inflate and bind route
 * ends in the ViewDataBinding runtime, which resolves the concrete binding registered for this
 * layout's id, so this abstract class never constructs itself. The view fields are fixed once at
 * construction; only mCacheBean changes afterward, and only through the subclass's setter.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.mine.R;
import com.obvadex.mine.bean.CacheBean;

/**
 * Base binding for mine_activity_setting. It holds the view references and the cacheBean variable;
 * MineActivitySettingBindingImpl pushes the bean's version name and cache size into the views.
 */
public abstract class MineActivitySettingBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final, assigned once by the constructor, and marked
   * non-null.
   */
  @NonNull
  public final LinearLayout llBackDoor;

  @NonNull
  public final RelativeLayout rlExitLogin;

  @NonNull
  public final RelativeLayout rlSettingAboutMe;

  @NonNull
  public final RelativeLayout rlSettingCheckUpdate;

  @NonNull
  public final RelativeLayout rlSettingClearCache;

  @NonNull
  public final RelativeLayout rlSettingUserInfo;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvExitLoginText;

  @NonNull
  public final TextView tvSettingAboutMe;

  @NonNull
  public final TextView tvSettingCheckUpdate;

  @NonNull
  public final TextView tvSettingCheckUpdateInfo;

  @NonNull
  public final TextView tvSettingClearCache;

  @NonNull
  public final TextView tvSettingClearCacheData;

  @NonNull
  public final TextView tvSettingUserinfo;

  @Bindable
  protected CacheBean mCacheBean;

  /**
   * The implementation passes the views in exactly this (alphabetical) parameter order.
   */
  public MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBackDoor, RelativeLayout rlExitLogin, RelativeLayout rlSettingAboutMe,
      RelativeLayout rlSettingCheckUpdate, RelativeLayout rlSettingClearCache,
      RelativeLayout rlSettingUserInfo, BaseTitleBar titleBar, TextView tvExitLoginText,
      TextView tvSettingAboutMe, TextView tvSettingCheckUpdate, TextView tvSettingCheckUpdateInfo,
      TextView tvSettingClearCache, TextView tvSettingClearCacheData, TextView tvSettingUserinfo) {
    // _localFieldCount sizes the runtime's table of observed fields; the subclass passes the
    // number it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackDoor = llBackDoor;
    this.rlExitLogin = rlExitLogin;
    this.rlSettingAboutMe = rlSettingAboutMe;
    this.rlSettingCheckUpdate = rlSettingCheckUpdate;
    this.rlSettingClearCache = rlSettingClearCache;
    this.rlSettingUserInfo = rlSettingUserInfo;
    this.titleBar = titleBar;
    this.tvExitLoginText = tvExitLoginText;
    this.tvSettingAboutMe = tvSettingAboutMe;
    this.tvSettingCheckUpdate = tvSettingCheckUpdate;
    this.tvSettingCheckUpdateInfo = tvSettingCheckUpdateInfo;
    this.tvSettingClearCache = tvSettingClearCache;
    this.tvSettingClearCacheData = tvSettingClearCacheData;
    this.tvSettingUserinfo = tvSettingUserinfo;
  }

  /**
   * The implementation observes the bean, so later cacheValue changes reach the view.
   */
  public abstract void setCacheBean(@Nullable CacheBean cacheBean);

  /**
   * Returns null until setCacheBean has run, or after it has been called with null.
   */
  @Nullable
  public CacheBean getCacheBean() {
    return mCacheBean;
  }

  /**
   * Uses the default component that DataBindingUtil holds, then takes the same path as the
   * four-argument overload.
   */
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @Deprecated
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the runtime resolves the binding through this layout's
   * id.
   */
  public static MineActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime builds the class registered for mine_activity_setting.
    return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
  }
}
