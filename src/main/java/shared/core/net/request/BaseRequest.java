/*
 * Builds an OkHttp request from the URL and body(), adds the token as Authorization when
 * ScoreManager reports a login, and enqueues the request on CommonOkHttpClient. The reply is
 * parsed on OkHttp's thread, and every outcome is posted through one main-looper Handler, so
 * callbacks never run on the network thread. Subclasses supply the body; the base class sends
 * none.
 */
package shared.core.net.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.base.user.manager.ScoreManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.lib.common.net.CommonOkHttpClient;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import shared.core.base.json.JsonUtils;
import shared.core.net.callback.SimpleCallback;

/**
 * One request to the backend. The reply is {"code":0,"msg":..,"data":..}; code 0 hands data to
 * onSuccess, any other code or a failed call to onError, both on the main thread.
 */
public class BaseRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;

    public BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /** The body to send; null sends a GET. */
    protected RequestBody body() {
        return null;
    }

    public <T> void execute(SimpleCallback<T> callback) {
        RequestBody body = body();
        // A null body selects GET, since OkHttp refuses a POST without a body and a GET with one.
        Request.Builder request = new Request.Builder().url(url).method(body == null ? "GET" : "POST", body);
        if (ScoreManager.isLogin()) {
            request.header("Authorization", ScoreManager.getToken());
        }
        CommonOkHttpClient.mOkHttpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Transport failures report code -1 with the exception's message.
                MAIN.post(() -> callback.onError(new ApiException(-1, e.getMessage())));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // A reply that isn't a JSON object, or that lacks code, throws here and ends
                    // in the catch.
                    int code = reply.get("code").getAsInt();
                    if (code != 0) {
                        String msg = reply.get("msg").getAsString();
                        MAIN.post(() -> callback.onError(new ApiException(code, msg)));
                        return;
                    }
                    // T comes from the callback's class: new SimpleCallback<ClockInfo>() {} yields
                    // ClockInfo, while a callback whose superclass has no type argument fails the
                    // cast and lands in the catch.
                    Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    // A missing or null data becomes the text null, which Gson turns into a null T
                    // for onSuccess.
                    T data = JsonUtils.fromJson(String.valueOf(reply.get("data")), type);
                    MAIN.post(() -> callback.onSuccess(data));
                } catch (Exception e) {
                    // Parse errors report the HTTP status code with the exception's text.
                    MAIN.post(() -> callback.onError(new ApiException(response.code(), String.valueOf(e))));
                }
            }
        });
    }
}
