/*
 * Gson-mapped state of the new-user red packet. Every field has a default value. Amounts stay
 * strings, score "0" and maxScore "0.0", exactly as written in the JSON.
 */
package com.obvadex.home.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

data class NewUserRedPackageBean(
    /**
     * 是否是新用户
     */
    @SerializedName("is_new")
    var isNew: Boolean = false,

    /**
     * 是否已经领取
     */
    @SerializedName("is_get")
    var isGet: Boolean = false,

    /**
     * 是否需要观看视频
     */
    @SerializedName("need_watch_video")
    var needWatchVideo: Boolean = false,

    /**
     * 本次获取金额
     */
    @SerializedName("score")
    var score: String = "0",

    /**
     * 本次获最大金额
     */
    @SerializedName("max_score")
    var maxScore: String = "0.0"
) : BaseCustomViewModel()
