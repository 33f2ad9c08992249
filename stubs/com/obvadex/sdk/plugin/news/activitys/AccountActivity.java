// Placeholder until the first-commit AccountActivity joins the build with its presenter (issue 8):
// an empty page opened the way the real one is, so the plugin's balance entries lead somewhere.
// Delete it when src/main/java's AccountActivity leaves build-excludes.txt.
package com.obvadex.sdk.plugin.news.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AccountActivity extends Activity {

    public static void start(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, AccountActivity.class), 1002);
    }
}
