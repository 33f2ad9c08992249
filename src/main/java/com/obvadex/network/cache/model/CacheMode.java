/*
 * Has a single constant, so every CacheMode a request carries is NO_CACHE.
 */
package com.obvadex.network.cache.model;

/**
 * How a request uses the response cache; requests here always go to the server.
 */
public enum CacheMode {
    NO_CACHE
}
