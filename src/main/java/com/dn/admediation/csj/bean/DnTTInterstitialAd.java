/*
 * Wraps a mediation interstitial ad so that each load, show, click and close is passed to the
 * caller's own callbacks and also reported through AdEventLogger and AdStatsReporter. The
 * constructor initialises the SDK and builds the inner TTInterstitialAd reflectively. Every other
 * method delegates to that inner ad and returns a fixed fallback when it is null. loadAd creates
 * the request ID shared by all later reports for that load. showAd captures the eCPM and network
 * rit ID that the show, click and close reports reuse.
 */
package com.dn.admediation.csj.bean;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.dn.admediation.csj.api.DnMediationAdSdk;
import com.dn.admediation.csj.listener.DnTTInterstitialAdListener;
import com.dn.admediation.csj.listener.DnTTInterstitialAdLoadCallback;
import com.dn.admediation.csj.mix.report.AdEventLogger;
import com.dn.admediation.csj.mix.stats.AdStatsReporter;
import com.dn.admediation.csj.reflect.DnReflectUtils;

import java.util.List;

public class DnTTInterstitialAd {
    /**
     * Null when reflective construction failed; every method checks it before use.
     */
    public TTInterstitialAd ttInterstitialAd;
    public Activity mActivity;
    public String positionId="";
    /**
     * Replaced on each loadAd, so later show, click and close reports carry the newest request ID.
     */
    public String reqid;
    /**
     * Null until showAd runs, then taken from getPreEcpm of the ad being shown.
     */
    public String currentEcpm;
    /**
     * Empty until showAd copies the inner ad's rit ID into it.
     */
    public String unionPositionId="";

