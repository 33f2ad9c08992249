/*
 * Builds the invitation-code layout's binding; the binding component argument is ignored and only
 * the root is passed up to PlainDataBinding.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obvadex.base.binding.PlainDataBinding;

/** The binding of mine_invitation_code: its root only, no variables. */
public class MineInvitationCodeBindingImpl extends PlainDataBinding {
  public MineInvitationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
