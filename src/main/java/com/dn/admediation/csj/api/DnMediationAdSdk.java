/*
 * Builds a device identifier and a set of device, screen, SIM, battery, storage, network and
 * app-list attributes, and stores them in static fields of AdSdkConfig for other code to read.
 * initialize first settles a UUID. A stored value is reused if present. Otherwise it is read from
 * external storage or from stored settings, chosen by target and OS version and storage
 * permission. Failing that, it is built from device identifiers or at random and then saved.
 * Device attributes follow, with device-info and app-list collection handed to TaskExecutor. init
 * runs initialize at most once per isInit flag, and the setters copy caller values into
 * AdSdkConfig fields that initialize never writes, so they may be called before or after it.
 */
package com.dn.admediation.csj.api;

import android.content.Context;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.bytedance.msdk.adapter.ThirdSdkInit;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.dn.admediation.csj.mix.config.AdSdkConfig;
import com.dn.admediation.csj.mix.common.AdEventLogger;
import com.dn.admediation.csj.mix.common.TaskExecutor;
import com.dn.admediation.csj.mix.device.AdStatsReporter;
import com.dn.admediation.csj.mix.device.AppListTask;
import com.dn.admediation.csj.mix.device.DeviceInfoTask;
import com.dn.admediation.csj.mix.device.StorageUtils;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

/**
 * Android sdk 接口体现
 */
public class DnMediationAdSdk {

    /**
     * Handler bound to the main looper, created when the class loads; nothing in this file posts
     * to it.
     */
    public static Handler globalHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by init after initialize returns normally, so a throw from initialize leaves it
     * false and the next init call runs initialize again; there is no locking, so concurrent init
     * calls can both run it.
     */
    public static boolean isInit = false;

