/*
 * Show listener type for reward video ads that declares no members.
 */
package com.dn.sdk.sdk.interfaces.listener.show;

public interface IAdRewardVideoShowListener {
}
