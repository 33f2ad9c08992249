/*
 * Loads a splash ad by trying groups of ad sources one after another: loadSplash hands the current
 * group to DnSplashAdLoader, and on failure its callback moves to the next group by calling
 * loadSplash again. When a group succeeds, type "2" hands this object to the SplashADListener so
 * the caller later calls showSplash or onDestroy, while any other type shows the ad at once. The
 * type string, the typed listener and the loaded ad are kept in fields shared by these calls.
 */
package com.obvadex.admediation.bean;

import android.app.Activity;

import com.obvadex.admediation.interfaces.DnSplashAdImplListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.core.splash.DnSplashAd;
import com.obvadex.core.splash.DnSplashAdLoader;
import com.obvadex.core.log.AdLogger;

import java.util.List;

import helper.text.log.util.StringBuilderUtils;

public class DnSplashImplAd {

    private DnSplashAd dnSplashAd;
    /**
     * Source value reported by the successful load; it is passed back to show and destroy.
     */
    private int unionAdFrom;
    private List<NewAdInfo.DataBean> dataBeanList;
    /**
     * This is the group being tried. It resets to 0 after a success or after every group failed, so
     * the next loadSplash starts again from the first group.
     */
    private int listPosition = 0;
    private ObvaDexAdNative.SplashListener splashListener;
    private ObvaDexAdNative.SplashADListener splashADListener;
    /**
     * All groups of sources; its size ends the retry chain.
     */
    private List<List<NewAdInfo.DataBean>> parlList;
    private String splashTypeValue;

    /**
     * 按顺序加载并行列表中的开屏广告, 失败时尝试下一组;
     */
    public void loadSplash(Activity activity, List<List<NewAdInfo.DataBean>> parallelList,
                           ObvaDexAD obvaDexAd, Object listeners, String s_id, int parallel, String type) {
        parlList = parallelList;
        // listPosition must be a valid index, so parallelList must not be empty.
        this.dataBeanList = parallelList.get(this.listPosition);
        this.splashTypeValue = type;

        AdLogger.print(true, "DnSplashImplAd最终实现类 开始预加载开屏广告！");

        // Type "1" casts listeners to SplashListener and any other type casts it to
        // SplashADListener; a listener of the wrong class throws ClassCastException here.
        if (splashTypeValue.equals("1")) {
            splashListener = (ObvaDexAdNative.SplashListener) listeners;
        } else {
            splashADListener = (ObvaDexAdNative.SplashADListener) listeners;
        }
        DnSplashAdLoader loader = new DnSplashAdLoader();
        loader.loadSplashAd(activity, obvaDexAd, dataBeanList, s_id, listeners, type, new DnSplashAdImplListener() {
            @Override
            public void loadFail(String errMsg) {
                StringBuilderUtils.concatLog("DnSplashImplAd最终实现类 loadFail  errMsg:", errMsg, true);
                // With 3 groups, failures at positions 0 and 1 retry groups 1 and 2, while a
                // failure at 2 makes listPosition 3 and ends the chain.
                listPosition++;
                if (listPosition < parlList.size()) {
                    if (splashTypeValue.equals("1")) {
                        loadSplash(activity, parallelList, obvaDexAd, splashListener, s_id, parallel, splashTypeValue);
                    } else {
                        loadSplash(activity, parallelList, obvaDexAd, splashADListener, s_id, parallel, splashTypeValue);
                    }
                } else {
                    AdLogger.printError("开屏广告加载失败 errMsg:" + errMsg);
                    listPosition = 0;
                    // Every type but "1" stored its listener as the SplashADListener.
                    if (!splashTypeValue.equals("1")) {
                        splashADListener.onNoAD(errMsg);
                    } else {
                        splashListener.onNoAD(errMsg);
                    }
                    StringBuilderUtils.concatLog("DnSplashImplAd 最上层 loadSuccess  loadFail:", errMsg, true);
                }
            }

            @Override
            public void loadSuccess(DnSplashAd splashAd, int from) {
                StringBuilderUtils.concatLogInt("DnSplashImplAd最终实现类 loadSuccess  adFrom:", from, true);
                listPosition = 0;
                unionAdFrom = from;
                dnSplashAd = splashAd;
                // Only type "2" waits for showSplash; every other type shows the ad as soon as it
                // loads.
                if (splashTypeValue.equals("2")) {
                    splashADListener.onSplashAdLoad(DnSplashImplAd.this);
                } else {
                    dnSplashAd.show(unionAdFrom);
                }
            }
        });
    }

    public void onDestroy() {
        AdLogger.print(true, "DnSplashImplAd最终实现类Splash onDestroy:");
        // Acts only for type "2" and only after a successful load has set dnSplashAd; otherwise it
        // does nothing.
        if (splashTypeValue.equals("2")) {
            if (dnSplashAd != null) {
                dnSplashAd.destroy(unionAdFrom);
            }
        }
    }

    public void showSplash() {
        AdLogger.print(true, "DnSplashImplAd最终实现类 开屏预加载成功后 showSplash:");
        if (splashTypeValue.equals("2")) {
            if (dnSplashAd != null) {
                dnSplashAd.show(unionAdFrom);
            }
        }
    }
}
