/*
 * Wraps the ad loader calls for full-screen video, rewarded video, native draw feed and native
 * template ads, and turns their listener callbacks into plain Kotlin lambdas. The full-screen and
 * startRewardAd flows post HomeAdEvent(true) over EventBus when the ad shows and
 * HomeAdEvent(false) when it closes. While the video plays, they show a tip overlay through
 * AdTipHelper and hide it when the video completes. startAd keeps the reward-verification result
 * in a local that its listener updates, and passes it to the finish lambda on close. The draw
 * functions either hand the first loaded ad to the caller or insert the first template view into a
 * layout.
 */
package com.obvadex.common.ad.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dn.events.ad.HomeAdEvent
import com.dn.sdk.bean.natives.ITTDrawFeedAdData
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData
import com.dn.sdk.listener.IAdFullScreenLoadListener
import com.dn.sdk.listener.IAdNativeDrawLoadListener
import com.dn.sdk.listener.impl.SimpleNativeTemplateListener
import com.dn.sdk.listener.impl.SimpleRewardVideoListener
import com.obvadex.base.widget.BorderColorView
import com.obvadex.common.ad.cache.AdVideoCacheUtils
import lib.ads.core.manager.loader.AdLoader
import lib.ads.core.manager.tip.AdTipHelper
import com.obvadex.lib.common.utils.ListUtils
import org.greenrobot.eventbus.EventBus

object AdUtil {

    /**
     * 启动全屏广告
     * tipText、tipPlain、tipHighlight 调用后会在视频广告播放的时候显示
     * adErrorCall 视频异常就可以在界面上根据条件做处理哦
     * adFinishCall 视频广告关闭后可以在此处做些处理
     */
    public fun startFullScreenAd(
        activity: Activity,
        tipText: String = "下载并体验视频中应用,可得大红包",
        tipPlain: String = "下载并体验视频中应用,",
        tipHighlight: String = "可得大红包",
        adErrorCall: () -> Unit = {},
        adFinishCall: () -> Unit = {},
    ) {
        // Loading is asynchronous, and the ad is shown only from onFullScreenVideoCached, so the
        // caller's lambdas run later from listener callbacks. A load error reaches only
        // adErrorCall; adFinishCall is not invoked for it.
        AdLoader.loadFullScreenAd(activity, object : IAdFullScreenLoadListener {
            // The tip strings, finish lambda and activity are passed in as constructor parameters
            // rather than read from the enclosing function's parameters.
            inner class FullScreenInteractionListener(
                private val tipText: String,
                private val tipPlain: String,
                private val tipHighlight: String,
                private val adFinishCall: () -> Unit,
                private val activity: Activity,
            ) : ITTFullScreenVideoAdData.FullScreenVideoAdInteractionListener {
                /**
                 * HomeAdEvent(true) here pairs with HomeAdEvent(false) in onAdClose, so
                 * subscribers can track whether an ad is on screen.
                 */
                override fun onAdShow() {
                    //展示全屏广告之后，这里做逻辑处理
                    EventBus.getDefault().post(HomeAdEvent(true))
                    AdTipHelper.showTip(activity, tipText, tipPlain, tipHighlight)
                }

                override fun onAdVideoBarClick() {
                }

                /**
                 * The close event is posted before adFinishCall, so subscribers already see the ad
                 * as gone when the caller reacts.
                 */
                override fun onAdClose() {
                    EventBus.getDefault().post(HomeAdEvent(false))
                    adFinishCall()
                }

                /**
                 * The tip is hidden only on completion; onSkippedVideo and onAdClose do not call
                 * hideTip.
                 */
                override fun onVideoComplete() {
                    //视频播放完成
                    AdTipHelper.hideTip()

                }

                override fun onSkippedVideo() {
                }
            }

            override fun onAdStartLoad() {
            }

            // The interaction listener is attached before showFullScreenVideoAd, so show and close
            // callbacks reach it.
            override fun onFullScreenVideoCached(ad: ITTFullScreenVideoAdData) {
                ad.setFullScreenVideoAdInteractionListener(
                    FullScreenInteractionListener(tipText, tipPlain, tipHighlight, adFinishCall, activity)
                )
                ad.showFullScreenVideoAd(activity)
            }

            override fun onAdError(code: Int, message: String?) {
                adErrorCall()
            }
        })
    }

