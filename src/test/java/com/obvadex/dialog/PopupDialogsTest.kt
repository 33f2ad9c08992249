/*
 * Shows each pop-up dialog through its static showDialog and inspects its binding. shown idles the
 * main looper so the show transaction commits, then finds the dialog by tag. countDown runs the
 * clock for 5 s, past the 4 s the timers start from. closesWithPopup taps a close control, checks
 * that the dialog is gone and that the interstitial sits in the latest platform dialog. In these
 * tests ads appear as TextViews labelled with their kind.
 */
package com.obvadex.dialog

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.ad.manager.config.AdConfigManager
import com.dn.common.config.ConfigManager
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog
import com.obvadex.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Each pop-up dialog from its static show: texts, countdown, the ad in its container, buttons, the pop-up ad on close. */
@RunWith(RobolectricTestRunner::class)
class PopupDialogsTest {
    private val activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun <T : AbstractFragmentDialog<*>> shown(tag: String): T {
        shadowOf(getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * Running 5 s past a timer that reads 4s leaves a second to spare, so a countdown that ends a
     * tick late still finishes.
     */
    private fun countDown() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** The button closes the dialog, and the interstitial ad follows. */
    private fun closesWithPopup(button: View, tag: String) {
        button.performClick()
        shadowOf(getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        // The interstitial is shown in a separate platform dialog, found through
        // ShadowDialog.getLatestDialog.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!
        assertEquals("AD interstitial", (content.getChildAt(0) as TextView).text)
    }

    private fun hasAd(container: ViewGroup) = assertEquals("AD native_template", (container.getChildAt(0) as TextView).text)

    @Test
    fun answerError() {
        AnswerErrorDialog.showDialog(activity)
        val b = shown<AnswerErrorDialog>("AnswerErrorDialog").dataBinding
        assertEquals("4s", b.tvTimer.text)
        hasAd(b.flAdContainer)
        countDown()
        assertEquals(View.VISIBLE, b.tvStartNext.visibility)
        closesWithPopup(b.tvStartNext, "AnswerErrorDialog")
    }

    @Test
    fun bindWeChat() {
        var bound = false
        BindWXDialog.showDialog(activity) { bound = true }
        val b = shown<BindWXDialog>("BindWXDialog").dataBinding
        assertEquals("4s", b.tvStartNext.text)
        countDown()
        // The same view shows the countdown first, then its label for declining the binding.
        assertEquals("暂不绑定", b.tvStartNext.text)
        closesWithPopup(b.tvBtn, "BindWXDialog")
        // The callback passed to showDialog runs when the dialog closes through tvBtn.
        assertTrue(bound)
    }

    @Test
    fun withdrawSuccess() {
        GoldIngoWithdrawSuccessFragmentDialog.showDialog(activity, 2.5f, "已到账")
        val b = shown<GoldIngoWithdrawSuccessFragmentDialog>("goldIngotDialog").dataBinding
        assertEquals("2.5", b.tvReward.text)
        assertEquals("已到账", b.tvHint.text)
        hasAd(b.flAdContainer)
        countDown()
        closesWithPopup(b.ivClose, "goldIngotDialog")
    }

    @Test
    fun integralTasks() {
        IntegralDialog.showDialog(activity)
        val b = shown<IntegralDialog>("integral").dataBinding
        assertEquals("完成以下任务获得元宝奖励", b.tvTaskHint.text.toString())
        assertEquals("读书  下载领30元宝", (b.llContent.getChildAt(0) as TextView).text)
        assertEquals(3, b.llContent.childCount)
        hasAd(b.flAdContainer)
        countDown()
        closesWithPopup(b.ivClose, "integral")
    }

    @Test
    fun integralFragmentTasks() {
        // showRate is set on the shared ConfigManager before showDialog, so the dialog sees it.
        ConfigManager.get().showRate = 101
        IntegralFragmentDialog.showDialog(activity)
        val b = shown<IntegralFragmentDialog>("integral").dataBinding
        assertEquals(3, b.llContent.childCount)
        hasAd(b.flAdContainer)
        countDown()
        closesWithPopup(b.ivClose, "integral")
    }

    @Test
    fun rewardHint() {
        var closed = false
        RewardHintDialog.showDialog(activity, "获得奖励", "5", "元", "立即领取") { closed = true }
        val b = shown<RewardHintDialog>("RewardHintDialog").dataBinding
        // The hint is the three leading arguments joined with no spaces.
        assertEquals("获得奖励5元", b.tvRewardHint.text.toString())
        // tvBtn stays hidden until the countdown ends, then takes the last text argument.
        assertEquals(View.GONE, b.tvBtn.visibility)
        countDown()
        assertEquals("立即领取", b.tvBtn.text)
        closesWithPopup(b.tvBtn, "RewardHintDialog")
        assertTrue(closed)
    }

    @Test
    fun withdrawNeedsVideos() {
        // The lambda is given an object holding residueTimesLiveData and sets it to 0.
        WithdrawPlayVideoFragmentDialog.showDialog(activity, 0.3, 3, 2) { it.residueTimesLiveData.value = 0 }
        val b = shown<WithdrawPlayVideoFragmentDialog>("playVideoDialog").dataBinding
        assertEquals("0.3", b.tvMoney.text)
        assertEquals("元提现需要观看3次视频", b.tvVideoTimesHint.text.toString())
        assertEquals("还需要观看2次", b.tvStillNeedLookVideoHint.text.toString())
        hasAd(b.flAdContainer)
        // There is no countDown here: tapping the content closes this dialog at once.
        closesWithPopup(b.llContent, "playVideoDialog")
    }

    @Test
    fun blankAdIdLeavesTheContainerEmpty() {
        val ids = AdConfigManager.adIds
        // AdConfigManager is shared by all tests, so the real ids are restored in finally even
        // when the assert fails.
        AdConfigManager.adIds = ids.copy(nativeTemplateId = "")
        try {
            AnswerErrorDialog.showDialog(activity)
            // AdBannerLoader adds a view only in onAdLoad, so a failed load leaves the container
            // with no children.
            assertEquals(0, shown<AnswerErrorDialog>("AnswerErrorDialog").dataBinding.flAdContainer.childCount)
        } finally {
            AdConfigManager.adIds = ids
        }
    }
}
