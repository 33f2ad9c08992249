/*
 * Carries the settings page's four values to data binding; they only change together through set,
 * which replaces all four and then tells every bound expression to read them again.
 */
package com.obvadex.setting.old.bean;

import androidx.databinding.BaseObservable;

/**
 * What the settings page shows: cache size, message switch and the user's avatar and name.
 */
public class SettingBean extends BaseObservable {

    private String cacheSize;
    private boolean msgNotify;
    private String avatar;
    private String userName;

    public String getCacheSize() {
        return cacheSize;
    }

    public boolean isMsgNotify() {
        return msgNotify;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    /** Fills every value at once and tells the binding. */
    public void set(String cacheSize, boolean msgNotify, String avatar, String userName) {
        this.cacheSize = cacheSize;
        this.msgNotify = msgNotify;
        this.avatar = avatar;
        this.userName = userName;
        // notifyChange refreshes every binding at once, since no field has its own change
        // notification.
        notifyChange();
    }
}
