package com.dn.network.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    /** True when the device has a connected network. */
    @JvmStatic
    fun isConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
