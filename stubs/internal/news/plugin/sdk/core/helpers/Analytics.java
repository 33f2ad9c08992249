// Placeholder until the app's analytics helper (issue 4) takes the news plugin's events: this one
// only logs them. Delete it when the plugin's Analytics imports point at that helper.
package internal.news.plugin.sdk.core.helpers;

import android.util.Log;

public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void onEvent(String event) {
        Log.i("NewsAnalytics", event);
    }

    public void onEvent(String event, String value) {
        Log.i("NewsAnalytics", event + " " + value);
    }

    public void onEvent(String event, int value) {
        Log.i("NewsAnalytics", event + " " + value);
    }
}
