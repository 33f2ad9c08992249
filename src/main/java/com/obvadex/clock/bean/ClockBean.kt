/*
 * Gson-mapped check-in item. ClockAdapter uses left as progress, right as the target and click
 * value, price as the amount text, and status as whether it has been claimed.
 */
package com.obvadex.clock.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so missing JSON keys keep those values.
 */
data class ClockBean(
    @SerializedName("diff")
    var diff: Int = 0,
    @SerializedName("handler")
    var handler: Boolean = false,
    @SerializedName("left")
    var left: Int = 0,
    @SerializedName("price")
    var price: String = "",
    @SerializedName("progress")
    var progress: String = "",
    @SerializedName("right")
    var right: Int = 0,
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("title")
    var title: String = ""
) : BaseCustomViewModel()
