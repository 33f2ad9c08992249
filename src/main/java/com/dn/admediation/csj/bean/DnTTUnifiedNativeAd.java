/*
 * Wraps a mediation native-ad loader and reports its load lifecycle through AdEventLogger. The
 * constructor initializes DnMediationAdSdk, then builds the wrapped TTUnifiedNativeAd through a
 * reflective constructor call. loadAd creates a fresh request id, sends the request events, and
 * passes results to the caller's callback, with each ad wrapped in a DnCsjNativeAdProxy. After the
 * SDK callback, per-source reports follow: on failure they run at once, and on success they run
 * 5000 ms later on the global handler. The delayed task reads the reqid field when it runs, so a
 * loadAd call within that window changes the id it reports.
 */
package com.dn.admediation.csj.bean;

import android.content.Context;

import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.d_2;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.base.TTBaseAd;
import com.dn.admediation.csj.api.DnMediationAdSdk;
import com.dn.admediation.csj.listener.DnTTNativeAd;
import com.dn.admediation.csj.listener.DnTTNativeAdLoadCallback;
import com.dn.admediation.csj.mix.info.DeviceInfoStore;
import com.dn.admediation.csj.mix.report.AdEventLogger;
import com.dn.admediation.csj.reflect.DnReflectUtils;

import java.util.ArrayList;
import java.util.List;

public class DnTTUnifiedNativeAd {
    /**
     * Set to clazzs by the constructor, giving the (Context, String) signature used to find the
     * TTUnifiedNativeAd constructor.
     */
    public Class[] parameters = null;
    public Class[] clazzs = {Context.class, String.class};

    public Context mActivity;
    public TTUnifiedNativeAd ttUnifiedNativeAd;
    public int adType;
    public String positionId;
    /**
     * Rebuilt on each report pass from getAdLoadInfoList, holding each mediation rit once.
     */
    public List<String> adLoadInfoList;
    public String reqid;
    /**
     * Filled in step with ttUnionIdPecmList, so index i in both lists describes the same network
     * slot.
     */
    public List<String> ttUnionIdList;
    public List<String> ttUnionIdPecmList;

    public DnTTUnifiedNativeAd(Context mActivity, String codeId) {
        this.positionId = codeId;
        this.mActivity = mActivity;
        DnMediationAdSdk.init(mActivity);
        this.parameters = clazzs;

        // If reflection throws, the trace is printed and ttUnifiedNativeAd stays null, so destroy
        // and loadAd do nothing and getAdLoadInfoList returns null.
        try {
            ttUnifiedNativeAd = (TTUnifiedNativeAd) DnReflectUtils.invokeConstructor(TTUnifiedNativeAd.class, parameters,
                    mActivity, positionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        if (ttUnifiedNativeAd != null) {
            ttUnifiedNativeAd.destroy();
        }
    }

    public List<AdLoadInfo> getAdLoadInfoList() {
        if (ttUnifiedNativeAd != null) {
            return ttUnifiedNativeAd.getAdLoadInfoList();
        }
        return null;
    }

    /**
     * adSlot must not be null, because getAdStyleType is called on it before any check.
     */
    public void loadAd(AdSlot adSlot, DnTTNativeAdLoadCallback ttNativeAdLoadCallback) {
        reqid = AdEventLogger.generateReqId(mActivity);
        DnMediationAdSdk.setAppId();
        // Style type 1 gives adType 4; every other value gives 5, and that value tags every event
        // sent for this request.
        if (adSlot.getAdStyleType() == 1) {
            adType = 4;
            AdEventLogger.log("CSJ聚合 信息流模板 loadAd");
        } else {
            adType = 5;
            AdEventLogger.log("CSJ聚合 信息流自渲染原生 loadAd");
        }
        // With no wrapped loader, the caller's callback is never invoked, although reqid has
        // already been replaced.
        if (ttUnifiedNativeAd != null) {
            AdEventLogger.uploadAdStatus(mActivity, positionId, "", reqid, "0", 1, adType);
            AdEventLogger.uploadEvent(mActivity, "radfac", positionId, "", adType, reqid, "", "", "0");
            ttUnifiedNativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(List<TTNativeAd> ttNativeAdList) {
                    //上报
                    AdEventLogger.log("CSJ聚合 信息流 onAdLoaded");
                    // Each SDK ad is wrapped with the shared loader, adType, positionId and reqid;
                    // an empty result list yields an empty adList.
                    ArrayList<DnTTNativeAd> adList = new ArrayList<>();
                    for (TTNativeAd ttNativeAd : ttNativeAdList) {
                        adList.add(new DnCsjNativeAdProxy(mActivity, ttUnifiedNativeAd,
                                ttNativeAd, adType, positionId, reqid));
                    }
                    if (ttNativeAdLoadCallback != null) {
                        ttNativeAdLoadCallback.onAdLoaded(adList);
                    }
                    // The summary success event and the delayed per-source report are sent only
                    // after the caller's callback has returned.
                    AdEventLogger.uploadEvent(mActivity, "radfs", positionId, "", adType, reqid, "", "", "0");
                    uploadSuccessBI(adType);

                }

                @Override
                public void onAdLoadedFial(AdError adError) {
                    // A null adError is logged and reported as code 0 with an empty message, but
                    // the caller still receives the null.
                    int errCode = 0;
                    String errMsg = "";
                    if (adError != null) {
                        errCode = adError.code;
                        // Appending "" turns a null message into the text "null" instead of
                        // throwing.
                        errMsg = adError.message + "";
                    }
                    AdEventLogger.log("CSJ聚合 信息流 onAdLoadedFial errCode:" + errCode + " errMsg:" + errMsg);
                    if (ttNativeAdLoadCallback != null) {
                        ttNativeAdLoadCallback.onAdLoadedFial(adError);
                    }
                    AdEventLogger.uploadEvent(mActivity, "radfe", positionId, "", adType, reqid, errCode + "", errMsg, "0");
                    uploadFailBI(adType);
                }
            });
        }
    }

