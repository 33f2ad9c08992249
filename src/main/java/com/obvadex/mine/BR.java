/*
 * Integer ids for the mine module's bindable names, numbered in alphabetical order after _all.
 */
package com.obvadex.mine;

/**
 * Binding ids of the mine module. The values match DataBinderMapperImpl.InnerBrLookup, and _all is
 * 0 as the runtime requires.
 */
public class BR {
  public static final int _all = 0;

  public static final int apk_url = 1;

  public static final int cacheBean = 2;

  /**
   * CacheBean.setCacheValue sends this id with notifyPropertyChanged, so bound expressions on
   * cacheValue refresh when it is set.
   */
  public static final int cacheValue = 3;

  public static final int channel = 4;

  public static final int clickProxy = 5;

  public static final int eventListener = 6;

  public static final int force_upgrade = 7;

  public static final int package_name = 8;

  public static final int progress = 9;

  public static final int updataBean = 10;

  public static final int upgrade_info = 11;

  public static final int userInfoBean = 12;

  public static final int version_code = 13;
}
