package com.dn.sdk.listener

import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData

/**
 * ObvaDexFullScreenLoadHelper delivers both callbacks on the UI thread, after onAdStartLoad.
 */
interface IAdFullScreenLoadListener : IAdStartLoadListener {
    /**
     * 广告请求成功的回调
     * @param ad 原生全屏视频
     */
    fun onFullScreenVideoCached(ad: ITTFullScreenVideoAdData)

    /**
     * 错误回调
     * @param code 错误码
     * @param msg 错误信息
     */
    fun onAdError(code: Int, msg: String?)
}
