/*
 * Platform listener type that declares no members and only serves as a type.
 */
package com.dn.sdk.sdk.interfaces.platform;

public interface IPlatformListener {
}
