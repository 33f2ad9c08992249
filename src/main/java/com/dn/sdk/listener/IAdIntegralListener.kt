package com.dn.sdk.listener

import com.dn.sdk.bean.integral.IntegralError

import com.dn.sdk.bean.integral.IntegralAdData as IntegralAd

/**
 * Result of an integral ad request: either an IntegralError or the loaded ads.
 */
interface IAdIntegralListener {
    /**
     * 请求失败
     * @param error 错误信息
     */
    fun onError(error: IntegralError)

    /**
     * 请求成功
     * @param ads 广告对象列表
     */
    fun onSuccess(ads: List<IntegralAd>)
}
