/*
 * Answers identity queries about the running app through the application singleton and the package
 * manager. Every version and channel lookup goes through packageInfo, which asks for the app's own
 * package and turns the not-found case into an unchecked exception.
 */
package app.common.utils.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.obvadex.base.base.BaseApplication;
import com.obvadex.dnsuuid_lib.DnObtainSuuidUtils;

/**
 * The app's identity: device id (suuid), package, channel (manifest meta-data CHANNEL) and version.
 */
public class AppInfoUtils {

    public static String getSuuid() {
        // Init runs on every call, always before obtainSuuid, with the application instance.
        DnObtainSuuidUtils.getInstance().init(BaseApplication.getInstance());
        return DnObtainSuuidUtils.getInstance().obtainSuuid(BaseApplication.getInstance());
    }

    public static String getPackageName() {
        return BaseApplication.getInstance().getPackageName();
    }

    public static String getChannelCode() {
        ApplicationInfo info = packageInfo(BaseApplication.getInstance(), PackageManager.GET_META_DATA).applicationInfo;
        // Null when the manifest has no meta-data block or no CHANNEL entry.
        return info.metaData == null ? null : info.metaData.getString("CHANNEL");
    }

    public static String getVersionName() {
        return getVersionName(BaseApplication.getInstance());
    }

    public static String getVersionName(Context context) {
        return packageInfo(context, 0).versionName;
    }

    public static long getVersionCode() {
        // PackageInfoCompat returns the full long version code on newer platforms and the int
        // versionCode on older ones.
        return PackageInfoCompat.getLongVersionCode(packageInfo(BaseApplication.getInstance(), 0));
    }

    private static PackageInfo packageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e); // the app's own package is always installed
        }
    }
}
