/*
 * Shared holder whose volatile token lets one thread's write reach the others.
 */
package com.obvadex.bi.utils;

/** The upload token the server gave, empty until then. */
public class Constants {
    public static final Constants INSTANCE = new Constants();
    public volatile String token;
}
