/*
 * Builds analytics events and queues them on a WorkThread: each event method fills an ActionBean
 * with device, app and user data through getActionBean, sets an event name and a parameter map,
 * and adds the bean to the queue. Most event methods first drop the event when the context is null
 * or is an activity that is no longer living. registObvadexSDK stores the application and user
 * fields and registers a connectivity receiver. It also registers an activity lifecycle callback
 * that turns the first started activity and the last stopped one into startup and shutdown events,
 * records the first registration time, and reports app and OS version changes. All state lives in
 * static fields shared by every caller.
 */
package com.obvadex.bi.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.obvadex.bi.entity.ActionBean;
import com.obvadex.bi.utils.AgentUrls;
import com.obvadex.bi.utils.Gender;
import com.obvadex.bi.utils.FileUtils;
import com.obvadex.bi.utils.PhoneInfoUtils;
import com.obvadex.bi.utils.WorkThread;

import app.common.utils.helper.PrefsUtils;
import app.util.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Static analytics entry point. registObvadexSDK must run first, because getActionBean reads
 * mContext, mAge and the user fields it sets.
 */
public class ObvadexAgent {

    /**
     * Set only by init.
     */
    public static String channelName;
    /**
     * Set only by init; onAppResumeA uses it as the preferences key of the first-launch flag.
     */
    public static String appSecret;
    /**
     * User fields written by setField; mGender holds the code from Gender.toCode.
     */
    public static String mAccount;
    public static String mGender;
    /**
     * Kept as a string and parsed in getActionBean; setField stores "0" for an empty age.
     */
    public static String mAge;
    public static String mUserId;
    /**
     * Application set by registObvadexSDK; onAppResumeA reads preferences through it and
     * getActionBean reads location through it.
     */
    public static Application mContext;

    /**
     * Number of started activities not yet stopped; 0 means the app is in the background.
     */
    public static int count = 0;

    /**
     * Empty; the lifecycle callback in registObvadexSDK calls onAppPauseA and onAppResumeA
     * instead.
     */
    public static void onAppPause(Context context) {
    }

    public static void onAppResume(Context context) {
    }

