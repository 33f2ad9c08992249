/*
 * Holds the process-wide ad settings as mutable singletons. adIds names the id for each placement,
 * and control holds the frequency, preload and backup options. Both can be replaced at run time,
 * and controlBean returns whichever AdControlBean is current.
 */
package app.core.ad.manager.config

import com.obvadex.common.ad.bean.AdIdConfigBean

/**
 * Ad frequency and splash settings; delays in milliseconds.
 */
class AdControlBean(
    var idleInterstitialDelay: Long = 30_000L,
    var rewardVideoCountLimit: Int = 3,
    private val preloadEnabled: Boolean = true,
    private val skipMode: Int = 0,
    private val backupAdEnabled: Boolean = false,
    private val backupAdDelay: Long = 30_000L
) {
    fun isPreloadEnabled() = preloadEnabled
    fun getSkipMode() = skipMode
    fun isBackupAdEnabled() = backupAdEnabled
    fun getBackupAdDelay() = backupAdDelay
}

/** The ad ids and the control settings every ad request reads. */
object AdConfigManager {
    var adIds = AdIdConfigBean(
        "splash", "banner", "interstitial", "native_template",
        "reward_video", "invalid_reward_video", "native_draw", "full_screen_video"
    )
    /**
     * Reassigning it affects every later read, but not references callers already hold.
     */
    var control = AdControlBean()

    fun controlBean(): AdControlBean = control
}
