/*
 * Gson-mapped home payload holding the list of VideoInfo entries.
 */
package com.obvadex.home.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

data class HomeBean(
    @SerializedName("list")
    var list: MutableList<VideoInfo>
) : BaseCustomViewModel()
