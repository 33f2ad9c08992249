/*
 * Combines the load and error listener types into one banner listener type that declares no
 * members of its own.
 */
package com.dn.sdk.sdk.interfaces.listener;

import com.dn.sdk.sdk.interfaces.listener.preload.IAdErrorListener;
import com.dn.sdk.sdk.interfaces.listener.preload.IAdLoadListener;

public interface IAdBannerListener extends IAdLoadListener, IAdErrorListener {
}
