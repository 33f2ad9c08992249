package com.obvadex.home.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

/**
 * 修改用户信息返回
 */
class UpdateUserInfoData(
    /**
     * 状态码
     */
    @field:SerializedName("status")
    var status: String? = null
) : BaseCustomViewModel()
