/*
 * Combines the load and error listener types into one interstitial listener type that declares no
 * members.
 */
package com.dn.sdk.sdk.interfaces.listener;

import com.dn.sdk.sdk.interfaces.listener.preload.IAdErrorListener;
import com.dn.sdk.sdk.interfaces.listener.preload.IAdLoadListener;

public interface IAdInterstitialListener extends IAdLoadListener, IAdErrorListener {
}
