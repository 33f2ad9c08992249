/*
 * Data class holding answer totals, an error count, a level and a score, filled by Gson through
 * the SerializedName mappings of snake_case JSON keys.
 */
package com.obvadex.home.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

data class AnswerInfo(
        @SerializedName("alltotal")
        var alltotal: Int,
        @SerializedName("error_total")
        var errorTotal: Int,
        @SerializedName("level")
        var level: Int,
        @SerializedName("score")
        var score: Double,
        @SerializedName("success_total")
        var successTotal: Int) : BaseCustomViewModel() {

}
