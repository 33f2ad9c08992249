/*
 * Wraps a reward-video listener and forwards every callback unchanged except close. On close, it
 * counts the video and waits for the interstitial loader to be ready. Once the count exceeds
 * rewardVideoCountLimit, it shows an interstitial with a loading indicator on a
 * MvvmBaseLiveDataActivity. The wrapped listener gets onAdClose after that interstitial closes or
 * fails, or at once when the limit is not exceeded or no suitable activity exists.
 */
package com.obvadex.common.ad.proxy

import android.app.Activity
import app.core.ad.manager.config.AdConfigManager
import app.core.ad.manager.counter.RewardVideoCounter
import app.core.ad.manager.loader.InterstitialAdLoader
import app.core.base.manager.AppManager
import com.dn.sdk.listener.IAdRewardVideoListener
import com.dn.sdk.listener.impl.SimpleInterstitialListener
import com.obvadex.base.activity.MvvmBaseLiveDataActivity

/**
 * With a null listener, every forward does nothing, yet the counter still increments and the
 * interstitial can still be shown.
 */
class RewardVideoListenerProxy(private val listener: IAdRewardVideoListener?) : IAdRewardVideoListener {

    private fun showAdWithLoading() {
        var resultActivity: Activity? = AppManager.getInstance().currentActivity()
        // When there is no current activity, close is passed on at once and lastActivity is not
        // tried.
        if (resultActivity == null) {
            listener?.onAdClose()
            return
        }
        // The last activity is used only when the current one is not the base activity type that
        // provides showLoading.
        if (resultActivity !is MvvmBaseLiveDataActivity<*, *>) {
            resultActivity = AppManager.getInstance().lastActivity()
        }
        if (resultActivity == null ||  resultActivity !is MvvmBaseLiveDataActivity<*, *>) {
            // 无法展示界面，直接关闭
            listener?.onAdClose()
        } else {
            // The loading indicator is hidden on show, error and close, so each outcome the loader
            // reports removes it.
            resultActivity.showLoading("加载中...")
            InterstitialAdLoader.showInterstitialAd(resultActivity, object : SimpleInterstitialListener() {
                override fun onAdShow() {
                    super.onAdShow()
                    resultActivity.hideLoading()
                }

                override fun onAdError(code: Int, message: String?) {
                    super.onAdError(code, message)
                    resultActivity.hideLoading()
                    listener?.onAdClose()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    resultActivity.hideLoading()
                    listener?.onAdClose()
                }
            })
        }
    }

    override fun onAdShow() {
        listener?.onAdShow()
    }

    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
    }

    override fun onAdVideoClick() {
        listener?.onAdVideoClick()
    }

    override fun onVideoCached() {
        listener?.onVideoCached()
    }

    override fun onVideoComplete() {
        listener?.onVideoComplete()
    }

    override fun onAdError(code: Int, message: String?) {
        listener?.onAdError(code, message)
    }

    override fun onRewardVerify(rewardVerify: Boolean) {
        listener?.onRewardVerify(rewardVerify)
    }

    override fun onAdClose() {
        // 插屏广告次数控制
        RewardVideoCounter.increment()
        // The listener's onAdClose is deferred until the loader reports ready.
        InterstitialAdLoader.runWhenReady {
            // 用户累积看视频次数打开关闭视频都算
            if (RewardVideoCounter.count() > AdConfigManager.controlBean().rewardVideoCountLimit) {
                // 次数超标控制下 的插屏广告请求
                showAdWithLoading()
            } else {
                listener?.onAdClose()
            }
        }
    }

    override fun onAdStatus(status: Int, msg: Any?) {
        listener?.onAdStatus(status, msg)
    }
}
