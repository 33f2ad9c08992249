package com.obvadex.setting.viewModel;

/**
 * The settings page's data; the same as the older page's.
 */
public class SettingViewModel extends com.obvadex.setting.old.viewModel.SettingViewModel {
}
