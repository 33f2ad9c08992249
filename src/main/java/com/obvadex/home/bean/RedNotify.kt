/*
 * Gson-mapped red packet notice with score and add amounts, both defaulting to 0.0.
 */
package com.obvadex.home.bean

import com.google.gson.annotations.SerializedName

import com.obvadex.common.contract.BaseCustomViewModel

data class RedNotify(
    @SerializedName("score")
    var score: Double = 0.0,

    @SerializedName("add")
    var add: Double = 0.0
) : BaseCustomViewModel()
