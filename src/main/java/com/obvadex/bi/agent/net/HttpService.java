/*
 * Blocking JSON POSTs for the analytics agent that share one private helper. getToken stores the
 * token the server returns, and sendReport sends events with that token as a header. Every failure
 * ends as a null reply, which the public methods turn into no token or false.
 */
package com.obvadex.bi.agent.net;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.bi.entity.ActionBean;
import com.obvadex.bi.utils.Constants;
import com.obvadex.bi.utils.PhoneInfoUtils;
import com.obvadex.lib.common.net.CommonOkHttpClient;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import shared.core.base.json.JsonUtils;

/**
 * The analytics server, called from WorkThread on the app's OkHttp client: an upload token for the
 * app, then batches of events sent with it.
 */
public class HttpService {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** Keeps the token the server gives for this app in Constants; none when it can't be had. */
    public static void getToken(Context context, String url) {
        JsonObject body = new JsonObject();
        body.addProperty("appkey", PhoneInfoUtils.getAppKey(context));
        JsonObject reply = post(url, null, body);
        if (reply != null) {
            // Written to a volatile field, so threads that send later see the new token.
            Constants.INSTANCE.token = reply.getAsJsonObject("data").get("token").getAsString();
        }
    }

    /** True when the server took the batch. */
    public static boolean sendReport(String url, ArrayList<ActionBean> events) {
        JsonObject body = new JsonObject();
        // Serialized and parsed back so the events nest as a JSON array rather than as one quoted
        // string.
        body.add("events", JsonParser.parseString(JsonUtils.toJson(events)));
        return post(url, Constants.INSTANCE.token, body) != null;
    }

    /** The reply when its code is 0, else null. */
    private static JsonObject post(String url, String token, JsonObject body) {
        Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(body.toString(), JSON));
        // Until getToken succeeds the token is null, and the request goes without the header.
        if (token != null) {
            request.header("token", token);
        }
        // execute blocks the calling thread. The try closes the response, and any exception,
        // whether from the network, a non-JSON body or a missing code, gives null.
        try (Response response = CommonOkHttpClient.mOkHttpClient.newCall(request.build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return reply.get("code").getAsInt() == 0 ? reply : null;
        } catch (Exception e) {
            return null;
        }
    }
}