    /**
     * Runs on the caller's thread. Many steps catch Throwable and fall back to defaults, but the
     * display-size, dpi and configuration reads further down are unguarded and can still throw out
     * of this method.
     */
    public static void initialize(Context context) {
        // Both start as the device API level; the target level is replaced from the app's manifest
        // only in the branch below that has no stored UUID.
        int targetSdkVersion = Build.VERSION.SDK_INT;
        int androidVersion = Build.VERSION.SDK_INT;
        String myUUID = "";
        String SDCardUUID = "SDCardSUUID";
        // A non-empty value under this key is used as is, skipping every storage lookup and
        // generation step below.
        String SDCardUUIDValue = (String) AdStatsReporter.get(context, SDCardUUID, "");
        if (!TextUtils.isEmpty(SDCardUUIDValue)) {
            AdEventLogger.log("AcmeSDK SDCard UUID的值：" + SDCardUUIDValue);
            myUUID = SDCardUUIDValue;
        } else {
            try {
                targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            } catch (Throwable e) {
                e.printStackTrace();
                // Falling back to O (26), which is below R, sends the lookup down the legacy
                // storage path.
                targetSdkVersion = Build.VERSION_CODES.O;
            }
            // The legacy path is taken when either the app targets below R (30) or the device runs
            // below Android 11. Only when both are at least 30 does all-files access decide; for
            // example, target 29 on Android 12 still takes the legacy path.
            if (targetSdkVersion < Build.VERSION_CODES.R || androidVersion < Build.VERSION_CODES.R) {
                AdEventLogger.log("App 编译版本小于30");
                // From M (23) storage access is a runtime permission, so the card is read only
                // with permission granted and the card mounted; below M only the mount state
                // matters.
                if (androidVersion >= Build.VERSION_CODES.M) {
                    if (StorageUtils.hasStoragePermission(context) && AdStatsReporter.isSdCardMounted()) {
                        myUUID = AdEventLogger.getUuidFromSdCard(context);
                    } else {
                        myUUID = AdEventLogger.getUuidFromPreferences(context);
                    }
                } else {
                    if (AdStatsReporter.isSdCardMounted()) {
                        myUUID = AdEventLogger.getUuidFromSdCard(context);
                    } else {
                        myUUID = AdEventLogger.getUuidFromPreferences(context);
                    }
                }
            } else {
                AdEventLogger.log("App 编译版本大于30且手机系统大于11");
                boolean allFiles = false;
                try {
                    // Any failure counts as no all-files access, which routes the read to stored
                    // settings.
                    allFiles = Environment.isExternalStorageManager();
                } catch (Throwable e) {
                    allFiles = false;
                }
                if (!allFiles) {
                    AdEventLogger.log("手机系统Android 11 没有按照新方法申请存储权限");
                    myUUID = AdEventLogger.getUuidFromPreferences(context);
                } else {
                    AdEventLogger.log("手机系统Android 11 有按照新方法申请存储权限");
                    myUUID = AdEventLogger.getUuidFromSdCard(context);
                }
            }
            // An empty result from either source falls through to generating a new identifier.
            if (!TextUtils.isEmpty(myUUID)) {
                AdEventLogger.log("AcmeSDK UUID的值：" + myUUID);
            } else {
                try {
                    String androidID = AdStatsReporter.getDeviceId(context);
                    // Appending "" turns a null serial into the non-empty text "null", so a null
                    // still counts as present in the check below.
                    String testDeviceID = AdStatsReporter.getDeviceSerial(context) + "";
                    String pseudoID;
                    try {
                        pseudoID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + "";
                    } catch (Throwable e) {
                        pseudoID = "";
                    }
                    try {
                        if (TextUtils.isEmpty(androidID)) {
                            androidID = "";
                        }
                        if (TextUtils.isEmpty(testDeviceID)) {
                            testDeviceID = "";
                        }
                        if (TextUtils.isEmpty(pseudoID)) {
                            pseudoID = "";
                        }
                        // The random value is used only when one of the three identifiers is
                        // empty.
                        String uuidValue = UUID.randomUUID().toString();
                        // 三个标识都存在时由其哈希值生成固定的 UUID
                        if (!TextUtils.isEmpty(pseudoID) && !TextUtils.isEmpty(androidID) && !TextUtils.isEmpty(testDeviceID)) {
                            // Deterministic UUID: the high 64 bits are the sign-extended hash of
                            // pseudoID, and the low 64 bits hold androidID's hash in the upper
                            // half and testDeviceID's hash in the lower half. The 0xFFFFFFFFL mask
                            // keeps a negative hash from filling the upper half. Example: hashes
                            // 1, 2 and -1 give "00000000-0000-0001-0000-0002ffffffff", the same
                            // value on every run.
                            myUUID = new UUID((long) pseudoID.hashCode(), ((long) androidID.hashCode() << 32) | (testDeviceID.hashCode() & 0xFFFFFFFFL)).toString();
                        } else {
                            // Without all three identifiers the value is random with a fixed
                            // prefix, so it stays stable across runs only because it is saved
                            // below.
                            myUUID = "Acme" + uuidValue;
                        }
                        try {
                            // The save target follows the same version rule as the read: on R and
                            // above the file is written only with all-files access and mounted
                            // storage, otherwise the value goes to the "MyUUID" setting.
                            if (targetSdkVersion >= Build.VERSION_CODES.R && androidVersion >= Build.VERSION_CODES.R) {
                                if (Environment.isExternalStorageManager() && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                    String myCachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".DNUUID";
                                    AdEventLogger.writeToFile(myCachePath, "UUID.txt", myUUID);
                                } else {
                                    AdStatsReporter.put(context, "MyUUID", myUUID);
                                }

                            } else {
                                if (StorageUtils.hasStoragePermission(context) && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                    // On the legacy path the file is written only when primary
                                    // external storage is non-removable; removable storage falls
                                    // back to the setting.
                                    if (!Environment.isExternalStorageRemovable()) {
                                        String myCachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".DNUUID";
                                        AdEventLogger.writeToFile(myCachePath, "UUID.txt", myUUID);
                                    } else {
                                        AdStatsReporter.put(context, "MyUUID", myUUID);
                                    }
                                } else {
                                    AdStatsReporter.put(context, "MyUUID", myUUID);
                                }
                            }
                            AdEventLogger.log("MyUUID的值：" + myUUID);
                        } catch (Throwable e) {
                            try {
                                // Any failure while saving throws away the computed value and
                                // substitutes a fresh random one, which is not saved.
                                myUUID = "Acme" + UUID.randomUUID().toString();
                            } catch (Throwable t) {
                                myUUID = "Acme" + UUID.randomUUID().toString();
                            }
                        }
                    } catch (Exception e) {
                        myUUID = "Acme" + UUID.randomUUID().toString();
                    }

                } catch (Throwable e) {
                    myUUID = "Acme" + UUID.randomUUID().toString();
                }
                if (!TextUtils.isEmpty(myUUID)) {
                    AdEventLogger.log("AcmeSDK 新创建的UUID的值：" + myUUID);
                }
            }
        }


        // Appending "" guarantees a non-null string in AdSdkConfig.
        AdSdkConfig.uuid = myUUID + "";

        // Submitted only after uuid is assigned, so the task can read it; it runs through
        // TaskExecutor instead of inline.
        TaskExecutor.getInstance().execute(new DeviceInfoTask(context));

        AdSdkConfig.buildId = Build.ID;
        AdSdkConfig.model = Build.MODEL;
        AdSdkConfig.brand = Build.BRAND;
        AdSdkConfig.product = Build.PRODUCT;
        AdSdkConfig.hardware = Build.HARDWARE;
        // Language code only, without the country part.
        AdSdkConfig.language = Locale.getDefault().getLanguage();
        AdSdkConfig.manufacturer = Build.MANUFACTURER;
        String osVersionValue = "";
        try {
            osVersionValue = Build.VERSION.RELEASE;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AdSdkConfig.osVersion = osVersionValue + "";
        float density = 1.0f;
        try {
            // Stays 1.0 if resources can't be read.
            density = context.getResources().getDisplayMetrics().density;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AdSdkConfig.density = density;
        AdSdkConfig.deviceKey = AdStatsReporter.getDeviceKey(context);

        String screenSizeValue = "";
        try {
            final DisplayMetrics dm2 = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) (context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
            // getRealMetrics reports the full panel, including system bars, giving text such as
            // "1080*2400"; any failure leaves it empty.
            windowManager.getDefaultDisplay().getRealMetrics(dm2);
            final int width = dm2.widthPixels;
            final int height = dm2.heightPixels;
            screenSizeValue = width + "*" + height;
        } catch (Throwable e) {
        }
        AdSdkConfig.screenSize = screenSizeValue;
        String simState = "0";
        String simStateValue = "未知状态";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) (context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE));
            // Only the descriptive label reaches AdSdkConfig. Unknown and unmatched states, and
            // any failure such as a missing telephony service, leave the unknown label.
            switch (telephonyManager.getSimState()) {
                case TelephonyManager.SIM_STATE_READY: // 5
                    simState = "5";
                    simStateValue = "就绪状态";
                    break;
                case TelephonyManager.SIM_STATE_PIN_REQUIRED: // 2
                    simState = "2";
                    simStateValue = "锁定状态，要用户的PIN码解";
                    break;
                case TelephonyManager.SIM_STATE_PUK_REQUIRED: // 3
                    simState = "3";
                    simStateValue = "锁定状态，要用户的PUK码解";
                    break;
                case TelephonyManager.SIM_STATE_NETWORK_LOCKED: // 4
                    simState = "4";
                    simStateValue = "锁定状态，要网络的PIN码解";
                    break;
                case TelephonyManager.SIM_STATE_UNKNOWN: // 0
                    simState = "0";
                    simStateValue = "未知状态";
                    break;
                case TelephonyManager.SIM_STATE_ABSENT: // 1
                    simState = "1";
                    simStateValue = "卡不存在";
                    break;
                default:
                    simState = "0";
                    simStateValue = "未知状态";
                    break;
            }
        } catch (Throwable e) {
        }
        AdSdkConfig.simState = simStateValue;

