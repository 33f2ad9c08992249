/*
 * Load listener type for native ads; it declares no members and only serves as a type.
 */
package com.dn.sdk.sdk.interfaces.listener.preload;

public interface IAdNativeLoadListener {
}
