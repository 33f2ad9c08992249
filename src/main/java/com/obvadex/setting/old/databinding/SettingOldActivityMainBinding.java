/*
 * Declares the typed binding base for the settings main layout: one final field per view, plus two
 * bindable variables, a settings view model and a user score manager. Instances come from the
 * static inflate and bind helpers. These pass R.layout.setting_old_activity_main to the data
 * binding runtime, which builds the concrete subclass through the module's mapper. The subclass
 * fills the view fields through the constructor. The setters are abstract so the subclass can
 * record dirty state and schedule a rebind, while the getters just return the stored variable.
 */
package com.obvadex.setting.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.setting.old.R;
import com.obvadex.setting.old.viewModel.SettingViewModel;

import app.base.user.manager.ScoreManager;

public abstract class SettingOldActivityMainBinding extends ViewDataBinding {
  /**
   * All view fields are assigned once in the constructor and never change afterwards; the subclass
   * decides which layout view goes into each argument.
   */
  @NonNull
  public final SuperButton btnLogout;

  @NonNull
  public final ImageView ivSettingAvatar;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final SuperTextView tvSettingAboutMe;

  @NonNull
  public final SuperTextView tvSettingAvatar;

  @NonNull
  public final SuperTextView tvSettingCancellation;

  @NonNull
  public final SuperTextView tvSettingCleanCache;

  @NonNull
  public final SuperTextView tvSettingFeedback;

  @NonNull
  public final SuperTextView tvSettingMsgNotify;

  @NonNull
  public final SuperTextView tvSettingNickname;

  @NonNull
  public final SuperTextView tvSettingPrivacy;

  @NonNull
  public final SuperTextView tvSettingUserService;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stored by the subclass's setSettingModel and read when bindings run.
   */
  @Bindable
  public SettingViewModel mSettingModel;

  @Bindable
  public ScoreManager mUser;

  /**
   * _localFieldCount is the number of observable objects the binding can track; the subclass
   * passes 1.
   */
  public SettingOldActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnLogout, ImageView ivSettingAvatar, RelativeLayout rlLogin, BaseTitleBar titleBar,
      SuperTextView tvSettingAboutMe, SuperTextView tvSettingAvatar,
      SuperTextView tvSettingCancellation, SuperTextView tvSettingCleanCache,
      SuperTextView tvSettingFeedback, SuperTextView tvSettingMsgNotify,
      SuperTextView tvSettingNickname, SuperTextView tvSettingPrivacy,
      SuperTextView tvSettingUserService, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.ivSettingAvatar = ivSettingAvatar;
    this.rlLogin = rlLogin;
    this.titleBar = titleBar;
    this.tvSettingAboutMe = tvSettingAboutMe;
    this.tvSettingAvatar = tvSettingAvatar;
    this.tvSettingCancellation = tvSettingCancellation;
    this.tvSettingCleanCache = tvSettingCleanCache;
    this.tvSettingFeedback = tvSettingFeedback;
    this.tvSettingMsgNotify = tvSettingMsgNotify;
    this.tvSettingNickname = tvSettingNickname;
    this.tvSettingPrivacy = tvSettingPrivacy;
    this.tvSettingUserService = tvSettingUserService;
    this.tvUserName = tvUserName;
  }

  public abstract void setSettingModel(@Nullable SettingViewModel settingModel);

  @Nullable
  public SettingViewModel getSettingModel() {
    return mSettingModel;
  }

  public abstract void setUser(@Nullable ScoreManager user);

  @Nullable
  public ScoreManager getUser() {
    return mUser;
  }

  @NonNull
  public static SettingOldActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, as the other non-deprecated helpers
    // do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingOldActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and builds its binding through the registered
    // mappers.
    return ViewDataBinding.<SettingOldActivityMainBinding>inflateInternal(inflater, R.layout.setting_old_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static SettingOldActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingOldActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<SettingOldActivityMainBinding>inflateInternal(inflater, R.layout.setting_old_activity_main, null, false, component);
  }

  public static SettingOldActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingOldActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout and carry the tag
    // layout/setting_old_activity_main_0, else the mapper throws.
    return (SettingOldActivityMainBinding)bind(component, view, R.layout.setting_old_activity_main);
  }
}
