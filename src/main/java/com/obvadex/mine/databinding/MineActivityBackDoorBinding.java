/*
 * Exposes the back-door screen's views as final fields, each found by id from the root. Field
 * initializers run right after the super(root) call, so every find runs after PlainDataBinding's
 * constructor has taken the root.
 */
package com.obvadex.mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvadex.base.binding.PlainDataBinding;
import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.mine.R;

/**
 * Binding for mine_activity_back_door. It has no variables; BackDoorActivity fills the value
 * text views itself and listens for long presses on the suuid and user id rows.
 */
public abstract class MineActivityBackDoorBinding extends PlainDataBinding {
  /**
   * The two rows whose long presses BackDoorActivity handles.
   */
  public final RelativeLayout rlSuuid = find(R.id.rl_suuid);
  public final RelativeLayout rlUserId = find(R.id.rl_user_id);
  public final BaseTitleBar titleBar = find(R.id.title_bar);
  public final TextView tvChannelCodeValue = find(R.id.tv_channel_code_value);
  public final TextView tvPackValue = find(R.id.tv_pack_value);
  public final TextView tvSurroundingsValue = find(R.id.tv_surroundings_value);
  public final TextView tvSuuidValue = find(R.id.tv_suuid_value);
  public final TextView tvUserIdValue = find(R.id.tv_user_id_value);
  public final TextView tvVersionCodeValue = find(R.id.tv_version_code_value);
  public final TextView tvVersionValue = find(R.id.tv_version_value);

  /**
   * Protected and on an abstract class, so only a subclass can create it.
   */
  protected MineActivityBackDoorBinding(View root) {
    super(root);
  }
}
