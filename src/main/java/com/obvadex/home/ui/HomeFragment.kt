/*
 * Requests the video list once the view exists and, if the fragment is still attached, gives the
 * pager an adapter that makes one FragmentItem per video. Each page gets its video as JSON under
 * beanInfo, plus callbacks for answering, login and doubling. A child-fragment lifecycle callback
 * plays the video of whichever page resumes. Every request uses the callback helper, which toasts
 * the error message on failure.
 */
package com.obvadex.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.base.model.HomeVideoViewModel
import com.dn.base.utils.CountdownState
import com.obvadex.lib.common.utils.T as ToastUtils
import com.google.gson.Gson
import com.obvadex.common.login.LoginDialogUtil
import com.obvadex.dialog.AnswerErrorDialog
import com.obvadex.dialog.RewardHintDialog
import com.obvadex.home.R
import com.obvadex.home.bean.AnswerInfo
import com.obvadex.home.bean.HomeBean
import com.obvadex.home.bean.VideoInfo
import com.obvadex.home.stUtil.AdUtil
import com.obvadex.network.exception.ApiException
import shared.core.net.callback.SimpleCallback

/**
 * The home page: a vertical pager of video questions (FragmentItem), one per video of the server's list.
 * The page that comes to the front plays its video; answers go to the server.
 */
@Route(path = "/home/main")
class HomeFragment : Fragment(R.layout.home_fragment) {
    private val model = HomeVideoViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Not recursive, so only the pager's own pages are seen. FragmentStateAdapter lets only
        // the page in front reach resumed, so a resume marks the page being shown.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                (f as? FragmentItem)?.playVideoIfReady()
            }
        }, false)
        // The root view is the ViewPager2; isAdded drops a reply that arrives after the fragment
        // was removed.
        model.requestVideos(callback { if (isAdded) (view as ViewPager2).adapter = Pages(it.list) })
    }

    private inner class Pages(val videos: List<VideoInfo>) : FragmentStateAdapter(this) {
        override fun getItemCount() = videos.size

        override fun createFragment(position: Int) = FragmentItem().also { page ->
            val video = videos[position]
            page.arguments = Bundle().apply { putString("beanInfo", Gson().toJson(video)) }
            page.onFinishSelect = { right, select -> answer(page, video, select, right) }
            page.loginCall = {
                LoginDialogUtil.show(activity, loginTipText = "登录后才能答题领现金", loginSuccessCallback = {},
                    loginFailCallback = {}, loginCancelCallback = {})
            }
            page.doubleRewardCall = { doubleReward(page, video) }
        }
    }

    /** A right answer shows the server's reward, then offers to double it; a wrong one the error dialog. */
    private fun answer(page: FragmentItem, video: VideoInfo, select: Int, right: Boolean) =
        model.requestAnswer(video.id, select, callback { info ->
            if (!right) {
                // Right or wrong is the page's verdict. The answer is sent either way, and the
                // dialog waits for the reply.
                AnswerErrorDialog.showDialog(activity)
            } else {
                // The hint's callback opens the page's double offer for DOUBLE_SECONDS with twice
                // the score: a score of 15 shows "30".
                RewardHintDialog.showDialog(activity, reward = "${info.score}") {
                    page.setDoubleReward(DOUBLE_SECONDS, "${info.score * 2}")
                }
            }
        })

    /** A reward video, while which the countdowns hold, then the server doubles the reward. */
    private fun doubleReward(page: FragmentItem, video: VideoInfo) {
        // Raised before the ad, then lowered once on its error or once on its reward callback.
        CountdownState.add(1)
        AdUtil.startRewardAd(requireContext(), adErrorCall = { CountdownState.add(-1) }) {
            CountdownState.add(-1)
            // The doubled amount comes from the server; the page's countdown ends before the hint
            // shows it.
            model.requestDouble(video.id, callback { info ->
                page.destroyCountdownTimer()
                RewardHintDialog.showDialog(activity, description = "翻倍奖励", reward = "${info.score}")
            })
        }
    }

    /**
     * Inline and reified so each call site builds a SimpleCallback of its real type. Errors only
     * toast, so no caller code runs on failure.
     */
    private inline fun <reified T> callback(crossinline success: (T) -> Unit) = object : SimpleCallback<T>() {
        override fun onSuccess(t: T) = success(t)

        override fun onError(e: ApiException) = ToastUtils.showShort(e.message)
    }

    companion object {
        const val DOUBLE_SECONDS = 10
    }
}
