package internal.news.plugin.sdk.core.helpers;

import com.obvadex.sdk.plugin.news.beans.SdkConfig;

/**
 * The plugin's settings, one for all its pages.
 */
public class TaskCenterSettings {

    private static final TaskCenterSettings INSTANCE = new TaskCenterSettings();

    private final SdkConfig config = new SdkConfig();

    public static TaskCenterSettings getInstance() {
        return INSTANCE;
    }

    public SdkConfig getConfig() {
        return config;
    }
}
