/*
 * Banner listener that can be instantiated directly, because its interfaces declare no methods.
 */
package com.dn.sdk.sdk.interfaces.listener.impl;

import com.dn.sdk.sdk.interfaces.listener.IAdBannerListener;

public class SimpleBannerListener implements IAdBannerListener {

	public SimpleBannerListener() {
	}
}
