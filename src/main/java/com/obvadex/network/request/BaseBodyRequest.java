/*
 * Overrides the base request's body so that every request of this kind sends JSON: the text set by
 * upJson, or an empty string before upJson is called, always labelled application/json in UTF-8.
 */
package com.obvadex.network.request;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import shared.core.net.request.BaseRequest;

/**
 * A request that posts a body: the JSON given to upJson, or an empty one.
 */
public class BaseBodyRequest extends BaseRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    protected String json = "";

    public BaseBodyRequest(String url) {
        super(url);
    }

    public BaseBodyRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected RequestBody body() {
        return RequestBody.create(json, JSON);
    }
}
