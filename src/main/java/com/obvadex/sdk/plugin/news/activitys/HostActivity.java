/*
 * Entry activity on the host side. It applies the common theme and layout, asks for network and
 * storage permissions, and hands the outcome to HostPermissionCallback. Any activity result ends
 * it, and finishing notifies the SDK's onFinishListener if one is set. The time between onResume
 * and onDestroy is logged as a stay_time event.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvadex.lib.common.R;
import com.obvadex.lib.common.utils.PermissionUtils;
import com.obvadex.sdk.plugin.news.ObvaDexNewsSDK;
import com.obvadex.sdk.plugin.news.interfaces.OnFinishListener;

import com.obvadex.common.analysis.Dot;

import host.plugin.news.entry.callback.permission.HostPermissionCallback;

/**
 * 宿主界面
 */
public class HostActivity extends AppCompatActivity {
    public final static int DARK_MODE_NONE;

    public long startTime;

    static {
        DARK_MODE_NONE = 0;
    }

    @Override public void finish() {
        super.finish();
        OnFinishListener onFinishListener = ObvaDexNewsSDK.getInstance().onFinishListener;
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the host as soon as any activity it started returns.
        finish();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.LibCommonTheme);
        setContentView(com.obvadex.sdk.plugin.news.R.layout.activity_host);
        String[] permissions = new String[] {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        PermissionUtils
            .getInstance().
                requestPermission(this, new HostPermissionCallback(this), permissions);
    }

    @Override public void onDestroy() {
        // The elapsed milliseconds are cast to int and then divided, giving whole seconds: 2500 ms
        // becomes 2. Anything under a second gives 0 and is not logged.
        int stayTime = (int)(System.currentTimeMillis() - startTime) / 1000;
        if (stayTime > 0) {
            Dot.getInstance().onEvent("stay_time", stayTime);
        }
        super.onDestroy();
    }

    @Override public void onResume() {
        startTime = System.currentTimeMillis();
        super.onResume();
    }
}
