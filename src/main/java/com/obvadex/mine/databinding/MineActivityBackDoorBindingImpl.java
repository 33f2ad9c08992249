/*
 * Creates the back-door layout's binding; the binding component argument is dropped and only the
 * root view reaches the parent.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding the mine mapper makes for mine_activity_back_door. */
public class MineActivityBackDoorBindingImpl extends MineActivityBackDoorBinding {
  public MineActivityBackDoorBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root);
  }
}
