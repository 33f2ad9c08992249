/*
 * Checks the ad layer without ServerRule. A reward video announces itself through HomeAdEvent and
 * reports to its callback, and the load helpers check requests before loading. Events records the
 * show flag of each HomeAdEvent in the order they arrive.
 */
package com.obvadex.common.ad

import android.os.Looper.getMainLooper
import com.dn.events.ad.HomeAdEvent
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.natives.ITTDrawFeedAdData
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData
import com.dn.sdk.listener.IAdFullScreenLoadListener
import com.dn.sdk.listener.IAdNativeDrawLoadListener
import com.dn.sdk.platform.obvadex.helper.ObvaDexFullScreenLoadHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexNativeDrawLoadHelper
import com.obvadex.common.ad.utils.AdUtil
import com.obvadex.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    /**
     * Built when the test class is constructed, which JUnit does once per test, so each test gets
     * a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    class Events {
        val shown = ArrayList<Boolean>()

        @Subscribe
        fun on(event: HomeAdEvent) {
            shown += event.show
        }
    }

    @Test
    fun rewardVideoCoversTheScreenThenReportsItsReward() {
        val events = Events()
        // The default EventBus is shared, so the collector is unregistered before the asserts and
        // later posts can't reach it.
        EventBus.getDefault().register(events)
        val results = ArrayList<Boolean>()
        AdUtil.startRewardAd(activity, closeResult = true, adFinishCall = { results += it })
        AdUtil.startAd(activity, "可得大红包", {}, { results += it })
        // Idling the main looper lets both ads finish and their callbacks run.
        shadowOf(getMainLooper()).idle()
        EventBus.getDefault().unregister(events)
        assertEquals(listOf(true, false), events.shown)
        assertEquals(listOf(true, true), results)
    }

    @Test
    fun fullScreenRequestsWithABlankIdOrTooManyAdsFail() {
        val errors = ArrayList<Int>()
        val listener = object : IAdFullScreenLoadListener {
            override fun onAdStartLoad() {}
            override fun onFullScreenVideoCached(ad: ITTFullScreenVideoAdData) {}
            override fun onAdError(code: Int, msg: String?) {
                errors += code
            }
        }
        // A single space counts as a blank id, not only an empty one.
        ObvaDexFullScreenLoadHelper.loadFullScreenAd(activity, AdRequest(" "), listener)
        // A count of 6 is refused for full-screen video, while the draw feed test below gets 3.
        ObvaDexFullScreenLoadHelper.loadFullScreenAd(activity, AdRequest("video", 6), listener)
        shadowOf(getMainLooper()).idle()
        // Errors arrive in call order, one per request.
        assertEquals(listOf(AdCustomError.ParamsAdIdNullOrBlank.code, AdCustomError.ParamsAdCountError.code), errors)
    }

    @Test
    fun drawFeedRequestsGetAsManyAdsAsTheyAskFor() {
        val loaded = ArrayList<Int>()
        ObvaDexNativeDrawLoadHelper.loadNativeDrawAd(activity, AdRequest("draw", 3), object : IAdNativeDrawLoadListener {
            override fun onAdStartLoad() {}
            override fun onAdError(code: Int, msg: String?) {}
            override fun onAdLoad(ads: List<ITTDrawFeedAdData>) {
                loaded += ads.size
            }
        })
        shadowOf(getMainLooper()).idle()
        // One onAdLoad call carries all 3 ads, rather than one call per ad.
        assertEquals(listOf(3), loaded)
    }
}
