/*
 * Drives the clock-in tab end to end under Robolectric, with ServerRule answering the app's
 * requests. openTab signs in through the login dialogs, selects the second tab and returns the
 * fragment found by its route tag. Every step that triggers a request is followed by
 * server.settle, so the answer has arrived before the next check. One test claims a tier and opens
 * the rules; the other starts offline and recovers through the refresh panel.
 */
package com.obvadex.clock

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.obvadex.clock.databinding.ClockItemBinding
import com.obvadex.clock.stDialog.ClockDialog
import com.obvadex.clock.ui.ClockFragment
import com.obvadex.common.login.LoginDialogUtil
import com.obvadex.library_recyclerview.DataBindBaseViewHolder
import com.obvadex.main.MainActivity
import com.obvadex.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ServerRule

/** The clock-in tab of the app's start, signed in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ClockPageTest {
    @get:Rule
    val server = ServerRule()
    /**
     * lazy delays building MainActivity until a test first uses it, which is after ServerRule has
     * started.
     */
    private val main: FragmentActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun openTab(): ClockFragment {
        LoginDialogUtil.show(main, loginSuccessCallback = {}, loginFailCallback = {}, loginCancelCallback = {})
        // Two confirmations come one after another; settling after each lets the second dialog
        // appear before it is looked up.
        repeat(2) {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            server.settle()
        }
        main.findViewById<TabLayout>(R.id.main_tabs)!!.getTabAt(1)!!.select()
        server.settle()
        return main.supportFragmentManager.findFragmentByTag("/clock/main") as ClockFragment
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that isn't laid out, so only visible
     * rows can be read.
     */
    private fun button(page: ClockFragment, row: Int) =
        ((page.dataBinding.clockRecyclerView.findViewHolderForAdapterPosition(row) as DataBindBaseViewHolder).binding as ClockItemBinding).clockClickBtn

    @Test
    fun tiersClaimAndRules() {
        val page = openTab()
        assertEquals(5, page.dataBinding.clockRecyclerView.adapter!!.itemCount)
        // The day count is the third child of the row that holds textUselessThird.
        val days = (page.dataBinding.textUselessThird.parent as ViewGroup).getChildAt(2) as TextView
        assertEquals("1", days.text)
        assertEquals("立即领取", button(page, 0).text)
        assertEquals(View.GONE, page.dataBinding.clockRemainGroup.visibility)
        assertEquals("未完成", button(page, 1).text)
        // The unfinished tier is tapped before the claimable one; the checks that follow expect
        // only row 0's claim to have changed the page.
        button(page, 1).performClick()
        button(page, 0).performClick()
        server.settle()
        val dialog = main.supportFragmentManager.findFragmentByTag("ClockDialog") as ClockDialog
        assertEquals("1", dialog.dataBinding.tvTitle.text)
        assertEquals("已领取", button(page, 0).text)
        assertEquals(View.VISIBLE, page.dataBinding.clockRemainGroup.visibility)
        assertEquals("1.0", page.dataBinding.clockRemain.text.toString())
        dialog.dataBinding.tvSubmit.performClick()
        // Dismissing removes the dialog fragment in a posted transaction, so the looper is idled
        // before the lookup.
        shadowOf(getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("ClockDialog"))

        page.dataBinding.clockRule.performClick()
        shadowOf(getMainLooper()).idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("ClockRuleDialog"))
    }

    @Test
    fun withoutNetworkTheRefreshPanel() {
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // The old network info is kept so it can be restored before the refresh.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val page = openTab()
        assertEquals(View.GONE, page.dataBinding.scrollView.visibility)
        shadowOf(connectivity).setActiveNetworkInfo(network)
        page.dataBinding.tvRefresh.performClick()
        server.settle()
        assertEquals(View.VISIBLE, page.dataBinding.scrollView.visibility)
        assertEquals(5, page.dataBinding.clockRecyclerView.adapter!!.itemCount)
    }
}
