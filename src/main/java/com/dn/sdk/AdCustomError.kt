/*
 * Each constant pairs a numeric error code with a user-facing message.
 */
package com.dn.sdk

/**
 * Request checks the ad layer fails before asking the SDK.
 */
enum class AdCustomError(val code: Int, val errorMsg: String) {
    ParamsAdIdNullOrBlank(10001, "广告id为空"),
    ParamsAdCountError(10002, "广告数量超过上限")
}
