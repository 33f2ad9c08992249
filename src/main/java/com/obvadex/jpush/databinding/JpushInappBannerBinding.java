/*
 * Holds a FrameLayout root in a public field and returns it as the ViewBinding root.
 */
package com.obvadex.jpush.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class JpushInappBannerBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
