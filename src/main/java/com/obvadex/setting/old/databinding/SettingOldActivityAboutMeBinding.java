package com.obvadex.setting.old.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;

/**
 * The views of setting_old_activity_about_me; the layout has no variables.
 */
public abstract class SettingOldActivityAboutMeBinding extends ViewDataBinding {

  public final BaseTitleBar titleBar;

  public final TextView tvAppVersion;

  public SettingOldActivityAboutMeBinding(Object _bindingComponent, View _root, BaseTitleBar titleBar,
      TextView tvAppVersion) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.tvAppVersion = tvAppVersion;
  }
}
