/*
 * Gson wrapper that maps the JSON "item" array to the list of ClockBean rows.
 */
package com.obvadex.clock.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

data class ClockInfo(
    @SerializedName("item")
    var list: MutableList<ClockBean>
) : BaseCustomViewModel()
