package com.dn.sdk.bean.integral

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.dn.sdk.listener.IDownloadAdListener

/**
 * @description : 广告数据
 */
interface IntegralAdData {

    /**
     * 获取图标
     */
    fun getIcon(): String

    /**
     * 获取应用名称
     */
    fun getAppName(): String

    /**
     * 获取程序包名
     */
    fun getPkName(): String

    /**
     * 获取下载地址
     */
    fun getApkUrl(): String

    /**
     * 获取深度url
     */
    fun getDeepLink(): String

    /**
     * 获取积分奖励
     */
    fun getPrice(): Int

    /**
     * 获取任务类型
     */
    fun getTaskType(): String

    /**
     * 广告唯一标识
     */
    fun getSourceRequestId(): String

    /**
     * 任务描述
     */
    fun getDesc(): String

    /**
     * 来源平台
     */
    fun getSourcePlatform(): String

    /**
     * 来源广告类型
     */
    fun getSourceAdType(): String

    /**
     * Kept apart from getSourceRequestId, which the comment above marks as the ad's unique
     * identifier. This one identifies the wall request.
     */
    fun getWallRequestId(): String

    /**
     * 绑定视图
     * @param context Context
     * @param view ViewGroup
     * @param clickView List<View>
     * @param listener IDownloadAdListener
     */
    fun bindView(
        context: Context,
        view: ViewGroup,
        clickView: List<View>,
        listener: IDownloadAdListener
    )

    /**
     * 上报激活
     */
    fun reportActive()

    /**
     * 下载广告
     */
    fun downLoadApk(context: Context, checkPermission: Boolean)

}
