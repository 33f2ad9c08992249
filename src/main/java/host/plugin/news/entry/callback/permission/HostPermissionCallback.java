/*
 * Permission callback for the host page: once the request is answered, it opens the news home from
 * the host.
 */
package host.plugin.news.entry.callback.permission;

import android.content.Intent;

import com.obvadex.lib.common.utils.PermissionUtils;
import com.obvadex.sdk.plugin.news.activitys.HomeActivity;
import com.obvadex.sdk.plugin.news.activitys.HostActivity;

/**
 * Once the host page's permission request is answered, opens the news home for a result, so the
 * host closes when the home does.
 */
public class HostPermissionCallback implements PermissionUtils.PermissionCallback {

    private final HostActivity activity;

    public HostPermissionCallback(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Starting for a result makes the host receive a result when the home closes; 1001 is the
        // request code that comes back with it.
        activity.startActivityForResult(new Intent(activity, HomeActivity.class), 1001);
    }
}
