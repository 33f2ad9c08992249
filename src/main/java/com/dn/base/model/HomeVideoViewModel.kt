/*
 * Sends POST requests to one base URL through HttpClient. The answer and double requests carry
 * JSON bodies, and parsed results go to the caller's SimpleCallback.
 */
package com.dn.base.model

import com.obvadex.home.bean.AnswerInfo
import com.obvadex.home.bean.HomeBean
import org.json.JSONObject
import shared.core.net.HttpClient
import shared.core.net.callback.SimpleCallback

/** The home page's requests: the video list, an answer, doubling a right answer's reward. */
class HomeVideoViewModel {
    fun requestVideos(callback: SimpleCallback<HomeBean>) = HttpClient.post("$URL/videos").execute(callback)

    fun requestAnswer(id: Int, select: Int, callback: SimpleCallback<AnswerInfo>) =
        HttpClient.post("$URL/answer").upJson(JSONObject().put("id", id).put("select", select).toString()).execute(callback)

    fun requestDouble(id: Int, callback: SimpleCallback<AnswerInfo>) =
        HttpClient.post("$URL/double").upJson(JSONObject().put("id", id).toString()).execute(callback)

    companion object {
        const val URL = "https://quiz-api.example/home/v1"
    }
}
