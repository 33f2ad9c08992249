/*
 * Combines the load and error listener types into one splash listener type that declares no
 * members.
 */
package com.dn.sdk.sdk.interfaces.listener;

import com.dn.sdk.sdk.interfaces.listener.preload.IAdErrorListener;
import com.dn.sdk.sdk.interfaces.listener.preload.IAdLoadListener;

public interface IAdSplashListener extends IAdLoadListener, IAdErrorListener {
}
