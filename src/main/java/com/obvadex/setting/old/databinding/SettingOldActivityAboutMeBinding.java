/*
 * Exposes the about page's title bar and app version text, each looked up by id from the root view
 * when the binding is built.
 */
package com.obvadex.setting.old.databinding;

import android.view.View;
import android.widget.TextView;

import com.obvadex.base.binding.PlainDataBinding;
import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.setting.old.R;

/**
 * The views of setting_old_activity_about_me; the layout has no variables.
 */
public abstract class SettingOldActivityAboutMeBinding extends PlainDataBinding {

  /**
   * Field initialisers run after the super constructor, so find runs once PlainDataBinding has
   * received root.
   */
  public final BaseTitleBar titleBar = find(R.id.title_bar);

  public final TextView tvAppVersion = find(R.id.tv_app_version);

  protected SettingOldActivityAboutMeBinding(View root) {
    super(root);
  }
}
