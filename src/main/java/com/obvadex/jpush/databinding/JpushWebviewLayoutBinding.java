/*
 * Holds a FullScreenView root in a public field and returns it as the ViewBinding root.
 */
package com.obvadex.jpush.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.ui.FullScreenView;

public final class JpushWebviewLayoutBinding implements ViewBinding {
  @NonNull
  public FullScreenView rootView;

  @Override
  @NonNull
  public FullScreenView getRoot() {
    return rootView;
  }

}
