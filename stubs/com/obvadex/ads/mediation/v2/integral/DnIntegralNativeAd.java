// Stand-in for the obvadex mediation ad SDK's task wall (v2 integral), which no registry serves.
package com.obvadex.ads.mediation.v2.integral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import com.dn.sdk.bean.integral.IntegralAdData;
import com.dn.sdk.bean.integral.TaskType;
import com.dn.sdk.listener.IDownloadAdListener;

import lib.common.app.utils.AppUtils;

import java.util.Arrays;
import java.util.List;

/**
 * An app-download task. A click on a bound view reports the click; a download reports start,
 * progress and completion at once. Installing is the device's part: once the system reports the
 * package added, the task reports it installed. For an installed app a download opens it.
 */
public class DnIntegralNativeAd implements IntegralAdData {
    private final String appName;
    private final String pkName;
    private final int price;
    private final TaskType taskType;
    private IDownloadAdListener listener;
    private BroadcastReceiver installWatch;

    public DnIntegralNativeAd(String appName, String pkName, int price, TaskType taskType) {
        this.appName = appName;
        this.pkName = pkName;
        this.price = price;
        this.taskType = taskType;
    }

    /** The wall's tasks. */
    public static List<DnIntegralNativeAd> loadWall() {
        return Arrays.asList(
                new DnIntegralNativeAd("读书", "com.example.wall.reader", 30, TaskType.ACTIVATION_TASK),
                new DnIntegralNativeAd("天气", "com.example.wall.weather", 20, TaskType.RETENTION_TASK),
                new DnIntegralNativeAd("记账", "com.example.wall.notes", 10, TaskType.ACTIVATION_TASK));
    }

    @Override public String getIcon() { return "https://wall.example/icon/" + pkName + ".png"; }
    @Override public String getAppName() { return appName; }
    @Override public String getPkName() { return pkName; }
    @Override public String getApkUrl() { return "https://wall.example/apk/" + pkName + ".apk"; }
    @Override public String getDeepLink() { return ""; }
    @Override public int getPrice() { return price; }
    @Override public String getTaskType() { return taskType.name(); }
    @Override public String getSourceRequestId() { return pkName; }
    @Override public String getDesc() { return "下载安装" + appName; }
    @Override public String getSourcePlatform() { return "obvadex"; }
    @Override public String getSourceAdType() { return "integral"; }
    @Override public String getWallRequestId() { return "wall"; }
    @Override public void reportActive() { }

    @Override
    public void bindView(Context context, ViewGroup view, List<? extends View> clickView, IDownloadAdListener listener) {
        this.listener = listener;
        listener.onAdShow();
        for (View v : clickView) {
            v.setOnClickListener(x -> listener.onAdClick());
        }
    }

    @Override
    public void downLoadApk(Context context, boolean checkPermission) {
        if (AppUtils.isAppInstalled(context, pkName)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(pkName);
            if (launch != null) {
                context.startActivity(launch);
            }
            return;
        }
        if (listener != null) {
            listener.onStart();
            listener.onProgress(100, 100);
            listener.onComplete();
        }
        if (installWatch == null) {
            IntentFilter added = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            added.addDataScheme("package");
            installWatch = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    if (pkName.equals(intent.getData().getSchemeSpecificPart())) {
                        c.unregisterReceiver(this);
                        installWatch = null;
                        listener.onInstalled();
                    }
                }
            };
            context.getApplicationContext().registerReceiver(installWatch, added);
        }
    }
}
