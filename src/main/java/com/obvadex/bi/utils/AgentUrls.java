/*
 * Two endpoint addresses derived from one base address, held in static fields that initUrls sets
 * again.
 */
package com.obvadex.bi.utils;

import android.content.Context;

/** Where the agent gets its upload token and sends its events. */
public class AgentUrls {
    public static final String BASE_URL = "https://quiz-api.example/bi/v1";
    /**
     * Not final, unlike BASE_URL, so initUrls can reassign them.
     */
    public static String URL_TOKEN = BASE_URL + "/token";
    public static String URL_SERVER = BASE_URL + "/report";

    /** Sets both addresses from the base address. */
    public static void initUrls(Context context) {
        URL_TOKEN = BASE_URL + "/token";
        URL_SERVER = BASE_URL + "/report";
    }
}