        // The width is stored under "PhoneWidth" on first run and reused afterwards. The default 0
        // marks it absent, so a stored 0 triggers another query; the stored value reflects the
        // orientation of that first run.
        int phoneWidth = (Integer) AdStatsReporter.get(context, "PhoneWidth", 0);
        if (phoneWidth == 0) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int ww = display.getWidth();
            AdStatsReporter.put(context, "PhoneWidth", ww);
            phoneWidth = ww;
        }
        AdSdkConfig.screenWidth = phoneWidth;
        // Same caching as the width, under "PhoneHeight".
        int phoneHeight = (Integer) AdStatsReporter.get(context, "PhoneHeight", 0);
        if (phoneHeight == 0) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int hh = display.getHeight();
            AdStatsReporter.put(context, "PhoneHeight", hh);
            phoneHeight = hh;
        }
        AdSdkConfig.screenHeight = phoneHeight;
        AdSdkConfig.internalStorage = "" + AdStatsReporter.getInternalStorage(context);
        String versionCode = "1";
        try {
            // Stays "1" when package info can't be read.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + "";
        } catch (Throwable e) {
        }
        AdSdkConfig.versionCode = versionCode;
        int batteryLevelValue = -1;
        try {
            // Queried only above LOLLIPOP (21); API 21 and below, or any failure, report -1.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                BatteryManager batteryManager = (BatteryManager) (context.getSystemService(Context.BATTERY_SERVICE));
                batteryLevelValue = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            } else {
                batteryLevelValue = -1;
            }

        } catch (Throwable e) {
        }
        AdSdkConfig.batteryLevel = batteryLevelValue + "";
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        float ydpi = context.getResources().getDisplayMetrics().ydpi;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;

        // Physical size comes from pixels divided by dots per inch on each axis, with the diagonal
        // by Pythagoras. Example: 1080 px at 400 xdpi is 2.7 in and 2340 px at 400 ydpi is 5.85
        // in, giving about 6.44 in.
        float inchW = width / xdpi;
        float inchH = height / ydpi;
        double screenInches = Math.sqrt((inchH * inchH + inchW * inchW));
        AdSdkConfig.screenInches = "" + (float) screenInches;
        String androidID = "";
        try {
            androidID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null or empty result is stored as "".
            if (TextUtils.isEmpty(androidID)) {
                androidID = "";
            }
        } catch (Throwable e) {
        }
        AdSdkConfig.androidId = androidID + "";
        AdSdkConfig.cpuInfo = "" + AdStatsReporter.getCpuInfo(context);

        String screenDiagonal = "0";
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Diagonal in pixels; 1080 by 2340 gives about 2577.2. On failure it stays "0", which
            // parses to 0.0.
            screenDiagonal = Math.sqrt((double) dm.heightPixels * dm.heightPixels + (double) dm.widthPixels * dm.widthPixels) + "";
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AdSdkConfig.screenDiagonal = Double.parseDouble(screenDiagonal + "");
        AdSdkConfig.networkInfo = "" + AdStatsReporter.getNetworkInfo(context);
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // After masking, small is 1, normal 2, large 3 and xlarge 4. Large and xlarge map to 5,
        // and everything else, including undefined 0, maps to 2.
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK; // 屏蔽其它几个有关OS的flag位
        int screenLayoutValue = 2;
        if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            screenLayoutValue = 5;
        } else {
            screenLayoutValue = 2;
        }
        AdSdkConfig.screenLayoutType = screenLayoutValue;
        String appListValue = (String) AdStatsReporter.get(context, "APPLIST", "");
        // With no cached list the collection task is queued and appList is not assigned here.
        if (TextUtils.isEmpty(appListValue)) {
            TaskExecutor.getInstance().execute(new AppListTask(context));
        } else {
            try {
                String lastTime = (String) AdStatsReporter.get(context, "APPLISTTIME", "");
                // A cached list without a timestamp is stamped now and used as is.
                if (TextUtils.isEmpty(lastTime)) {
                    AdStatsReporter.put(context, "APPLISTTIME", "" + System.currentTimeMillis());
                    AdSdkConfig.appList = (String) AdStatsReporter.get(context, "APPLIST", "");
                } else {

                    long currentTime = System.currentTimeMillis();
                    // A non-numeric timestamp throws here and is caught below, leaving appList
                    // unassigned.
                    long lastQuestionTime = Long.parseLong(lastTime);
                    // 超过 12 小时重新获取应用列表
                    if ((currentTime - lastQuestionTime) / 1000 > 12 * 60 * 60) {
                        TaskExecutor.getInstance().execute(new AppListTask(context));
                    } else {
                        AdSdkConfig.appList = (String) AdStatsReporter.get(context, "APPLIST", "");
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(AdSdkConfig.uuid)){
            // The flag is true only for an exact match with one of three fixed strings; when uuid
            // is empty it keeps its previous value.
            AdSdkConfig.isTestUuid =     AdSdkConfig.uuid.equals("Acme6480c5cc-1055-455d-af0c-c2c6158ccb4f") || AdSdkConfig.uuid.equals("Acme126fb757-2e8b-437b-9181-b1a0ff17ac54") || AdSdkConfig.uuid.equals("AcmeTest123456789") ;
        }

        //穿山甲版本号
        AdSdkConfig.sdkVersion = TTMediationAdSdk.getSdkVersion();
    }

    /**
     * Guards initialize with isInit so repeated calls do nothing once a run has completed.
     */
    public static void init(Context context) {
        if(!isInit){
            initialize(context);
            isInit = true;
        }
    }

    public static void setOAID(String oaid) {
        // Stored as given, including null.
        AdSdkConfig.oaid = oaid;
    }

    public static void setChannel(String channelName) {
        AdSdkConfig.channel = channelName;
    }

    public static void setExtendInfo(String extend) {
        AdSdkConfig.extendInfo = extend;
    }

    public static void setAppId() {
        // Takes no argument and copies the id returned by ThirdSdkInit at call time; a later
        // change there is not picked up until this is called again.
        AdSdkConfig.appId = ThirdSdkInit.getTTPangleAppId();
    }

    public static void setUserId(String userId) {
        AdSdkConfig.userId = userId;
    }
}
