/*
 * Backs the integral wall page: each public loader sends a JSON POST through request, and the
 * success callback stores the result in that loader's LiveData, which the page observes. The view
 * model registers on the default EventBus as it is built and unregisters in onCleared, so it
 * receives PlayCompleteEvent for its whole life. Reward calls write their new score into the held
 * score object instead of setting a new value. setContext must have been given a FragmentActivity
 * before showRule or toWithdraw runs, and before any toast can appear.
 */
package com.obvadex.module_integral.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.events.integral.IntegralTaskScoreEvent
import com.dn.events.integral.PlayCompleteEvent
import com.dn.events.integral.TimeLimitTaskEvent
import com.dn.sdk.bean.integral.IntegralAdData
import com.dn.sdk.listener.impl.SimpleRewardVideoListener
import com.obvadex.base.viewmodel.BaseLiveDataViewModel
import com.obvadex.common.ad.cache.AdVideoCacheUtils
import com.obvadex.common.answer.bean.AnswerUserInfo
import com.obvadex.module_integral.data.AddTaskScoreData
import com.obvadex.module_integral.data.CronTaskProdData
import com.obvadex.module_integral.data.CronTaskScoreData
import com.obvadex.module_integral.data.CronTaskTotalData
import com.obvadex.module_integral.data.CronTaskWithdrawData
import com.obvadex.module_integral.data.DrawScoreData
import com.obvadex.module_integral.data.ThirdPartyADData
import com.obvadex.module_integral.dialog.RulesDialogFragment
import com.obvadex.network.exception.ApiException
import com.obvadex.lib.common.utils.T as ToastUtil
import com.obvadex.integral.app.manager.IntegralDataManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import shared.core.net.HttpClient
import shared.core.net.callback.SimpleCallback

/**
 * The cash-task wall's data. Each request goes to the backend's cash-task endpoints and fills its
 * LiveData (a failure is toasted); the download tasks come from the ad SDK's task wall. A finished
 * trial (PlayCompleteEvent) is credited here, then IntegralTaskScoreEvent is posted.
 */
class IntegralWallViewModel : BaseLiveDataViewModel<Any>() {
    /**
     * Nulled in onCleared; after that, toasts are dropped instead of shown.
     */
    private var context: Context? = null
    /**
     * Private and reached only through cronTaskProd, which starts a new request on every call and
     * returns the same LiveData each time.
     */
    private val prod = MutableLiveData<CronTaskProdData>()
    val userInfoMutableLiveData = MutableLiveData<AnswerUserInfo>()
    val adListMutableLiveData = MutableLiveData<List<IntegralAdData>>()
    val drawScoreDataMutableLiveData = MutableLiveData<DrawScoreData>()
    val cronTaskScoreDataMutableLiveData = MutableLiveData<CronTaskScoreData>()
    val cronTaskTotalDataMutableLiveData = MutableLiveData<CronTaskTotalData>()
    val cronTaskWithdrawDataMutableLiveData = MutableLiveData<CronTaskWithdrawData>()
    val addVideoTaskScoreDataMutableLiveData = MutableLiveData<AddTaskScoreData>()
    val taskAnswerMutableLiveData = MutableLiveData<AddTaskScoreData>()
    val thirdPartyADLiveData = MutableLiveData<ThirdPartyADData>()

