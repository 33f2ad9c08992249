/*
 * Gson-mapped pair of doubles read from "add" and "score", each defaulting to 0.0.
 */
package com.obvadex.clock.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

data class ClockNotice(
    @SerializedName("add")
    var add: Double = 0.0,
    @SerializedName("score")
    var score: Double = 0.0
) : BaseCustomViewModel()
