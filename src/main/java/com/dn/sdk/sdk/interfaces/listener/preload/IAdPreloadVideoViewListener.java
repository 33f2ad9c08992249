/*
 * Listener type for preloaded video views that declares no members.
 */
package com.dn.sdk.sdk.interfaces.listener.preload;

public interface IAdPreloadVideoViewListener {
}
