/*
 * Shows a full-screen dialog that runs a chain of splash ads and closes itself when the chain
 * ends. initView reads the ad control settings, then either preloads and shows an ad (with a
 * backup ad as a second step) or loads one directly. Each ad's listeners decide whether to chain
 * to the next ad or call dismissAllowingStateLoss, and onDismiss then refreshes AppStatusManager
 * and posts HotStartEvent(false). A 5-second progress bar restarts on each resume, and the back
 * key is swallowed.
 */
package com.obvadex.main.ad.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.core.ad.manager.config.AdConfigManager
import app.core.base.manager.AppManager
import app.shared.ad.core.manager.PrepareAdManager
import app.shared.status.core.manager.AppStatusManager
import app.shared.utils.common.ColdStartRecorder
import com.dn.events.ad.HotStartEvent
import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.bean.preload.PreloadAd
import com.dn.sdk.listener.IPreloadAdListener
import com.dn.sdk.listener.impl.SimpleSplashListener
import com.obvadex.main.R
import com.obvadex.main.databinding.MainDialogHotStartBinding
import i.l.a.g_2
import com.obvadex.lib.common.utils.ScreenUtil
import java.lang.reflect.Field
import org.greenrobot.eventbus.EventBus

class HotStartDialog : DialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Set in onCreateView; the animator, the posted runnables and every ad call read it, so none
     * of them may run before the view exists.
     */
    lateinit var mDataBinding: MainDialogHotStartBinding

    var preloadEnabled = false
    /**
     * Gates the second ad on every path: true only when backup ads are enabled and enough time has
     * passed since cold start, as computed in initView.
     */
    var shouldShowSplash = false
    /**
     * Filled by the preload callback in loadPreloadAd and cleared on its error; showPreloadAd
     * falls back to showSplashAd while it is null or errored.
     */
    var preloadAd: PreloadAd? = null
    /**
     * Same role for the backup ad requested by loadBackupAd and shown by showBackupAd.
     */
    var backupPreloadAd: PreloadAd? = null
    /**
     * Set only after showPreloadAd calls showAd; the error listeners use it to close the dialog
     * only for a failure after the main ad was shown.
     */
    var adShown = false
    var progressAnimator: ValueAnimator? = null
    /**
     * False when the control bean's skip mode is 1, which also moves the ad container up by 98dp.
     */
    var allowSkip = true
    /**
     * The previous animator is cancelled first, which hides the bar through onAnimationCancel; the
     * new one counts 0 to 100 over 5000 ms, so progress is 50 at 2.5 s.
     */
    fun startProgressAnimation() {
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(0, 100)
        progressAnimator?.addUpdateListener {
            mDataBinding.pbProgress.progress = it.animatedValue as Int
        }
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                mDataBinding.pbProgress.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                mDataBinding.pbProgress.visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animation: Animator) {
                mDataBinding.pbProgress.visibility = View.VISIBLE
            }

        })
        progressAnimator?.duration = 5000
        progressAnimator?.start()
    }

    companion object Factory {
        fun create(): HotStartDialog {
            return HotStartDialog().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the full-screen theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.MainDialogTheme_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDataBinding = MainDialogHotStartBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    /**
     * Runs however the dialog closes, including each dismissAllowingStateLoss in the ad listeners.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AppStatusManager.reset()
        AppStatusManager.update(AppManager.getInstance().currentActivity())
        EventBus.getDefault().post(HotStartEvent(false))
    }
    override fun onResume() {
        super.onResume()
        startProgressAnimation()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        dialog?.setOnKeyListener(this)
    }

    private fun initView() {
        g_2.o0(this).apply {
            r(true)
            k0()
            l(false)
            G()
        }

        // View changes from this block are posted to the root view, whose post runs them on the UI
        // thread.
        PrepareAdManager.io {
            val bean = AdConfigManager.controlBean()
            this.preloadEnabled = bean.isPreloadEnabled()
            this.allowSkip = bean.getSkipMode() != 1
            mDataBinding.root.post { setAdBottomMargin(!allowSkip) }
            val showTimeFromAppColdStart = System.currentTimeMillis() - ColdStartRecorder.getColdStartTime()
            // Example: with a backup delay of 30000 and 60000 elapsed, this is true if backup ads
            // are enabled; at 20000 elapsed, or with backup ads off, it is false.
            shouldShowSplash =
                bean.isBackupAdEnabled() && showTimeFromAppColdStart > bean.getBackupAdDelay()
            // The ad chain starts on the main thread once the settings are read.
            mDataBinding.root.post { if (preloadEnabled) { loadPreloadAd(); showPreloadAd() } else showSplashAd() }
        }

    }

    /**
     * Direct path, used when preloading is off or no preloaded ad is usable; after this ad closes,
     * shouldShowSplash chooses between a second ad via loadSplashAd and closing, and an error
     * always closes.
     */
    private fun showSplashAd() {
        val listener = object : SimpleSplashListener() {
            override fun onAdDismiss() {
                super.onAdDismiss()
                if (shouldShowSplash) {
                    loadSplashAd()
                } else {
                    dismissAllowingStateLoss()
                }
            }

            override fun onAdError(errorCode: Int, message: String?) {
                super.onAdError(errorCode, message)
                dismissAllowingStateLoss()
            }
        }
        if (allowSkip) {
            PrepareAdManager.loadSplashAd(
                requireActivity(),
                mDataBinding.adFullContainer,
                !allowSkip,
                listener
            )
        } else {
            PrepareAdManager.loadSplashAd(
                requireActivity(),
                mDataBinding.adFullContainer,
                allowSkip,
                listener
            )
        }
    }

    /**
     * Last ad of a chain: both its dismissal and its error close the dialog.
     */
    private fun loadSplashAd() {
        val listener = object : SimpleSplashListener() {
            override fun onAdDismiss() {
                super.onAdDismiss()
                dismissAllowingStateLoss()
            }

            override fun onAdError(errorCode: Int, message: String?) {
                super.onAdError(errorCode, message)
                dismissAllowingStateLoss()
            }
        }
        if (allowSkip) {
            PrepareAdManager.loadSplashAd(
                requireActivity(),
                mDataBinding.adFullContainer,
                !allowSkip,
                listener
            )
        } else {
            PrepareAdManager.loadSplashAd(
                requireActivity(),
                mDataBinding.adFullContainer,
                allowSkip,
                listener
            )
        }
    }

    /**
     * The created ad object arrives through preLoadListener and is stored for showPreloadAd, while
     * splashListener decides what follows once the ad is shown.
     */
    private fun loadPreloadAd() {
        val preLoadListener = object : IPreloadAdListener {
            override fun onPreloadAdCreated(ad: PreloadAd) {
                this@HotStartDialog.preloadAd = ad
            }
        }

        val splashListener = object : SimpleSplashListener() {
            override fun onAdDismiss() {
                super.onAdDismiss()
                if (!shouldShowSplash) {
                    dismissAllowingStateLoss()
                } else {
                    showBackupAd()
                }
            }

            override fun onAdError(errorCode: Int, message: String?) {
                super.onAdError(errorCode, message)
                // Clearing preloadAd makes a later showPreloadAd fall back to showSplashAd; the
                // dialog closes only if the ad was already shown and the fragment is still
                // attached.
                preloadAd = null
                if (adShown && isAdded) {
                    dismissAllowingStateLoss()
                }
            }

            //备用广告请求曝光时机要选择在主广告曝光之后
            override fun onAdExposure() {
                super.onAdExposure()
                if (shouldShowSplash) {
                    loadBackupAd()
                }
            }
        }

        if (allowSkip) {
            PrepareAdManager.preloadSplashAd(
                requireActivity(),
                mDataBinding.adFullContainer,
                !allowSkip,
                preLoadListener,
                splashListener
            )
        } else {
            PrepareAdManager.preloadSplashAd(
                requireActivity(),
                mDataBinding.adFullContainer,
                allowSkip,
                preLoadListener,
                splashListener
            )
        }
    }

    /**
     * Requested only from the main ad's onAdExposure; its result is stored for showBackupAd, and
     * its dismissal closes the dialog.
     */
    private fun loadBackupAd() {
        val preLoadListener = object : IPreloadAdListener {
            override fun onPreloadAdCreated(ad: PreloadAd) {
                backupPreloadAd = ad
            }
        }
        val splashListener = object : SimpleSplashListener() {
            override fun onAdDismiss() {
                super.onAdDismiss()
                dismissAllowingStateLoss()
            }

            override fun onAdError(errorCode: Int, message: String?) {
                super.onAdError(errorCode, message)
                backupPreloadAd = null
                if (adShown) {
                    dismissAllowingStateLoss()
                }
            }
        }
        if (allowSkip) {
            PrepareAdManager.preloadSplashAd(
                requireActivity(),
                mDataBinding.adFullContainer,
                !allowSkip,
                preLoadListener,
                splashListener
            )
        } else {
            PrepareAdManager.preloadSplashAd(
                requireActivity(),
                mDataBinding.adFullContainer,
                allowSkip,
                preLoadListener,
                splashListener
            )
        }
    }

    /**
     * Reached via View.post from the settings block; the params must be assigned back for the
     * container to pick up the new margin.
     */
    private fun setAdBottomMargin(skipDisabled: Boolean) {
        val layoutParams: ConstraintLayout.LayoutParams = mDataBinding.adFullContainer.layoutParams as ConstraintLayout.LayoutParams
        if (skipDisabled) {
            layoutParams.bottomMargin = ScreenUtil.dp2px(98f).toInt()
        } else {
            layoutParams.bottomMargin = 0
        }
        mDataBinding.adFullContainer.layoutParams = layoutParams
    }
    /**
     * Runs right after loadPreloadAd; if the preload callback has not stored an ad by then, or the
     * ad is in the Error state, the direct splash path is used instead.
     */
    private fun showPreloadAd() {
        if (preloadAd == null || preloadAd!!.loadState == PreloadAdState.Error) {
            showSplashAd()
            return
        }
        preloadAd!!.showAd()
        adShown = true
    }

    /**
     * Called when the main preloaded ad closes; falls back to loadSplashAd when the backup was
     * never created or errored.
     */
    private fun showBackupAd() {
        if (backupPreloadAd == null || backupPreloadAd!!.loadState == PreloadAdState.Error) {
            loadSplashAd()
            return
        }
        backupPreloadAd!!.showAd()
    }

    /**
     * Adds the dialog with commitAllowingStateLoss so it can be shown after the host has saved its
     * state. Before that it sets DialogFragment's private mDismissed and mShownByMe by reflection,
     * as show would. A missing or inaccessible field is only logged, and the add still happens.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val dismissed: Field =
                DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shown: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * Consumes every back key event, down and up, so back cannot close the dialog; other keys
     * return false and are handled normally.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
