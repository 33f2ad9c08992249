/*
 * Passes every callback of the wrapped listener straight through by interface delegation, and owns
 * one click counter for the request, created once and returned by getCountTrack on every call.
 */
package ad.sdk.core.listener.proxy.draw

import ad.sdk.core.count.CountTrackImpl
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.IAdNativeDrawLoadListener

/** Forwards to the listener and carries the request's count tracker for its ads. */
class NativeDrawLoadListenerProxy(adRequest: AdRequest, private val listener: IAdNativeDrawLoadListener) :
    IAdNativeDrawLoadListener by listener {
    private val countTrack = CountTrackImpl(adRequest)

    fun getCountTrack(): CountTrackImpl = countTrack
}
