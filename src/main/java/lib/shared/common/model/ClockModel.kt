/*
 * Wraps three POST calls under one base URL, each run through HttpClient.post with the caller's
 * callback. The list and notice calls send no body. The claim call sends the tier id as JSON, so
 * id 3 goes out as {"id":3}.
 */
package lib.shared.common.model

import com.obvadex.clock.bean.ClockInfo
import com.obvadex.clock.bean.ClockNotice
import com.obvadex.clock.bean.ReceiveClockInfo
import org.json.JSONObject
import shared.core.net.HttpClient
import shared.core.net.callback.SimpleCallback

/** The clock-in requests: the tiers (which clocks in today), the reward notice, a tier's claim. */
class ClockModel {
    fun requestClockList(callback: SimpleCallback<ClockInfo?>) = HttpClient.post("$URL/list").execute(callback)

    fun requestClockNotice(callback: SimpleCallback<ClockNotice?>) = HttpClient.post("$URL/notice").execute(callback)

    fun requestReceiveClock(id: Int, callback: SimpleCallback<ReceiveClockInfo?>) =
        HttpClient.post("$URL/receive").upJson(JSONObject().put("id", id).toString()).execute(callback)

    companion object {
        const val URL = "https://quiz-api.example/clock/v1"
    }
}