    /**
     * Pairs with unregister in onCleared; without that call, the bus would keep this view model
     * reachable after the page is gone.
     */
    init {
        EventBus.getDefault().register(this)
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun cronTaskProd(): LiveData<CronTaskProdData> {
        request("prod", prod)
        return prod
    }

    fun getAnswerInfo() = request("answer_info", userInfoMutableLiveData)

    fun getTaskScore() = request("score", cronTaskScoreDataMutableLiveData)

    fun getTaskTotal() = request("total", cronTaskTotalDataMutableLiveData)

    fun drawScore() = request("draw", drawScoreDataMutableLiveData)

    /**
     * The score goes into the body as a JSON number; for example, 1.5 becomes {"score":1.5}.
     */
    fun taskWithdraw(score: Double) = request("withdraw", cronTaskWithdrawDataMutableLiveData, JSONObject().put("score", score))

    /**
     * After the LiveData is set, holdScore copies the reward's new score into the held score data.
     */
    fun videoTaskScore() = request("video", addVideoTaskScoreDataMutableLiveData) { holdScore(it) }

    fun addCronTaskScore(view: View) = request("answer_reward", taskAnswerMutableLiveData) { holdScore(it) }

    /** A reward's new balance is the one a withdraw reads; the page shows it itself when the reward dialog closes. */
    private fun holdScore(data: AddTaskScoreData) {
        // Changes the field on the current object without setting value, so observers of
        // cronTaskScoreDataMutableLiveData are not notified. When no score has loaded yet, the
        // safe call does nothing.
        cronTaskScoreDataMutableLiveData.value?.score = data.score
    }

    fun loadThirdPartyADList() = request("third_party", thirdPartyADLiveData)

    fun loadADList() {
        // new ArrayList copies the manager's cached list, and a null cache becomes an empty list.
        // Setting value must happen on the main thread.
        adListMutableLiveData.value = ArrayList<IntegralAdData>(IntegralDataManager.get().cachedAds().orEmpty())
    }

    /** The limited-time reward video; a reward posts TimeLimitTaskEvent, the close or a failure calls done. */
    fun showADVideo(done: Runnable) = AdVideoCacheUtils.showRewardVideo(object : SimpleRewardVideoListener() {
        // Only a verified reward posts the event; done still runs later, from onAdClose.
        override fun onRewardVerify(isReward: Boolean) {
            if (isReward) EventBus.getDefault().post(TimeLimitTaskEvent())
        }

        override fun onAdClose() = done.run()

        // done also runs on error, so the caller's continuation does not depend on the video
        // playing.
        override fun onAdError(code: Int, msg: String?) = done.run()
    })

    /**
     * The dialog comes from the ARouter path and is cast to RulesDialogFragment; context must be a
     * FragmentActivity to supply its fragment manager.
     */
    fun showRule(view: View) = (ARouter.getInstance().build("/integral/rules_dialog").navigation() as RulesDialogFragment)
        .showDialog((context as FragmentActivity).supportFragmentManager, "rules")

    /** "去答题": back to the app's answering pages. */
    fun toWithdraw(view: View) = (context as Activity).finish()

    /**
     * MAIN mode makes EventBus call this on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayComplete(event: PlayCompleteEvent) =
        post("play", JSONObject().put("type", event.taskType).put("packName", event.packName), object : SimpleCallback<AddTaskScoreData>() {
            override fun onSuccess(t: AddTaskScoreData) = EventBus.getDefault().post(IntegralTaskScoreEvent())

            override fun onError(e: ApiException) = toast(e)
        })

    /**
     * Unregistering stops further PlayCompleteEvent deliveries, and clearing context drops the
     * reference to the activity.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        context = null
    }

    /**
     * With no context there is no toast, and the error is dropped.
     */
    private fun toast(e: ApiException) {
        context?.let { ToastUtil.showToast(it, e.message) }
    }

    /**
     * The path is appended after the integral API's base path, and the JSON text becomes the
     * request body.
     */
    private fun <T> post(path: String, body: JSONObject, callback: SimpleCallback<T>) =
        HttpClient.post("https://quiz-api.example/integral/v1/$path").upJson(body.toString()).execute(callback)

    /**
     * reified T makes the anonymous SimpleCallback's type argument the concrete result type at
     * each call site. crossinline is needed because then is called inside that object, not
     * directly in this function. The defaults are an empty JSON body and a then that does nothing.
     */
    private inline fun <reified T> request(path: String, live: MutableLiveData<T>, body: JSONObject = JSONObject(),
                                           crossinline then: (T) -> Unit = {}) =
        post(path, body, object : SimpleCallback<T>() {
            override fun onSuccess(t: T) {
                // The LiveData is set before then runs, so a then that reads the LiveData already
                // sees the new value.
                live.value = t
                then(t)
            }

            override fun onError(e: ApiException) = toast(e)
        })
}
