/*
 * Exposes the cancellation page's title bar and its tv_cancellation_to text, each looked up by id
 * from the root view when the binding is built.
 */
package com.obvadex.setting.old.databinding;

import android.view.View;
import android.widget.TextView;

import com.obvadex.base.binding.PlainDataBinding;
import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.setting.old.R;

/**
 * The views of setting_old_activity_cancellation; the layout has no variables.
 */
public abstract class SettingOldActivityCancellationBinding extends PlainDataBinding {

  /**
   * Field initialisers run after the super constructor, so find runs once PlainDataBinding has
   * received root.
   */
  public final BaseTitleBar titleBar = find(R.id.title_bar);

  public final TextView tvCancellationTo = find(R.id.tv_cancellation_to);

  protected SettingOldActivityCancellationBinding(View root) {
    super(root);
  }
}