    /**
     * 错误发生时调用
     */
    public static void onError(final Context context, final String dms1, final String dms2, final String dms3, final String dms4) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!PhoneInfoUtils.isLiving(activity)) {
                return;
            }
        }
        // Exceptions are caught and printed, so callers never see a failure. An example is the
        // NumberFormatException that Integer.parseInt throws in getActionBean while mAge is still
        // null.
        try {
            // 回调业务参数
            ActionBean actionBean = getActionBean(context);
            actionBean.setEvent("error");
            HashMap<String, Object> map = new HashMap<>();
            map.put("dms1", dms1);
            map.put("dms2", dms2);
            map.put("dms3", dms3);
            map.put("dms4", dms4);
            actionBean.setParams(map);
            // 添加到工作线程
            WorkThread.getInstance(context).addEvent(actionBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更换系统版本时调用
     */
    public static void onOsUpdate(final Context context) {
        // Unlike onError, there is no null or liveness check here; registObvadexSDK passes the
        // application.
        try {
            // 回调业务参数
            ActionBean actionBean = getActionBean(context);
            actionBean.setEvent("os_upgrade");
            HashMap<String, Object> map = new HashMap<>();
            // The stored OS version is read here before registObvadexSDK stores the new one, so
            // dms1 carries the previous version.
            map.put("dms1", PrefsUtils.get(context, "os_version", ""));
            actionBean.setParams(map);
            // 添加到工作线程
            WorkThread.getInstance(context).addEvent(actionBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更换版本时调用
     */
    public static void onAppUpdate(final Context context) {
        // Like onOsUpdate, there is no null or liveness check; a failure is only printed.
        try {
            // 回调业务参数
            ActionBean actionBean = getActionBean(context);
            actionBean.setEvent("app_upgrade");
            HashMap<String, Object> map = new HashMap<>();
            // The stored app version is read before registObvadexSDK stores the new one, so dms1
            // carries the previous version.
            map.put("dms1", PrefsUtils.get(context, "app_version", ""));
            actionBean.setParams(map);
            // 添加到工作线程
            WorkThread.getInstance(context).addEvent(actionBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 means no shutdown has been recorded in this process, which onAppResumeA reads as a cold
     * start.
     */
    public static long shutdown = 0; // 上次关机时间
    public static long starttime; // 本次启动时间
    public static void onAppPauseA(final Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!PhoneInfoUtils.isLiving(activity)) {
                return;
            }
        }
        try {
            // 计算上次使用时长;
            shutdown = System.currentTimeMillis();
            int dmn1 = (int) (shutdown - starttime) / 1000;
            // A clock that went backwards yields 0 instead of a negative duration.
            dmn1 = dmn1 < 0 ? 0 : dmn1;
            // 回调业务参数
            ActionBean actionBean = getActionBean(context);
            actionBean.setEvent("shutdown");
            HashMap<String, Object> map = new HashMap<>();
            map.put("dmn1", dmn1);
            actionBean.setParams(map);
            WorkThread.getInstance(context).addEvent(actionBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onAppResumeA(final Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!PhoneInfoUtils.isLiving(activity)) {
                return;
            }
        }
        try {
            // 计算启动类型;
            String dms1 = "cold";
            String first = "1";
            // The flag defaults to "1" when nothing is stored, so the very first startup reports
            // "first" and stores "0". Later startups are "hot" if a shutdown was recorded in this
            // process, and "cold" otherwise.
            String firstFlag = (String) PrefsUtils.get(mContext, appSecret, "1");
            if (TextUtils.equals(first, firstFlag)) {
                dms1 = "first";
                PrefsUtils.put(mContext, appSecret, "0");
            } else if (shutdown != 0) {
                dms1 = "hot";
            }
            // 计算上次关闭时长;
            starttime = System.currentTimeMillis();
            int dmn1 = 0;
            if (shutdown != 0) {
                // Example: a shutdown at 5,000,000 ms and a resume at 5,030,000 ms give 30
                // seconds. A negative result resets both times, so the next measurement starts
                // fresh.
                dmn1 = (int) (starttime - shutdown) / 1000;
                // 时长为负时重置计时
                if (dmn1 < 0) {
                    dmn1 = 0;
                    starttime = System.currentTimeMillis();
                    shutdown = 0;
                }
            }

            // 回调业务参数
            ActionBean actionBean = getActionBean(context);
            actionBean.setEvent("startup");
            HashMap<String, Object> map = new HashMap<>();
            map.put("dmn1", dmn1);
            map.put("dms1", dms1);
            actionBean.setParams(map);
            WorkThread.getInstance(context).addEvent(actionBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 注册页面事件;
    public static void onEvent(final Context context, final String event, final Map<String, String> value) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!PhoneInfoUtils.isLiving(activity)) {
                return;
            }
        }
        try {
            // 回调业务参数
            ActionBean actionBean = getActionBean(context);
            // The caller's event name is used as is, with no check against the built-in names.
            actionBean.setEvent(event);
            // 键名含 dmn 的参数转为数值类型;
            HashMap<String, Object> newParams = new HashMap<>();

            for (String key : value.keySet()) {
                // Any key containing "dmn" must hold a number; for example, "42" becomes 42L. A
                // non-numeric value throws NumberFormatException and the whole event is dropped by
                // the catch below, as is a null map.
                if (key.contains("dmn")) {
                    newParams.put(key, Long.parseLong(value.get(key)));
                } else {
                    newParams.put(key, value.get(key));
                }
            }
            actionBean.setParams(newParams);
            WorkThread.getInstance(context).addEvent(actionBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取注册后的天数;
     *
     * @return int 注册后的天数
     */
    public static int getRegistDay(Context context) {
        // The application context wins. The argument is used, and checked for liveness, only
        // before registObvadexSDK has run.
        if (ObvadexAgent.mContext != null) {
            context = ObvadexAgent.mContext;
        } else if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!PhoneInfoUtils.isLiving(activity)) {
                    return 0;
                }
            }
        } else {
            return 0;
        }
        // Days are whole days since the time stored by registObvadexSDK; 3.5 days gives 3 because
        // of integer division. A missing time gives 0.
        long time = (long) PrefsUtils.get(context, "regist_time", 0L);
        if (time != 0) {
            time = System.currentTimeMillis() - time;
            time = time / DateUtils.DAY_IN_MILLIS;
            return (int) time;
        }
        return 0;
    }

    /**
     * Builds a fresh bean per event. Location comes from mContext and the other device fields come
     * from the passed context.
     */
    public static ActionBean getActionBean(Context context) {
        ActionBean actionBean = new ActionBean();
        actionBean.setTimestamp(FileUtils.getCurTime());
        actionBean.setSuuid(PhoneInfoUtils.getMyUUID(context));
        actionBean.setDevice_id(PhoneInfoUtils.getMeid(context));
        actionBean.setDevice_type(PhoneInfoUtils.getPhoneModel(context));
        actionBean.setOs_ver(PhoneInfoUtils.getRelease());
        actionBean.setDisplay(PhoneInfoUtils.getDisplay(context));
        actionBean.setNettype(PhoneInfoUtils.getNetType(context));
        actionBean.setNetwork(PhoneInfoUtils.getNetWork(context));
        actionBean.setMac(PhoneInfoUtils.getMacAddress(context));

        actionBean.setLng(PhoneInfoUtils.getLocLong(mContext));
        actionBean.setLat(PhoneInfoUtils.getLocLat(mContext));

        actionBean.setAppkey(PhoneInfoUtils.getAppKey(context));
        actionBean.setApp_ver(PhoneInfoUtils.getAppVersion(context));
        actionBean.setChannel(PhoneInfoUtils.getVersionChannel(context));
        // 获取注册后的天数;
        actionBean.setRegister_days(getRegistDay(context));
        actionBean.setPlatform("android");
        actionBean.setPower(PhoneInfoUtils.getBatteryCapacity(context));
        actionBean.setLang(PhoneInfoUtils.getLang());

        actionBean.setAccount(mAccount);
        actionBean.setUser_id(mUserId);
        actionBean.setGender(mGender);
        // setField turns an empty age into "0", but a non-numeric age throws here, and the calling
        // event method drops the event.
        actionBean.setAge(Integer.parseInt(mAge));
        // The IP is read from preferences under "cur_ip" and is empty when nothing has been
        // stored.
        actionBean.setIp((String) PrefsUtils.get(context, "cur_ip", ""));
        return actionBean;
    }

    /*** 初始化 ****************************************************************************/

    /**
     * 注册 SDK, 设置用户信息并监听应用前后台切换
     */
    public static void registObvadexSDK(Application context, String channel, final String appKey,
                                       Gender gender, String age) {
        // Set first because the lifecycle callback, the version checks and getActionBean all read
        // mContext.
        mContext = context;
        // channel and appKey go into mAccount and mUserId; channelName and appSecret stay as init
        // left them.
        setField(channel, appKey, gender, age);
        // 初始化网络变化监听器
        final NetStateReceiver netStateReceiver = new NetStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered on the application, so it is not tied to any single activity.
        context.registerReceiver(netStateReceiver, intentFilter);
        AgentUrls.initUrls(context);
        // 注册回调监听
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (0 to 1, startup), B starts (1 to 2), A stops (2 to 1), B
                // stops (1 to 0, shutdown). Switching between activities therefore sends no
                // events.
                if (count <= 0) {
                    onAppResumeA(mContext);
                }
                count++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                count--;
                if (count == 0) {
                    onAppPauseA(mContext);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        // The registration time is written only once; later calls keep the first value, which
        // getRegistDay measures from.
        if ((long) PrefsUtils.get(mContext, "regist_time", 0L) == 0) {
            PrefsUtils.put(mContext, "regist_time", System.currentTimeMillis());
        }

        String myVersion = PhoneInfoUtils.getAppVersion(mContext);
        String lastVersion = (String) PrefsUtils.get(mContext, "app_version", "");
        // On a fresh install lastVersion is "", so onAppUpdate also fires, with an empty dms1. The
        // report must run before the put so that dms1 holds the old value.
        if (!myVersion.equals(lastVersion)) {
            onAppUpdate(mContext);
            PrefsUtils.put(mContext, "app_version", myVersion);
        }

        String myOsVersion = PhoneInfoUtils.getRelease();
        String lastOsVersion = (String) PrefsUtils.get(mContext, "os_version", "");
        // Same order as the app version check: report the stored value first, then overwrite it
        // with the current release.
        if (!myOsVersion.equals(lastOsVersion)) {
            onOsUpdate(mContext);
            PrefsUtils.put(mContext, "os_version", myOsVersion);
        }
    }

    /**
     * 设置渠道名与 appSecret
     */
    public static void init(String channel, String appKey) {
        channelName = channel;
        appSecret = appKey;
    }

    /**
     * Can be called again after registration to change the user; later events pick up the new
     * values.
     */
    public static void setField(String account, String userId, Gender gender, String age) {
        mAccount = account;
        mUserId = userId;
        if (TextUtils.isEmpty(age)) {
            mAge = "0";
        } else {
            mAge = age;
        }
        mGender = Gender.toCode(gender);
    }

    /**
     * 是否需要日志输出
     */
    public static void setLog(boolean log) {
        // Only turns logging on; false leaves DEBUG_MODE unchanged.
        if (log) {
            LogUtil.DEBUG_MODE = 1;
        }
    }

}
