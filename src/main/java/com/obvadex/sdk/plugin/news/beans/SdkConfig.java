/*
 * Public snake_case fields, with getters only for the two flags; the scene id is read straight
 * from its field.
 */
package com.obvadex.sdk.plugin.news.beans;

/**
 * The plugin's settings: the short-video scene id, whether ads go between the videos, and
 * whether the host pays the rewards itself (then the balance and withdraw entries are hidden).
 */
public class SdkConfig {
    public String ks_full_video_id;
    public boolean insert_ks_ad;
    public boolean callback;

    public boolean isInsertKsAd() {
        return insert_ks_ad;
    }

    public boolean isCallback() {
        return callback;
    }
}
