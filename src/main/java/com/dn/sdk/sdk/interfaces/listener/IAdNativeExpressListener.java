/*
 * Native express listener type that inherits IAdNativeListener and adds no members.
 */
package com.dn.sdk.sdk.interfaces.listener;

public interface IAdNativeExpressListener extends IAdNativeListener{
}
