/*
 * Base binding type for the mine_user_center layout. It exposes the logo, the rows, the title bar
 * and the text views as final public fields, plus one bindable UserInfo variable. The generated
 * subclass supplies the views through the constructor and implements setUserInfoBean. Callers get
 * an instance through the static inflate and bind overloads; all of them use
 * R.layout.mine_user_center and fall back to the default binding component.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.usercenter.entity.UserInfo;
import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.common.views.CircleImageView;
import com.obvadex.mine.R;

public abstract class MineUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUserinfoLogo;

  @NonNull
  public final View rlLineView;

  @NonNull
  public final RelativeLayout rlUserinfoLogo;

  @NonNull
  public final RelativeLayout rlUserinfoMobile;

  @NonNull
  public final RelativeLayout rlUserinfoName;

  @NonNull
  public final RelativeLayout rlUserinfoWachat;

  @NonNull
  public final RelativeLayout rlUserinfoYaoqingCode;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvUserinfoMobile;

  @NonNull
  public final TextView tvUserinfoName;

  @NonNull
  public final TextView tvUserinfoWachat;

  @NonNull
  public final TextView tvUserinfoYaoqingCode;

  /**
   * Holds the last UserInfo passed to setUserInfoBean, which the subclass reads in
   * executeBindings. It is null until one is set.
   */
  @Bindable
  public UserInfo mUserInfoBean;

  /**
   * View arguments arrive in the same order as the fields; the subclass resolves each one from its
   * slot in the mapped bindings array.
   */
  public MineUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserinfoLogo, View rlLineView, RelativeLayout rlUserinfoLogo,
      RelativeLayout rlUserinfoMobile, RelativeLayout rlUserinfoName,
      RelativeLayout rlUserinfoWachat, RelativeLayout rlUserinfoYaoqingCode,
      BaseTitleBar titleBar, TextView tvInvitationCode, TextView tvUserinfoMobile,
      TextView tvUserinfoName, TextView tvUserinfoWachat, TextView tvUserinfoYaoqingCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserinfoLogo = ivUserinfoLogo;
    this.rlLineView = rlLineView;
    this.rlUserinfoLogo = rlUserinfoLogo;
    this.rlUserinfoMobile = rlUserinfoMobile;
    this.rlUserinfoName = rlUserinfoName;
    this.rlUserinfoWachat = rlUserinfoWachat;
    this.rlUserinfoYaoqingCode = rlUserinfoYaoqingCode;
    this.titleBar = titleBar;
    this.tvInvitationCode = tvInvitationCode;
    this.tvUserinfoMobile = tvUserinfoMobile;
    this.tvUserinfoName = tvUserinfoName;
    this.tvUserinfoWachat = tvUserinfoWachat;
    this.tvUserinfoYaoqingCode = tvUserinfoYaoqingCode;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setUserInfoBean(@Nullable UserInfo userInfoBean);

  @Nullable
  public UserInfo getUserInfoBean() {
    return mUserInfoBean;
  }

  @NonNull
  public static MineUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this form and the deprecated overload produce the same kind
    // of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineUserCenterBinding>inflateInternal(inflater, R.layout.mine_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static MineUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<MineUserCenterBinding>inflateInternal(inflater, R.layout.mine_user_center, null, false, component);
  }

  public static MineUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineUserCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mine_user_center.
    return (MineUserCenterBinding)bind(component, view, R.layout.mine_user_center);
  }
}
