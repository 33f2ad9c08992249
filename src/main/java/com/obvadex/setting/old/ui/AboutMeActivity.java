/*
 * Shows the about screen, reached through ARouter at a fixed path. Its title comes from a string
 * resource and its version line shows the app's version name.
 */
package com.obvadex.setting.old.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.screen.ScreenAdapter;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.setting.old.R;
import com.obvadex.setting.old.databinding.SettingOldActivityAboutMeBinding;

import app.common.utils.helper.AppInfoUtils;

@Route(path = "/settingold/about")
public class AboutMeActivity extends MvvmBaseLiveDataActivity<SettingOldActivityAboutMeBinding, BaseLiveDataViewModel> {
    @Override
    public int getLayoutId() {
        // adapt the screen to a 375 wide design
        ScreenAdapter.adapt(this, 375f);

        return R.layout.setting_old_activity_about_me;
    }

    @Override
    public void initData() {
        super.initData();
        // super.initData() runs first so base setup is kept; the version name is then read from
        // the package at runtime rather than from a resource.
        mDataBinding.tvAppVersion.setText(AppInfoUtils.getVersionName(this));
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle(getString(R.string.setting_old_about_me));
    }
}
