/*
 * Gson-mapped reply with a message, an integer money value, and a score kept as text that defaults
 * to "0".
 */
package com.obvadex.clock.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

data class ReceiveClockInfo(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("money")
    var money: Int = 0,
    @SerializedName("score")
    var score: String = "0"
) : BaseCustomViewModel()
