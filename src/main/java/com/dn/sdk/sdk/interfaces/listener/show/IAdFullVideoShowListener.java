/*
 * Show listener type for full-screen video ads that declares no members.
 */
package com.dn.sdk.sdk.interfaces.listener.show;

public interface IAdFullVideoShowListener {
}
