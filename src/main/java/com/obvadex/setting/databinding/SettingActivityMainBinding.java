/*
 * Adds nothing to its parent: the constructor passes the component and root straight up, so all
 * view lookups and variable handling are the older implementation's.
 */
package com.obvadex.setting.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obvadex.setting.old.databinding.SettingOldActivityMainBindingImpl;

/**
 * The binding of setting_activity_main, which is the older page's layout under the new page's name:
 * the same views, variables and expressions.
 */
public class SettingActivityMainBinding extends SettingOldActivityMainBindingImpl {

    public SettingActivityMainBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
