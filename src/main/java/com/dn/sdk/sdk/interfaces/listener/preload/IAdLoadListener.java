/*
 * Base load listener type with no members; banner, interstitial, splash and video listeners
 * inherit it.
 */
package com.dn.sdk.sdk.interfaces.listener.preload;

public interface IAdLoadListener {
}