    //广告结束回调
    object AdFinishCallback : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {

        }
    }

    /**
     * Plays a cached reward video through AdVideoCacheUtils. The close lambda receives closeResult
     * exactly as the caller passed it, because onRewardVerify stores nothing here. For example,
     * startRewardAd(ctx, closeResult = true) reports true on close whatever verification said.
     */
    public fun startRewardAd(
        context: Context,
        closeResult: Boolean = false,
        tipText: String = "下载并体验视频中应用,可得大红包",
        tipPlain: String = "下载并体验视频中应用,",
        tipHighlight: String = "可得大红包",
        adErrorCall: () -> Unit = {},
        adFinishCall: (Boolean) -> Unit = {},
    ) {
        AdVideoCacheUtils.showRewardVideo(object : SimpleRewardVideoListener() {
            override fun onAdError(code: Int, message: String?) {
                adErrorCall()
            }

            override fun onAdShow() {
                super.onAdShow()
                EventBus.getDefault().post(HomeAdEvent(true))
                AdTipHelper.showTip(context, tipText, tipPlain, tipHighlight)
            }

            override fun onAdClose() {
                EventBus.getDefault().post(HomeAdEvent(false))
                adFinishCall(closeResult)
            }

            override fun onVideoComplete() {
                super.onVideoComplete()
                AdTipHelper.hideTip()
            }

            override fun onRewardVerify(verified: Boolean) {
            }
        })
    }

    /**
     * 播放激励视频广告
     * @param context    上下文
     * @param msg   浮层显示的文字
     * @param adErrorCall   广告异常时的回调
     * @param adFinishCall   广告关闭后的回调，参数为是否已验证奖励
     */
    public fun startAd(
        context: Context,
        msg: String,
        adErrorCall: () -> Unit,
        adFinishCall: (Boolean) -> Unit,
    ) {
        // With msg "X", tipText is the fixed prefix followed by "X", and msg is passed as the
        // highlighted part, so the overlay can draw the prefix plain and "X" highlighted.
        val tipText = "下载并体验视频中应用,$msg"

        val tipPlain = "下载并体验视频中应用,"
        // The listener captures and mutates this local. It stays false unless onRewardVerify sets
        // it before onAdClose, so adFinishCall(false) results if verification never arrives or
        // comes after close.
        var closeResult = false
        // Unlike startRewardAd, this flow posts no HomeAdEvent on show or close.
        AdVideoCacheUtils.showRewardVideo(object : SimpleRewardVideoListener() {
            override fun onAdError(code: Int, message: String?) {
                adErrorCall()
            }

            override fun onAdShow() {
                super.onAdShow()
                AdTipHelper.showTip(context, tipText, tipPlain, msg)
            }

            override fun onAdClose() {
                adFinishCall(closeResult)
            }

            override fun onVideoComplete() {
                super.onVideoComplete()
                AdTipHelper.hideTip()
            }

            override fun onRewardVerify(verified: Boolean) {
                closeResult = verified
            }
        })
    }

    object AdCloseCallback : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Loads native draw feed ads and gives only the first one, already configured, to adCall. On a
     * load error, adCall is not called.
     */
    public fun startNativeDraw(
        activity: Activity,
        adCall: (ITTDrawFeedAdData) -> Unit,
    ) {
        AdLoader.loadNativeDrawAd(activity, object : IAdNativeDrawLoadListener {

            inner class DrawVideoCallback() : ITTDrawFeedAdData.DrawVideoListener {
                override fun onClick() {
                    
                }

                override fun onClickRetry() {
                    
                }
            }

            override fun onAdStartLoad() {
                
            }

            override fun onAdError(code: Int, message: String?) {
            }

            override fun onAdLoad(adList: List<ITTDrawFeedAdData>) {
                // Precondition: adList must hold at least one item, since indexing an empty list
                // throws IndexOutOfBoundsException.
                val result = adList[0]
                // The download activity, video listener and interrupt flag are set before the ad
                // is handed out, so the caller receives a ready-configured object.
                result.setActivityForDownloadApp(activity)
                result.setDrawVideoListener(DrawVideoCallback())
                result.setCanInterruptVideoPlay(true)
                adCall(result)
            }
        })
    }

    object NativeDrawCallback : (ITTDrawFeedAdData) -> Unit {
        override fun invoke(data: ITTDrawFeedAdData) {

        }
    }

    public fun startDrawAd(
        activity: Activity,
        addViewLayout: LinearLayout,
        borderColorView: BorderColorView,
    ) {
        // Loaded views replace whatever addViewLayout held. The border view is shown only when at
        // least one view arrives, and it is hidden on error.
        AdLoader.loadNativeTemplateAd(activity, 304f, 171f, object : SimpleNativeTemplateListener() {
            override fun onAdLoad(nativeList: MutableList<View>) {
                super.onAdLoad(nativeList)
                // When the list is empty, neither the layout nor the border visibility changes.
                if (ListUtils.isNotEmpty(nativeList)) {
                    borderColorView.visibility = View.VISIBLE
                    // Clearing old children first keeps a repeated load from stacking a second ad
                    // view.
                    addViewLayout.removeAllViews()
                    val nativeAd = nativeList[0]
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // MATCH_PARENT in both directions makes the ad view fill addViewLayout. Only
                    // the first view is added; any further views in the list are not used.
                    nativeAd.layoutParams = layoutParams
                    addViewLayout.addView(nativeAd)
                }
            }

            override fun onAdError(code: Int, message: String?) {
                super.onAdError(code, message)
                borderColorView.visibility = View.GONE
            }
        })
    }

    object DrawViewCallback : (View) -> Unit {
        override fun invoke(view: View) {

        }
    }


}
