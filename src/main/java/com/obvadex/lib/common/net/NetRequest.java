/*
 * Collects a URL, parameters, headers and a listener through a fluent builder, then sends them as
 * either a GET or a JSON POST. The builder creates one RequestParams up front, and build passes
 * that same object to the NetRequest, so both refer to the same params. send checks the URL and
 * the listener, then hands off to the shared CommonOkHttpClient, which reports the result to the
 * listener.
 */
package com.obvadex.lib.common.net;

import android.text.TextUtils;

import java.io.File;
import java.util.Objects;

public class NetRequest {


    public final RequestParams requestParams;
    public final HttpResultListener<?> resultListener;

    /**
     * 是否是get方法的调用
     */
    public boolean isGetMethod;

    /**
     * 标志码
     */
    public final int hasCode;

    /**
     * 构造
     */
    private NetRequest(RequestParams requestParams, HttpResultListener<?> listener, boolean isGetMethod) {
        this.requestParams = requestParams;
        this.resultListener = listener;
        this.isGetMethod = isGetMethod;
        // Stored once at construction from hashCode(), which this class does not override.
        this.hasCode = hashCode();
    }

    public int getHasCode() {
        return hasCode;
    }

    public RequestParams getRequestParams() {
        return requestParams;
    }

    public HttpResultListener<?> getResultListener() {
        return resultListener;
    }

    public boolean isGetMethod() {
        return isGetMethod;
    }

    public static RequestBuilder builderRequestBuilder() {
        return new RequestBuilder();
    }

    /**
     * 开始请求
     */
    public void send() {
        // Throws NullPointerException, not IllegalArgumentException, for a null or empty URL, and
        // does so before the listener check.
        if (TextUtils.isEmpty(requestParams.getUrl())) {
            throw new NullPointerException("请求地址不能为空。");
        }
        Objects.requireNonNull(resultListener, "HttpResultListener不能为空。");
        // isGetMethod is false by default, so a request goes out as a JSON POST unless
        // setMethod(true) was called.
        if (isGetMethod) {
            CommonOkHttpClient.getInstance().get(getRequestParams(), getResultListener());
        } else {
            CommonOkHttpClient.getInstance().postJson(getRequestParams(), getResultListener());
        }
    }

    public static class RequestBuilder {

        /**
         * 请求体
         */
        public RequestParams requestParams;
        /**
         * 回掉的接口
         */
        public HttpResultListener<?> resultListener;


        /**
         * 是否是get请求方法
         */
        public boolean isGetMethod;


        private RequestBuilder() {
            // build passes on this very instance, so params or headers added through the builder
            // after build still reach the built request.
            requestParams = new RequestParams();
        }

        public RequestParams getRequestParams() {
            return requestParams;
        }

        /**
         * 设置请求的地址
         */
        public RequestBuilder setRequestUrl(String url) {
            this.requestParams.setUrl(url);
            return this;
        }

        /**
         * 设置回调接口
         */
        public RequestBuilder setRequestListener(HttpResultListener<?> resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        /**
         * 设置是get方法调用，还是post方法调用
         */
        public RequestBuilder setMethod(boolean isGetMethod) {
            this.isGetMethod = isGetMethod;
            return this;
        }


        /**
         * 添加Header 一般是固定的参数
         */
        public RequestBuilder addHeaders(String key, String value) {
            requestParams.addHeaders(key, value);
            return this;
        }

        /**
         * 添加请求参数,这里面请求的参数可能是在变化的
         */
        public RequestBuilder addParams(String key, Object value) {
            requestParams.addParams(key, value);
            return this;
        }


        /**
         * 添加文件参数
         */
        public RequestBuilder addFileParams(String key, File value) {
            requestParams.addFileParams(key, value);
            return this;
        }

        public NetRequest build() {
            // Takes resultListener and isGetMethod as they are at this moment; a null listener is
            // caught only later, by send.
            return new NetRequest(requestParams, resultListener, isGetMethod);
        }

    }

}
