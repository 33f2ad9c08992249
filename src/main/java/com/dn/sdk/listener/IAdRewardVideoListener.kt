package com.dn.sdk.listener

/**
 * Full reward video lifecycle, plus reports through IAdEcpmReportListener. onRewardVerify says
 * whether a reward is granted.
 */
interface IAdRewardVideoListener : IAdStartLoadListener, IAdEcpmReportListener {

    /**
     * onAdLoad 激励视频广告素材加载到资源成功回调
     */
    fun onAdLoad()

    /**
     * 缓存成功回调
     */
    fun onVideoCached()

    /**
     * 错误回调
     * @param code 错误码
     * @param msg 错误信息
     */
    fun onAdError(code: Int, msg: String?)

    /**
     * 广告展示回调
     */
    fun onAdShow()

    /**
     * 广告点击回调
     */
    fun onAdVideoClick()

    /**
     * 广告关闭回调
     */
    fun onAdClose()


    /**
     * 播出完整个视频
     */
    fun onVideoComplete()

    /**
     * 广告激励校验
     * @param isReward 是否奖励
     */
    fun onRewardVerify(isReward: Boolean)

    /**
     * 调用所返回的状态
     * @param status 状态
     * @param msg 附带信息
     */
    fun onAdStatus(status: Int, msg: Any?)
}
