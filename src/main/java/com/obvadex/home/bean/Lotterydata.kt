/*
 * A Gson-mapped lottery payload: a message, a progress value and a time as strings, plus left,
 * right, diff and pre integers read from matching JSON keys.
 */
package com.obvadex.home.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

data class Lotterydata(

    @SerializedName("message")
    var message: String,

    @SerializedName("progress")
    var progress: String,
    @SerializedName("time")
    var time: String,

    @SerializedName("left")
    var left: Int,

    @SerializedName("right")
    var right: Int,

    @SerializedName("diff")
    var diff: Int,

    @SerializedName("pre")
    var pre: Int
) : BaseCustomViewModel()
