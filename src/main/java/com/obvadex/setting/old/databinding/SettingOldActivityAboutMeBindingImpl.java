/*
 * The concrete binding for the about page: the binding component is ignored and only the root view
 * is passed up, as the layout binds no variables.
 */
package com.obvadex.setting.old.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the module's mapper makes for setting_old_activity_about_me.
 */
public class SettingOldActivityAboutMeBindingImpl extends SettingOldActivityAboutMeBinding {

    public SettingOldActivityAboutMeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