    public DnTTInterstitialAd(Activity activity,String positionId){
        this.positionId=positionId;
        this.mActivity=activity;
        DnMediationAdSdk.init(activity);
        // Instance field initializers run before the constructor body, so clazzs already holds
        // {Activity, String} here. That signature matches the two arguments passed to
        // invokeConstructor below.
        parameters = clazzs;
        try {
            ttInterstitialAd = (TTInterstitialAd) DnReflectUtils.invokeConstructor(TTInterstitialAd.class,parameters,activity,positionId);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void destroy(){
        if (ttInterstitialAd!=null){
            ttInterstitialAd.destroy();
        }
    }

    /**
     * Returns null, not an empty list, when there is no inner ad.
     */
    public List<AdLoadInfo> getAdLoadInfoList(){
        if (ttInterstitialAd!=null){
            return ttInterstitialAd.getAdLoadInfoList();
        }
        return null;
    }

    /**
     * Falls back to 0 when there is no inner ad.
     */
    public int getAdNetworkPlatformId(){
        if (ttInterstitialAd!=null){
            return ttInterstitialAd.getAdNetworkPlatformId();
        }
        return 0;
    }

    public String getAdNetworkRitId(){
        if (ttInterstitialAd!=null){
            return ttInterstitialAd.getAdNetworkRitId();
        }
        return "";
    }

    /**
     * Without an inner ad the fallback is the string "100", not an empty string or zero.
     */
    public String getPreEcpm(){
        if (ttInterstitialAd!=null){
            return ttInterstitialAd.getPreEcpm();
        }
        return "100";
    }

    public boolean hasPlatFormPermission(){
        if (ttInterstitialAd!=null){
            return ttInterstitialAd.hasPlatFormPermission();
        }
        return false;
    }

    public boolean isReady(){
        if (ttInterstitialAd!=null){
            return ttInterstitialAd.isReady();
        }
        return false;
    }

    public void loadAd(final AdSlot slot,final DnTTInterstitialAdLoadCallback ttInterstitialAdLoadCallback){
        AdEventLogger.log("CSJ聚合 插屏 loadAd 加载插屏广告");
        // 生成请求ID
        reqid = AdEventLogger.newRequestId(mActivity);
        DnMediationAdSdk.setAppId();
        // Sends status 1 with an empty union ID and eCPM, because neither is known before the ad
        // fills.
        AdEventLogger.reportAdStatus(mActivity, positionId, "",  reqid, "", 1,9);

        AdEventLogger.reportEvent(mActivity, "radfac", positionId,  "", 9,  reqid, "", "", "0");
        // With no inner ad the request is still reported, but nothing is loaded and the caller's
        // callback is never invoked.
        if (ttInterstitialAd!=null){
            ttInterstitialAd.loadAd(slot, new TTInterstitialAdLoadCallback() {

                @Override
                public void onInterstitialLoad() {
                    AdEventLogger.log("CSJ聚合 插屏 onInterstitialLoad");
                    // The caller is notified before the fill reports are sent. A null callback
                    // only skips the notification.
                    if (ttInterstitialAdLoadCallback!=null){
                        ttInterstitialAdLoadCallback.onInterstitialLoad();
                    }
                    // 请求广告填充成功
                    AdEventLogger.reportEvent(mActivity, "radfs", positionId,  "", 9, reqid, "", "", "0");
                    AdStatsReporter.reportLoadSuccess(mActivity, ttInterstitialAd, positionId, reqid,9);
                }


                @Override
                public void onInterstitialLoadFail(AdError error) {
                    // These defaults keep the report valid when error is null: errCode 0 and
                    // errMsg "". A non-null error with a null message yields the text "null"
                    // through the string concatenation.
                    int errCode = 0;
                    String errMsg = "";
                    if (error!=null) {
                        errCode = error.code;
                        errMsg = error.message + "";
                    }
                    AdEventLogger.log("CSJ聚合 插屏 onAdFailedToLoad errCode:" + errCode + " errMsg:" + errMsg);
                    if (ttInterstitialAdLoadCallback!=null){
                        ttInterstitialAdLoadCallback.onInterstitialLoadFail(error);
                    }
                    // 请求广告填充失败
                    AdEventLogger.reportEvent(mActivity, "radfe", positionId,  "", 9, reqid, errCode + "", errMsg, "0");
                    AdStatsReporter.reportLoadFailure(mActivity, ttInterstitialAd, positionId, reqid,9);
                }
            });
        }

    }

    /**
     * Filled from clazzs by the constructor and used as the constructor signature for the
     * reflective call.
     */
    public Class[] parameters = null;
    public Class[] clazzs={Activity.class,String.class};

    /**
     * Wraps the caller's listener so that each event is logged and then forwarded. Click, close
     * and show also send reports tagged with reqid and the values captured by showAd. Does nothing
     * when the inner ad is null.
     */
    public void setTTAdInterstitialListener(final DnTTInterstitialAdListener ttInterstitialAdListener){
        if (ttInterstitialAd!=null){
            ttInterstitialAd.setTTAdInterstitialListener(new TTInterstitialAdListener() {
                @Override
                public void onAdLeftApplication() {
                    AdEventLogger.log("CSJ聚合 插屏 onAdLeftApplication");
                    if (ttInterstitialAdListener!=null){
                        ttInterstitialAdListener.onAdLeftApplication();
                    }
                }

                @Override
                public void onAdOpened() {
                    AdEventLogger.log("CSJ聚合 插屏 onAdOpened");
                    if (ttInterstitialAdListener!=null){
                        ttInterstitialAdListener.onAdOpened();
                    }
                }

                @Override
                public void onInterstitialAdClick() {
                    AdEventLogger.log("CSJ聚合 插屏 onInterstitialAdClick");
                    if (ttInterstitialAdListener!=null){
                        ttInterstitialAdListener.onInterstitialAdClick();
                    }
                    // The click sends status 3, following status 1 at request time and status 2 on
                    // show.
                    AdEventLogger.reportAdStatus(mActivity, positionId, unionPositionId,  reqid, currentEcpm, 3,9);

                    AdEventLogger.reportEvent(mActivity, "ckads", positionId, unionPositionId, 9, reqid, "", "", currentEcpm);
                }

                @Override
                public void onInterstitialClosed() {
                    AdEventLogger.log("CSJ聚合 插屏 onInterstitialClosed");
                    if (ttInterstitialAdListener!=null){
                        ttInterstitialAdListener.onInterstitialClosed();
                    }
                    AdEventLogger.reportEvent(mActivity, "adclose", positionId, unionPositionId, 9, reqid, "", "", currentEcpm);
                }

                @Override
                public void onInterstitialShow() {
                    AdEventLogger.log("CSJ聚合 插屏 onInterstitialShow");
                    if (ttInterstitialAdListener!=null){
                        ttInterstitialAdListener.onInterstitialShow();
                    }
                    // Show is reported through three channels: the event log, the stats reporter
                    // and the status report.
                    AdEventLogger.reportEvent(mActivity, "exads", positionId, unionPositionId, 9, reqid, "", "", currentEcpm);
                    AdStatsReporter.reportShow(mActivity, ttInterstitialAd, positionId, unionPositionId,currentEcpm, reqid,9);
                    AdEventLogger.reportAdStatus(mActivity, positionId, unionPositionId,  reqid, currentEcpm, 2,9);
                }

            });
        }

    }


    /**
     * The eCPM and rit ID are read after showAd, so they describe the ad actually being displayed.
     * They then stay in the fields for the click and close reports.
     */
    public void showAd(Activity activity){
        if (ttInterstitialAd!=null){
            ttInterstitialAd.showAd(activity);
            currentEcpm = ttInterstitialAd.getPreEcpm();
            unionPositionId = ttInterstitialAd.getAdNetworkRitId();
            AdEventLogger.log("CSJ聚合 插屏 currentEcpm:" + currentEcpm);
            AdEventLogger.log("CSJ聚合 插屏 unionPositionId:" + unionPositionId);
        }

    }

}
