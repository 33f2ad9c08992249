/*
 * Shows a dialog listing task ads from IntegralDataManager above a banner ad, with both cancel
 * flags passed as false. showDialog adds it as a fragment. initView reads the cached ads and
 * dismisses the dialog when there are none; otherwise it fills the list and loads the banner.
 * onResume observes the live "coupon" ads, so refreshList redraws the list on each update or
 * dismisses the dialog when the list is empty.
 */
package com.obvadex.dialog

import android.text.Html
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd
import com.obvadex.integral.app.manager.IntegralViewManager
import com.example.module_dialog.R
import com.example.module_dialog.databinding.CommonDialogIntegralBinding

import com.obvadex.integral.app.manager.IntegralDataManager
import lib.ads.core.manager.loader.AdBannerLoader
import com.obvadex.lib.common.utils.ScreenUtil

class IntegralFragmentDialog : BaseFragmentDialog<CommonDialogIntegralBinding>(false,false) {

    override fun getLayoutId(): Int = R.layout.common_dialog_integral
    override fun isUseDataBinding(): Boolean = true

    companion object {

        /**
         * Does nothing for a null or finishing activity, and commitAllowingStateLoss lets the add
         * go through even after the activity's state is saved.
         */
        fun showDialog(context: FragmentActivity?) {
            context?.run {
                if (!isFinishing) {
                    val dialog = IntegralFragmentDialog()
                    supportFragmentManager.beginTransaction().add(dialog, "integral").commitAllowingStateLoss()
                }
            }
        }
    }


    override fun initView() {
        // super starts the countdown first, so the timer is already running even when the ad check
        // below dismisses the dialog.
        super.initView()
        val ads: MutableList<DnIntegralNativeAd>? = IntegralDataManager.get().cachedAds();
        if (ads == null || ads.size == 0) {
            dismissDialog();
            return
        }
        val binding = dataBinding ?: return
        binding.ivClose.setOnClickListener {
            dismissDialog()
        }
        binding.tvTaskHint.text = Html.fromHtml("完成以下任务获得<font color='#FF783C'>元宝</font>奖励");
        refreshList(ads);
        val activity = activity ?: return
        // The height keeps a 300:45 ratio to the screen width; for example, a 1080 px wide screen
        // gives 162 before adaptPx.
        val bannerHeightPx = ScreenUtil.screenWidth(activity) / 300f * 45f
        //计算banner的高度
        val height = ScreenUtil.adaptPx(activity, bannerHeightPx.toInt())
        AdBannerLoader.load(activity, binding.flAdContainer, 345f, height.toFloat(), null)
    }

    private fun refreshList(ads: MutableList<DnIntegralNativeAd>?) {
        if (ads == null || ads.isEmpty()) {
            dismissDialog()
            return;
        }
        val dataBinding = dataBinding ?: return;
        // Passes the "coupon" tag, the same key that onResume observes.
        IntegralViewManager().showTasks(activity, dataBinding.llContent, ads, "coupon");
    }

    override fun onResume() {
        super.onResume()
        IntegralDataManager.get()
            .liveAds("coupon")
            .observe(this) { t ->
                refreshList(t);
            };
    }

    override fun countdownTime(totalSeconds: Int) {
        dataBinding?.run {
            tvTimer.text = "${totalSeconds}s"
            // Reaching 0 replaces the timer text with the close button.
            if (totalSeconds == 0) {
                tvTimer.visibility = View.GONE
                ivClose.visibility = View.VISIBLE
            }
        }

    }
}
