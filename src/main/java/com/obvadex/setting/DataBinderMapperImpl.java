/*
 * Registers SettingActivityMainBinding's constructor as the factory for setting_activity_main,
 * which PlainBinderMapper calls with the component and the root view.
 */
package com.obvadex.setting;

import com.obvadex.base.binding.PlainBinderMapper;
import com.obvadex.setting.databinding.SettingActivityMainBinding;

/**
 * The setting module's one layout; its views carry the older page's tags, which that module's
 * mapper resolves.
 */
public class DataBinderMapperImpl extends PlainBinderMapper {
  public DataBinderMapperImpl() {
    add(R.layout.setting_activity_main, SettingActivityMainBinding::new);
  }
}
