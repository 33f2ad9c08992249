/*
 * Shows a list of integral task ads from IntegralDataManager under the "coupon" key, with a
 * countdown, a close icon and a banner ad. showDialog refuses to open while CountdownState.counter
 * is positive. initView closes at once when no cached ads exist; otherwise it fills llContent
 * through IntegralViewManager and loads a banner sized from the screen width. onResume then
 * observes the live ads, so later updates redraw or close the dialog. The "coupon" key in
 * refreshList and onResume has to match for those updates to reach the same list.
 */
package com.obvadex.dialog

import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd
import com.obvadex.integral.app.manager.IntegralViewManager
import com.obvadex.middle.dialog.BaseAdFragmentDialog
import com.example.module_dialog.R
import com.example.module_dialog.databinding.CommonDialogIntegralBinding
import com.dn.base.utils.CountdownState
import com.obvadex.integral.app.manager.IntegralDataManager
import lib.ads.core.manager.loader.AdBannerLoader
import com.obvadex.lib.common.utils.ScreenUtil

/**
 * 通用积分弹窗
 */
class IntegralDialog : BaseAdFragmentDialog<CommonDialogIntegralBinding>(false, false) {
    companion object {
        fun showDialog(activity: FragmentActivity?) {
            // While CountdownState.counter is positive, nothing is shown. This is checked before the
            // activity.
            if (CountdownState.counter.get() > 0) {
                return
            }
            if (activity?.isFinishing != false) {
                return
            }

            IntegralDialog().also { dialog ->
                activity.supportFragmentManager.let {
                    it.beginTransaction().add(dialog, "integral").commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 刷新 list视图
     */
    private fun refreshList(list: List<DnIntegralNativeAd>?) {
        // A null or empty list dismisses the dialog instead of drawing an empty panel. This covers
        // both the cached list at start and the live updates from onResume.
        if (list.isNullOrEmpty()) { //数组不存在或者为空
            dismissDialog()
            return
        }
        dataBinding?.let {
            // A new IntegralViewManager is created on every refresh and is given the activity,
            // which may be null, the llContent container, the list and the same key used in
            // onResume.
            IntegralViewManager().showTasks(
                activity,
                it.llContent,
                list,
                "coupon"
            )
        }
    }

    override fun countdownTime(seconds: Int) {
        dataBinding?.let {
            it.tvTimer.text = "${seconds}s"
            // At zero the timer is replaced by the close icon, which carries the dismiss listener
            // set in initView.
            if (seconds == 0) {
                it.tvTimer.visibility = View.GONE
                it.ivClose.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_integral
    }

    override fun isUseDataBinding(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        var list = IntegralDataManager.get().cachedAds()
        // Returns before any listener is set or any banner is loaded, so an empty cache only
        // triggers the dismiss.
        if (list.isNullOrEmpty()) { //数组不存在或者为空
            dismissDialog()
            return
        }
        dataBinding?.let {
            it.ivClose.setOnClickListener { dismissDialog() }
            it.tvTaskHint.text =
                Html.fromHtml("完成以下任务获得<font color='#FF783C'>元宝</font>奖励")
            refreshList(list)
            // Without an activity the banner is skipped, but the close listener and task list set
            // above remain in place.
            val theActivity = activity ?: return@let
            val screenWidth = ScreenUtil.screenWidth(theActivity)
            // The value passed to adaptPx scales with screen width. For example, 1080 gives 1080 /
            // 300 * 45 = 162.
            val bannerHeight = ScreenUtil.adaptPx(theActivity, (screenWidth / 300F * 45F).toInt())
            // The width argument is fixed at 345, while the height argument comes from the
            // screen-width calculation above; the last argument is null.
            AdBannerLoader.load(theActivity, it.flAdContainer, 345F, bannerHeight.toFloat(), null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume with this dialog as owner, in place of the last resume's
        // observer. A null or empty update closes the dialog, and any other update redraws the list.
        IntegralDataManager.get().liveAds("coupon").removeObservers(this@IntegralDialog)
        IntegralDataManager.get().liveAds("coupon")
            .observe(this@IntegralDialog, { ads ->
                if (ads == null) {
                    dismissDialog()
                    return@observe
                }
                if (ads.isNullOrEmpty()) { //数组不存在或者为空
                    dismissDialog()
                    return@observe
                }
                refreshList(ads)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Both containers are cleared inside one try, so an exception from the first call
            // skips the second.
            dataBinding?.flAdContainer?.removeAllViews()
            dataBinding?.flContent?.removeAllViews()
        } catch (e: Exception) {

        }
    }
}
