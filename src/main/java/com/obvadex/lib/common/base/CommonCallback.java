/*
 * A single-method callback that passes an untyped result back; callers cast data themselves.
 */
package com.obvadex.lib.common.base;

/**
 * The outcome of an action, handed back to its caller.
 */
public interface CommonCallback {

    void callback(Object data);
}
