package com.dn.sdk.listener

import com.dn.sdk.bean.natives.ITTDrawFeedAdData

/**
 * Same shape as IAdDrawLoadListener, but delivers ITTDrawFeedAdData instead of express ads.
 */
interface IAdNativeDrawLoadListener : IAdStartLoadListener {
    /**
     * 错误回调
     * @param code 错误码
     * @param msg 错误信息
     */
    fun onAdError(code: Int, msg: String?)
    /**
     * 广告请求成功的回调
     * @param ads 原生模板广告
     */
    fun onAdLoad(ads: List<ITTDrawFeedAdData>)
}
