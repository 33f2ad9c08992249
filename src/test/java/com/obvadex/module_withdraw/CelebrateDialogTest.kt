/*
 * Opens CelebrateDialogFragment through /withdraw/celebrate_dialog with a JSON argument and drives
 * it inside MainActivity. Every RewardEvent posted on EventBus between @Before and @After is
 * collected. The first test logs in, fills the gender and age form of a cash prize, and expects a
 * stage 1 reward, then a direct reward for the next prize. The second shows that a privilege prize
 * closes with no reward. The third checks that analytics events carry the simulated location and
 * that, with uploads failing, WorkThread's file keeps at most 100 of them.
 */
package com.obvadex.module_withdraw

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper.getMainLooper
import android.view.View
import app.base.user.manager.ScoreManager
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.bi.utils.WorkThread
import com.obvadex.common.analysis.Dot
import com.obvadex.common.login.LoginData
import com.obvadex.common.login.LoginDialogUtil
import com.obvadex.main.MainActivity
import com.obvadex.module_withdraw.databinding.WithdrawDialogCelebrateFragmentBinding
import com.obvadex.module_withdraw.dialog.CelebrateDialogFragment
import com.obvadex.network.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import server.AnalyticsArea
import server.ServerRule
import shared.core.net.HttpClient
import shared.core.net.ServerSetting
import shared.core.net.callback.SimpleCallback
import shared.feature.reward.event.RewardEvent

/** The lottery dialog from its route, and its analytics events on their way to the server. */
@RunWith(RobolectricTestRunner::class)
class CelebrateDialogTest {
    @get:Rule
    val server = ServerRule()
    /**
     * Built when JUnit creates the test instance, which it does for each test, so every test gets
     * its own MainActivity before register runs.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val rewards = ArrayList<RewardEvent>()

    @Subscribe
    fun on(event: RewardEvent) {
        rewards += event
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    /**
     * The prize goes in as the json string extra; idling runs the show transaction, so dataBinding
     * is set when it is returned.
     */
    private fun open(json: String): WithdrawDialogCelebrateFragmentBinding {
        val dialog = ARouter.getInstance().build("/withdraw/celebrate_dialog").withString("json", json)
            .navigation() as CelebrateDialogFragment
        dialog.showAllowingStateLoss(activity.supportFragmentManager, "celebrate")
        shadowOf(getMainLooper()).idle()
        return dialog.dataBinding
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * A null lookup by the tag used in open means the dialog has been dismissed.
     */
    private fun closed() = assertNull(activity.supportFragmentManager.findFragmentByTag("celebrate"))

    /**
     * Checks up to 201 times, 100 ms apart, so background work has about twenty seconds before the
     * test fails.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0..200) if (done()) return else Thread.sleep(100)
        throw AssertionError("not in time")
    }

    @Test
    fun cashPrizeAsksGenderAndAgeThenRewards() {
        // The reply is passed to ScoreManager.login, and settle below lets it arrive, so the
        // dialog opens with a logged-in user; onError throws the ApiException.
        HttpClient.post(LoginDialogUtil.LOGIN_URL).upJson("""{"code":"c1"}""").execute(object : SimpleCallback<LoginData>() {
            override fun onSuccess(t: LoginData) = ScoreManager.login(t)
            override fun onError(e: ApiException) = throw e
        })
        server.settle()
        val b = open("""{"score":1.5,"total":"0","diff":"0.5"}""")
        assertEquals("1.5", b.tvTitle.text.toString())
        assertEquals("抽中现金奖励", b.tvTitle1.text.toString())
        assertEquals("提交", b.tvSubmit.text.toString())
        // Submit stays disabled until a gender and an age row are both chosen.
        assertFalse(b.tvSubmit.isEnabled)
        click(b.tvMan)
        click(b.recyclerView.getChildAt(2))
        assertTrue(b.tvSubmit.isEnabled)
        click(b.tvSubmit)
        server.settle()
        // single() also fails if any number of rewards other than one was posted.
        assertEquals(1.5, rewards.single().amount, 0.0)
        assertEquals(1, rewards.single().stage)
        closed()

        // The form was shown once: the next cash prize pays its own score at once.
        click(open("""{"score":2.5,"total":"3","diff":"0.5"}""").tvSubmit)
        assertEquals(2.5, rewards.last().amount, 0.0)
    }

    @Test
    fun privilegeClosesWithoutReward() {
        // A money value of 50 is shown as 50.0 in the title.
        val b = open("""{"money":50,"withdraw":1}""")
        assertEquals("50.0", b.tvTitle.text.toString())
        assertEquals("抽中立即提现特权", b.tvTitle1.text.toString())
        assertEquals("立即提现", b.tvSubmit.text.toString())
        click(b.ivClose)
        closed()
        assertTrue(rewards.isEmpty())
    }

    @Test
    fun eventsReachTheServerOrStayInTheFile() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The lat and lng asserted below must equal these simulated values.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 30.5; longitude = 114.3 })
        val b = open("""{"money":50,"withdraw":1}""")
        val events = server.server.area(AnalyticsArea::class.java).events
        // Events are sent off the main thread, so the test polls until the window event reaches
        // the server.
        await { events.any { it["event"].asString == "WithdrawalPrivilegeWindowAction" } }
        val event = events.first { it["event"].asString == "WithdrawalPrivilegeWindowAction" }
        assertEquals(114.3, event["lng"].asDouble, 0.0)
        assertEquals(30.5, event["lat"].asDouble, 0.0)
        val shown = event["params"].asJsonObject
        assertEquals("Window", shown["dms1"].asString)
        assertEquals("Show", shown["dms2"].asString)

        // Nothing listens on port 1, so every upload fails and events stay in WorkThread's file.
        System.setProperty(ServerSetting.PROPERTY, "http://localhost:1")
        click(b.ivClose)
        await { File(WorkThread.fileName).exists() && WorkThread.readFile().any { it.params?.get("dms2") == "Exit" } }

        // While uploads fail, the file keeps the newest 100 events.
        repeat(150) { Dot.getInstance().onEvent("burst", it.toString()) }
        // repeat passes indices 0 to 149, so "149" is the last event of the burst; once it is in
        // the file the whole burst has been handled.
        await { WorkThread.readFile().any { it.params?.get("dms1") == "149" } }
        // 150 burst events plus the earlier ones still leave exactly 100, the newest.
        assertEquals(100, WorkThread.readFile().size)
    }
}
