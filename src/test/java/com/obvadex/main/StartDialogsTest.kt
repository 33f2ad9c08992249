/*
 * Covers two start-up dialogs inside MainActivity. The first test shows StartDialog, checks that
 * its window spans the full width, and checks that clicking the third child of its root removes
 * it. The second test sends the activity to the background and back, and holds PrepareAdManager's
 * io work behind a latch so the hot-start dialog can be seen with its progress bar at 100. It then
 * releases the latch and waits for a second io task. After that the dialog must be gone and
 * exactly one HotStartEvent with show false must have been posted. Events collects those posts
 * through EventBus.
 */
package com.obvadex.main

import android.os.Looper.getMainLooper
import android.view.ViewGroup
import app.shared.ad.core.manager.PrepareAdManager
import com.dn.events.ad.HotStartEvent
import com.obvadex.home.stDialog.StartDialog
import com.obvadex.main.ad.ui.HotStartDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartDialogsTest {
    class Events {
        val hotStarts = ArrayList<Boolean>()

        @Subscribe
        fun on(event: HotStartEvent) {
            hotStarts += event.show
        }
    }

    @Test
    fun startDialogIsFullScreenAndATapCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = StartDialog.create()
        dialog.showDialog(activity.supportFragmentManager, "start")
        // Idling the main looper runs the pending fragment transaction, so dialog and its window
        // exist by the next line.
        shadowOf(getMainLooper()).idle()
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.dialog!!.window!!.attributes.width)
        (dialog.dataBinding.root as ViewGroup).getChildAt(2).performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun returningToTheAppRunsTheSplashThenCloses() {
        val events = Events()
        EventBus.getDefault().register(events)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.pause().stop()
        val gate = CountDownLatch(1)
        // This io task blocks until gate.countDown below; the check on the dialog in between
        // depends on that work being held.
        PrepareAdManager.io { gate.await() }
        controller.restart().start().resume()
        shadowOf(getMainLooper()).idle()

        val fm = controller.get().supportFragmentManager
        val dialog = fm.findFragmentByTag("HotStartDialog") as HotStartDialog
        assertEquals(100, dialog.mDataBinding.pbProgress.progress)
        gate.countDown()
        val done = CountDownLatch(1)
        // Queued after the gate is released; done.await returns once it has run, or after at most
        // five seconds.
        PrepareAdManager.io { done.countDown() }
        done.await(5, TimeUnit.SECONDS)
        shadowOf(getMainLooper()).idle()

        assertNull(fm.findFragmentByTag("HotStartDialog"))
        // The list must hold exactly one false; a show true event or a second post fails this.
        assertEquals(listOf(false), events.hotStarts)
        // The default bus is shared by every test in the process, so the collector is removed once
        // this test is done.
        EventBus.getDefault().unregister(events)
    }
}
