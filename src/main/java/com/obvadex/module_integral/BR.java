/*
 * Each constant names a bindable property; a binding's setVariable takes one of these ids to
 * choose which variable it sets.
 */
package com.obvadex.module_integral;

/**
 * Binding ids of the integral module used by its bindings; the values match
 * DataBinderMapperImpl.InnerBrLookup, and _all is 0 as the runtime requires.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int appName = 3;

  public static final int cronTaskProdData = 6;

  public static final int eventListener = 7;

  public static final int icon = 9;

  public static final int money = 10;

  public static final int score = 13;

  public static final int timer = 14;

  public static final int viewModel = 18;
}
