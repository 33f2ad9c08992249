package com.dn.sdk.bean

import android.content.res.Configuration

/**
 * One ad request: the ad id, how many ads, the orientation and the size in dp.
 */
class AdRequest(
    var mAdId: String,
    var mAdCount: Int = 1,
    var mOrientation: Int = Configuration.ORIENTATION_PORTRAIT,
    var mWidthDp: Float = 0f,
    var mHeightDp: Float = 0f
)
