/*
 * Shows home-screen ads. A native template ad is loaded into a caller's LinearLayout: the layout
 * is hidden on error and filled with the first returned view on load. A cached rewarded video is
 * played through RewardVideoListener, which posts HomeAdEvent(true) and shows a tip when the video
 * appears. It hides the tip when the video completes, then posts HomeAdEvent(false) on close and
 * hands isFinish to the caller's callbacks.
 */
package com.obvadex.home.stUtil

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.obvadex.common.ad.cache.AdVideoCacheUtils
import com.dn.sdk.listener.impl.SimpleNativeTemplateListener
import com.dn.sdk.listener.impl.SimpleRewardVideoListener

import com.dn.events.ad.HomeAdEvent
import lib.ads.core.manager.loader.AdLoader
import lib.ads.core.manager.tip.AdTipHelper
import com.obvadex.lib.common.utils.ListUtils

import org.greenrobot.eventbus.EventBus

object AdUtil {

    /**
     * 原生广告
     */
    fun showNativeAd(activity: Activity, addViewLayout: LinearLayout) {
        // A new NativeAdListener is built for each call, so each load writes only into the layout
        // passed here.
        AdLoader.loadNativeTemplateAd(
            activity, 325f,
            361f,
            NativeAdListener(addViewLayout)
        )
    }

    class NativeAdListener(private val layout: LinearLayout) : SimpleNativeTemplateListener() {
        override fun onAdError(code: Int, message: String?) {
            super.onAdError(code, message)
            // Hiding the container on failure leaves no blank ad slot on screen.
            layout.visibility = View.GONE
        }

        override fun onAdLoad(views: List<View>) {
            super.onAdLoad(views)
            // If the list is empty, the layout keeps its current visibility and children.
            if (ListUtils.isNotEmpty(views)) {
                layout.visibility = View.VISIBLE
                // Old children are cleared first so repeated loads replace the ad instead of
                // stacking views; any views after the first are ignored.
                layout.removeAllViews()
                // MATCH_PARENT on both axes makes the ad fill the container, whatever size the
                // loader gave it.
                views[0].layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                layout.addView(views[0])
            }
        }
    }

    /**
     * 激励视频开始加载
     */
    fun startRewardAd(
        context: Context,
        isFinish: Boolean = false,
        tipText: String = "下载并体验视频中应用,可得大红包",
        tipPlain: String = "下载并体验视频中应用,",
        tipHighlight: String = "可得大红包",
        adErrorCall: () -> Unit = {},
        adFinishCall: (adFinish: Boolean) -> Unit = {}
    ) {
        // With the defaults, the callbacks do nothing and the tip shows the standard reward text.
        AdVideoCacheUtils.showRewardVideo(
            RewardVideoListener(
                context,
                tipText, tipPlain, tipHighlight,
                adFinishCall,
                isFinish,
                adErrorCall
            )
        )
    }

    /**
     * On close it posts HomeAdEvent(false), then passes the caller's isFinish flag to
     * adFinishCall, whether or not a reward was verified.
     */
    class RewardVideoListener(
        private val context: Context,
        private val tipText: String,
        private val tipPlain: String,
        private val tipHighlight: String,
        private val adFinishCall: (adFinish: Boolean) -> Unit,
        private val isFinish: Boolean,
        private val adErrorCall: () -> Unit
    ) : SimpleRewardVideoListener() {

        /**
         * 激励广告关闭
         */
        override fun onAdClose() {
            //1 激励视频关闭
            EventBus.getDefault().post(HomeAdEvent(false))
            // The close event is posted before this callback runs.
            adFinishCall(isFinish)
        }

        /**
         * Only adErrorCall runs here, with no HomeAdEvent posted.
         */
        override fun onAdError(code: Int, message: String?) {
            //1 激励视频加载失败
            adErrorCall()
        }

        /**
         * 激励视频广告开始展示
         */
        override fun onAdShow() {
            super.onAdShow()
            //1 激励视频开始显示
            EventBus.getDefault().post(HomeAdEvent(true))
            // The tip is hidden only in onVideoComplete, so closing before completion leaves it to
            // other code.
            AdTipHelper.showTip(context, tipText, tipPlain, tipHighlight)
        }

        /**
         * 激励视频播放完毕
         */
        override fun onVideoComplete() {
            super.onVideoComplete()
            // This ends the tip that onAdShow opened.
            AdTipHelper.hideTip()
        }

        /**
         * 激励视频广告达到发放条件
         */
        override fun onRewardVerify(success: Boolean) {

        }
    }
}
