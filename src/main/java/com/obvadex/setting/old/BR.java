/*
 * Holds two variable ids, settingModel and user, beside _all; a binding's setVariable takes one of
 * them to pick which variable it sets.
 */
package com.obvadex.setting.old;

/**
 * Binding ids of the setting module used by its bindings; the values match
 * DataBinderMapperImpl.InnerBrLookup, and _all is 0 as the runtime requires.
 */
public class BR {
  public static final int _all = 0;

  public static final int settingModel = 8;

  public static final int user = 11;
}
