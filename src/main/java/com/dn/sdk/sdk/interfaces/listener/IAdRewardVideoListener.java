/*
 * Combines the video load, reward-video show and error listener types into one type for reward
 * video ads; none of these declares a method.
 */
package com.dn.sdk.sdk.interfaces.listener;

import com.dn.sdk.sdk.interfaces.listener.preload.IAdErrorListener;
import com.dn.sdk.sdk.interfaces.listener.preload.IAdVideoLoadListener;
import com.dn.sdk.sdk.interfaces.listener.show.IAdRewardVideoShowListener;

public interface IAdRewardVideoListener extends IAdVideoLoadListener, IAdRewardVideoShowListener, IAdErrorListener {
}
