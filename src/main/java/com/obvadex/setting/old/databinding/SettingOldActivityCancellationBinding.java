package com.obvadex.setting.old.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;

/**
 * The views of setting_old_activity_cancellation; the layout has no variables.
 */
public abstract class SettingOldActivityCancellationBinding extends ViewDataBinding {

  public final BaseTitleBar titleBar;

  public final TextView tvCancellationTo;

  public SettingOldActivityCancellationBinding(Object _bindingComponent, View _root, BaseTitleBar titleBar,
      TextView tvCancellationTo) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.tvCancellationTo = tvCancellationTo;
  }
}
