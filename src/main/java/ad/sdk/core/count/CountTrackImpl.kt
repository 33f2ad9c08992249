/*
 * Holds a mutable click tally that draw-ad wrappers increment on each click.
 */
package ad.sdk.core.count

import com.dn.sdk.bean.AdRequest

/** Counts the clicks of the ads of one request. */
class CountTrackImpl(val adRequest: AdRequest) {
    var clicks = 0
}
