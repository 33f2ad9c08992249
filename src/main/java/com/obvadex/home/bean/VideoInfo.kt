/*
 * An observable question bean. isVideo tells a video question from a text-only one by whether url
 * is null or empty.
 */
package com.obvadex.home.bean

import com.obvadex.common.contract.BaseCustomViewModel

/** One video question: select is the user's answer (0 none, 1 A, 2 B), correct the right one. */
data class VideoInfo(
    var id: Int = 0,
    var url: String? = null,
    var question: String? = null,
    var solution1: String? = null,
    var solution2: String? = null,
    var select: Int = 0,
    var correct: Int = 0
) : BaseCustomViewModel() {
    fun isVideo() = !url.isNullOrEmpty()
}