    //广告请求失败
    private void uploadFailBI(int adType) {
        // Sources repeating a mediation rit are reported once; for example, rits A, A, B give the
        // list [A, B], and each entry gets radac, rade with code 100000, and status 5.
        if (ttUnifiedNativeAd != null) {
            List<AdLoadInfo> loadInfos = ttUnifiedNativeAd.getAdLoadInfoList();
            if (loadInfos != null) {
                adLoadInfoList = new ArrayList<>();
                for (AdLoadInfo adLoadInfo : loadInfos) {
                    if (!adLoadInfoList.contains(adLoadInfo.getMediationRit())) {
                        adLoadInfoList.add(adLoadInfo.getMediationRit());
                    }
                }
                AdEventLogger.log("CSJ聚合SDK 信息流 uploadFailBI:" + adLoadInfoList.size());

                if (adLoadInfoList.size() > 0) {
                    for (int i = 0; i < adLoadInfoList.size(); i++) {
                        String adId = adLoadInfoList.get(i);
                        AdEventLogger.uploadEvent(mActivity, "radac", positionId, adId, adType, reqid, "", "", "0");
                        AdEventLogger.uploadEvent(mActivity, "rade", positionId, adId, adType, reqid, "100000", "广告请求超时!", "0");
                        AdEventLogger.uploadAdStatus(mActivity, positionId, adId, reqid, "0", 5, adType);
                    }
                } else {
                    AdEventLogger.uploadAdStatus(mActivity, positionId, "", reqid, "0", 5, adType);
                }
            }
        }
    }

    //广告请求成功
    private void uploadSuccessBI(int adType) {
        if (ttUnifiedNativeAd != null) {
            // The 5000 ms delay gives the SDK time to populate its internal ad list before it is
            // read.
            DnMediationAdSdk.globalHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<TTBaseAd> ttNBaseAds = null;
                    List<AdLoadInfo> loadInfos = null;
                    //仅在 2.9.0.0 版本下通过反射读取SDK内部已加载的广告列表
                    if (DeviceInfoStore.mediationSdkVersion.equals("2.9.0.0")) {
                        d_2 adContext = (d_2) DnReflectUtils.getFieldValue(ttUnifiedNativeAd, "a");
                        ttNBaseAds = DnReflectUtils.getList(adContext,
                                DnReflectUtils.getFatherClass(adContext, "com.bytedance.msdk.core.corelogic.d"), "n");
                    }
                    // The catch covers only the success pass, so an error here still lets the
                    // failure pass below run.
                    try {
                        if (ttNBaseAds != null) {
                            ttUnionIdList = new ArrayList<>();
                            ttUnionIdPecmList = new ArrayList<>();
                            for (TTBaseAd ttNBaseAd : ttNBaseAds) {
                                // Slot ids are de-duplicated, and the first occurrence's cpm is
                                // kept; slots X at 10.0 and X at 12.0 give a single entry X with
                                // "10.0".
                                if (!ttUnionIdList.contains(ttNBaseAd.getAdNetworkSlotId())) {
                                    ttUnionIdList.add(ttNBaseAd.getAdNetworkSlotId());
                                    ttUnionIdPecmList.add(String.valueOf(ttNBaseAd.getCpm()));
                                }
                            }
                            AdEventLogger.log("CSJ聚合SDK 信息流 uploadSuccessBI: " + ttUnionIdList.size());

                            for (int i = 0; i < ttUnionIdList.size(); i++) {
                                String adId = ttUnionIdList.get(i);
                                String priceCpm = ttUnionIdPecmList.get(i);
                                AdEventLogger.uploadEvent(mActivity, "radac", positionId, adId, adType, reqid, "", "", priceCpm);
                                AdEventLogger.uploadEvent(mActivity, "rads", positionId, adId, adType, reqid, "", "", priceCpm);
                                AdEventLogger.uploadAdStatus(mActivity, positionId, adId, reqid, priceCpm, 4, adType);
                            }
                        } else {
                            AdEventLogger.log("ttNBaseAds 为 null:");
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

//                    参与聚合的需要发失败的广告位
                    loadInfos = ttUnifiedNativeAd.getAdLoadInfoList();
                    if (loadInfos != null) {
                        adLoadInfoList = new ArrayList<>();
                        for (AdLoadInfo adLoadInfo : loadInfos) {
                            if (!adLoadInfoList.contains(adLoadInfo.getMediationRit())) {
                                adLoadInfoList.add(adLoadInfo.getMediationRit());
                            }
                        }

                        AdEventLogger.log("CSJ聚合SDK 信息流 uploadFailBI: " + adLoadInfoList.size());
                        for (int i = 0; i < adLoadInfoList.size(); i++) {
                            String adId = adLoadInfoList.get(i);
                            AdEventLogger.uploadEvent(mActivity, "radac", positionId, adId, adType, reqid, "", "", "0");
                            AdEventLogger.uploadEvent(mActivity, "rade", positionId, adId, adType, reqid, "100000", "广告请求超时!", "0");
                            AdEventLogger.uploadAdStatus(mActivity, positionId, adId, reqid, "0", 5, adType);
                        }
                    }
                }
            }, 5000);
        }
    }
}
