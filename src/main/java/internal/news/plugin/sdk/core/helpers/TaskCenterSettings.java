/*
 * A process-wide singleton holding one SdkConfig, made when the class loads, and the current
 * UserInfo.
 */
package internal.news.plugin.sdk.core.helpers;

import com.obvadex.sdk.plugin.news.beans.SdkConfig;
import com.obvadex.sdk.plugin.news.beans.UserInfo;

/**
 * The plugin's settings and its user, one for all its pages.
 */
public class TaskCenterSettings {

    private static final TaskCenterSettings INSTANCE = new TaskCenterSettings();

    private final SdkConfig config = new SdkConfig();
    /**
     * Null until set; AccountPresenterImpl sets it when its user request succeeds, and its
     * refreshBindState relies on that.
     */
    private UserInfo userInfo;

    public static TaskCenterSettings getInstance() {
        return INSTANCE;
    }

    public SdkConfig getConfig() {
        return config;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
