/*
 * Combines the video load, full-video show and error listener types into one type for full-screen
 * video ads; none of these declares a method.
 */
package com.dn.sdk.sdk.interfaces.listener;

import com.dn.sdk.sdk.interfaces.listener.preload.IAdErrorListener;
import com.dn.sdk.sdk.interfaces.listener.preload.IAdVideoLoadListener;
import com.dn.sdk.sdk.interfaces.listener.show.IAdFullVideoShowListener;

public interface IAdFullVideoListener extends IAdVideoLoadListener, IAdFullVideoShowListener, IAdErrorListener {
}
