/*
 * Adapts a Pangle draw-feed ad to ITTDrawFeedAdData by passing each call straight through, except
 * that the draw-video listener is wrapped. Each click first increments the click counter and then
 * reaches the caller's listener. The counter is passed in rather than created here, so several ads
 * of one request can share one tally.
 */
package ad.sdk.core.platform.obvadex.data

import android.app.Activity

import ad.sdk.core.count.CountTrackImpl
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.natives.ITTDrawFeedAdData

/** The Pangle draw-feed ad behind ITTDrawFeedAdData; its clicks are counted. */
class ObvaDexNativeDrawAdData(
    val adRequest: AdRequest,
    private val countTrack: CountTrackImpl,
    private val ad: TTDrawFeedAd
) : ITTDrawFeedAdData {
    override fun setActivityForDownloadApp(activity: Activity) = ad.setActivityForDownloadApp(activity)

    override fun setDrawVideoListener(listener: ITTDrawFeedAdData.DrawVideoListener) =
        ad.setDrawVideoListener(object : TTDrawFeedAd.DrawVideoListener {
            override fun onClick() {
                countTrack.clicks++
                listener.onClick()
            }

            override fun onClickRetry() = listener.onClickRetry()
        })

    override fun setCanInterruptVideoPlay(canInterrupt: Boolean) = ad.setCanInterruptVideoPlay(canInterrupt)
}
