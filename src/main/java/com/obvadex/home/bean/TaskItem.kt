/*
 * Holds one task's description, reward, progress text and completion flag, which Gson fills from
 * JSON keys of the same names.
 */
package com.obvadex.home.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality and copy cover all four fields, status included.
 */
data class TaskItem(
    /**
     * message  任务描述
     * price  任务赏金
     * progress  任务进度
     * status 任务是否完成
     */
    @SerializedName("message")
    var message: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("progress")
    var progress: String,
    @SerializedName("status")
    var status: Boolean
) : BaseCustomViewModel()
