package com.obvadex.home.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

/***
 * 新人提现判断参数
 */
data class NewUserJudge(
    @SerializedName("first_judge")
    var firstJudge :Boolean,

    @SerializedName("left")
    var left :String,

    @SerializedName("right")
    var right :String,

    @SerializedName("second_judge")
    var secondJudge :Boolean,

    @SerializedName("first_withdraw")
    var firstWithdraw:Boolean,

    @SerializedName("second_withdraw")
    var secondWithdraw:Boolean
): BaseCustomViewModel()
