/*
 * Dislike listener type for native ads with no members; native listeners inherit it.
 */
package com.dn.sdk.sdk.interfaces.listener;

public interface IAdNativeDislikeListener {
}
