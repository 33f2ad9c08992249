/*
 * Joins the native load, dislike, video and error listener types into a single native listener
 * type without adding any member.
 */
package com.dn.sdk.sdk.interfaces.listener;

import com.dn.sdk.sdk.interfaces.listener.preload.IAdErrorListener;
import com.dn.sdk.sdk.interfaces.listener.preload.IAdNativeLoadListener;

public interface IAdNativeListener extends IAdNativeLoadListener, IAdNativeDislikeListener, IAdNativeVideoListener, IAdErrorListener {
}
