package com.obvadex.bi.utils;

/** The upload token the server gave, empty until then. */
public class Contants {
    public static final Contants INSTANCE = new Contants();
    public volatile String token;
}
