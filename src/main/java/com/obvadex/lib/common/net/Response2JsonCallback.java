/*
 * Receives OkHttp's reply on its calling thread, reads the whole body as text, logs it with the
 * request, and parses it into HttpResult, with the data type taken from the type argument of the
 * listener's generic superclass. Failure and reply both end in deliver, which posts one
 * httpComplete to the main looper.
 */
package com.obvadex.lib.common.net;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import app.util.log.LogUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import shared.core.base.json.JsonUtils;

/**
 * Maps a reply to HttpResult of the listener's data type and hands it over on the main thread;
 * a failed call or an unreadable reply gives the listener's error result.
 */
public class Response2JsonCallback implements Callback {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final RequestParams params;
    private final HttpResultListener listener;
    private final Request request;

    public Response2JsonCallback(RequestParams params, HttpResultListener listener, Request request) {
        this.params = params;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // No result here, so the listener gets its own error result.
        deliver("", null);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        String body = "";
        HttpResult result = null;
        try {
            body = response.body().string();
            LogUtil.i("请求响应", request + "\n" + body);
            // A listener made as an anonymous subclass such as new Listener<User>() {} yields
            // User; a class with no type argument, or a null listener, falls back to Object.
            Type generic = listener == null ? null : listener.getClass().getGenericSuperclass();
            Type data = generic instanceof ParameterizedType
                    ? ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
            result = JsonUtils.fromJson(body, TypeToken.getParameterized(HttpResult.class, data).getType());
        } catch (Exception e) {
            // A read or parse error leaves result null, so deliver still runs once and hands over
            // the error result.
            e.printStackTrace();
        }
        deliver(body, result);
    }

    private void deliver(String body, HttpResult result) {
        if (listener != null) {
            // Without a listener nothing is posted; the error result is made only when parsing
            // gave nothing.
            MAIN.post(() -> listener.httpComplete(params, body, result != null ? result : listener.createErrorResult()));
        }
    }
}
