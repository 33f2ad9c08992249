/*
 * A settings model whose cacheValue changes are pushed to bound views through
 * BaseCustomViewModel's notifyPropertyChanged.
 */
package com.obvadex.mine.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.obvadex.mine.BR;

/**
 * What the settings screen shows: the app's version name and the current cache size text.
 * Only cacheValue is observable; a new versionName is shown on the next full rebind.
 */
public class CacheBean extends BaseCustomViewModel {

    private String versionName;

    private String cacheValue;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Bindable
    public String getCacheValue() {
        return cacheValue;
    }

    public void setCacheValue(String cacheValue) {
        this.cacheValue = cacheValue;
        // Sends the id of the @Bindable getter above, so bound expressions reading cacheValue
        // update.
        notifyPropertyChanged(BR.cacheValue);
    }
}
