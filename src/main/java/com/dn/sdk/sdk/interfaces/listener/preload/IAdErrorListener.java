/*
 * Error listener type that declares no members; every ad listener type above inherits it.
 */
package com.dn.sdk.sdk.interfaces.listener.preload;

public interface IAdErrorListener {
}
