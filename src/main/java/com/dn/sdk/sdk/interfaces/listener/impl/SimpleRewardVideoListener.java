/*
 * Reward video listener that can be instantiated directly, since nothing in its interface
 * hierarchy is abstract.
 */
package com.dn.sdk.sdk.interfaces.listener.impl;

import com.dn.sdk.sdk.interfaces.listener.IAdRewardVideoListener;

public class SimpleRewardVideoListener implements IAdRewardVideoListener {

	public SimpleRewardVideoListener() {
	}
}
