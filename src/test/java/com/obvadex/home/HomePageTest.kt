/*
 * Runs the home tab's question pages under Robolectric, with ServerRule answering the requests.
 * page waits for the video list and returns the one child fragment ViewPager2 has resumed. click
 * taps and then settles, so any request the tap makes has been answered. The tests cover a right
 * answer, a repeated tap, a wrong answer, the doubled reward after a video, and the offline toast.
 */
package com.obvadex.home

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.obvadex.dialog.AnswerErrorDialog
import com.obvadex.dialog.RewardHintDialog
import com.obvadex.home.ui.FragmentItem
import com.obvadex.home.ui.HomeFragment
import com.obvadex.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ServerRule
import java.time.Duration

/** The home tab of the app's start: video question pages against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    @get:Rule
    val server = ServerRule()
    private val main: FragmentActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun home() = main.supportFragmentManager.findFragmentByTag("/home/main") as HomeFragment

    /** The page in front, once the video list has come. */
    private fun page(): FragmentItem {
        val home = home()
        server.settle()
        // 100 ms of looper time lets ViewPager2 create the page and move it to resumed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        // single throws unless exactly one child is resumed, so it fails if the page hasn't
        // settled.
        return home.childFragmentManager.fragments.single { it.isResumed } as FragmentItem
    }

    private fun click(view: View) {
        view.performClick()
        server.settle()
    }

    /** The not-logged-in path: a tap opens the login dialog, WeChat allows, the server signs in. */
    private fun signIn(page: FragmentItem) {
        click(page.binding!!.stSelectAClick)
        assertEquals("登录后才能答题领奖励", ShadowToast.getTextOfLatestToast())
        // Each confirmation is clicked and settled before the next dialog is fetched.
        repeat(2) { click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)) }
    }

    @Test
    fun answersRightWrongAndOnce() {
        val page = page()
        val b = page.binding!!
        assertEquals("视频里的小猫最后跳上了哪里？", b.stTitle.text)
        assertEquals("沙发", b.stSelectA.text)
        signIn(page)
        // After signing in, the same tap answers; option A is the right one on the first page.
        click(b.stSelectAClick)
        val reward = main.supportFragmentManager.findFragmentByTag("RewardHintDialog") as RewardHintDialog
        assertEquals("获得奖励0.5元", reward.dataBinding.tvRewardHint.text.toString())
        assertEquals(View.VISIBLE, b.status01.visibility)
        click(b.stSelectBClick)
        assertEquals("本题答过了，滑动下一个视频继续吧", ShadowToast.getTextOfLatestToast())

        (home().view as ViewPager2).currentItem = 1
        click(page().binding!!.stSelectAClick)
        // On that page option A is wrong, so the error dialog opens instead of a reward.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("AnswerErrorDialog") as AnswerErrorDialog?)
    }

    @Test
    fun rightAnswerOffersADoubleRewardForAVideo() {
        val page = page()
        signIn(page)
        click(page.binding!!.stSelectAClick)
        // 5 s lets the reward dialog's countdown end so its button can be tapped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        click((main.supportFragmentManager.findFragmentByTag("RewardHintDialog") as RewardHintDialog).dataBinding.tvBtn)
        val panel = page.binding!!.includeDouble
        assertEquals(View.VISIBLE, panel.layoutDouble.visibility)
        assertEquals("翻倍最高可得1.0元", panel.tvDoubleMax.text)
        // The panel's countdown is in whole seconds, so a reading of 10 must become 8 after 2 s.
        val seconds = panel.tvDoubleTime.text.toString().toInt()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("${seconds - 2}", panel.tvDoubleTime.text)

        click(panel.layoutDouble)
        // A second settle answers any request made after the first reply was handled.
        server.settle()
        assertEquals(View.GONE, panel.layoutDouble.visibility)
        val doubled = main.supportFragmentManager.findFragmentByTag("RewardHintDialog") as RewardHintDialog
        assertEquals("翻倍奖励0.5元", doubled.dataBinding.tvRewardHint.text.toString())
    }

    @Test
    fun withoutNetworkNoAnswer() {
        val page = page()
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // No sign-in here: the network check answers the tap before any login prompt.
        click(page.binding!!.stSelectAClick)
        assertEquals("当前没有网络,不可答题!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, page.binding!!.status01.visibility)
    }
}
