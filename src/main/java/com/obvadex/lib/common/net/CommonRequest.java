/*
 * Turns a RequestParams into an OkHttp Request in one of four shapes: GET with a query string,
 * URL-encoded form POST, JSON POST, or multipart POST. Each builder first rejects null params or
 * an empty URL with a RuntimeException. It then copies every header entry from the params and lets
 * Request.Builder assemble the result. Callers in CommonOkHttpClient catch these exceptions and
 * report an error to the listener instead of sending anything.
 */
package com.obvadex.lib.common.net;

import android.net.Uri;
import android.text.TextUtils;

import app.util.log.LogUtil;

import okio.ByteString;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class CommonRequest {

    /**
     * Content type given to every file part of a multipart upload.
     */
    public static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    public static final MediaType IMAGE_TYPE = MediaType.parse("image/png");
    /**
     * Content type of every JSON POST body, including the empty one sent when there is nothing to
     * serialize.
     */
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");


    /**
     * Set on the first getInstance call; the builder methods keep no instance state, so this one
     * object serves all callers.
     */
    public static CommonRequest mCommonRequest = null;

    public static CommonRequest getInstance(){

        // The lock is taken on every call, so two threads arriving together cannot create two
        // instances.
        synchronized (CommonRequest.class){
            if (mCommonRequest == null){
                mCommonRequest = new CommonRequest();
            }
        }
        return mCommonRequest;
    }

    /**
     * get请求
     */
    public Request createGetRequest(RequestParams requestParams){

        // The message says the body or params must not be empty; this throws for null params or a
        // null or empty URL.
        if (requestParams == null || TextUtils.isEmpty(requestParams.getUrl())){
            throw new RuntimeException("请求体或者请求参数不能为空");
        }
        // Starts as the bare URL and is replaced only when params exist; Request.Builder.url later
        // throws IllegalArgumentException for anything OkHttp can't parse as an http or https URL,
        // which the caller's catch turns into an error result.
        String urlGet = requestParams.getUrl();

        // Appends each param as key=value followed by '&', encoding only the value: URL U with
        // {a=1, b="x y"} becomes U + "?a=1&b=x%20y&". Keys go in raw, a null value gives "a=&",
        // and the order follows the map's iteration order.
        if (!requestParams.getParams().isEmpty()){
            StringBuilder builder = new StringBuilder(urlGet).append("?");
            for (Map.Entry<String, Object> objectEntry : requestParams.getParams().entrySet()) {
                builder.append(objectEntry.getKey());
                builder.append("=");
                builder.append(objectEntry.getValue()==null?"":Uri.encode(String.valueOf(objectEntry.getValue())));
                builder.append("&");
            }
            urlGet = builder.toString();
            // Logged only when params exist; the log holds the full URL including the values.
            LogUtil.i("请求路径" + requestParams.getUrl(), "请求参数" + urlGet);

        }

        //设置Header
        Headers.Builder headers = new Headers.Builder();

        if (!requestParams.getHeaders().isEmpty()){
            for (Map.Entry<String, String> entry : requestParams.getHeaders().entrySet()) {
                headers.add(entry.getKey(),entry.getValue());
            }
        }

        //创建一个请求
        return new Request.Builder()
                .url(urlGet)
                .headers(headers.build())
                .get()
                .build();
    }

    /**
     * 上传文件的请求
     */
    public Request createMultipartRequest(RequestParams requestParams, HttpResultListener listener){

        if (requestParams == null || TextUtils.isEmpty(requestParams.getUrl())){
            throw new RuntimeException("请求体或者请求参数不能为空");
        }

        String url = requestParams.getUrl();
        // A fresh random boundary for each request, so no two bodies share one and file bytes are
        // unlikely to contain it.
        String boundary = UUID.randomUUID().toString();
        // The body is built with MultipartBody's constructor directly, and the checks below keep
        // the same rules as OkHttp's MultipartBody.Builder: the type must be multipart and there
        // must be at least one part.
        MediaType type = MultipartBody.FORM;


        List<MultipartBody.Part> bodyParts = new ArrayList<>();
        ByteString boundaryBytes = ByteString.encodeUtf8(boundary);
        Objects.requireNonNull(type, "type == null");
        if (!type.type().equals("multipart")) {
            throw new IllegalArgumentException("multipart != " + type);
        }

        // Each File value becomes a part in field "files" whose filename is the map key. Each
        // String value becomes a plain field named by the key, with no filename. Values of any
        // other type are skipped, so a map holding only such values ends in the exception below.
        if (!requestParams.getFileParams().isEmpty()){
            //添加文件参数
            for (Map.Entry<String, Object> entry : requestParams.getFileParams().entrySet()){
                if (entry.getValue() instanceof File){
                    MultipartBody.Part part = MultipartBody.Part.createFormData("files",
                            entry.getKey(), RequestBody.create(FILE_TYPE, (File) entry.getValue()));
                    bodyParts.add(part);
                }else if (entry.getValue() instanceof String){
                    MultipartBody.Part part = MultipartBody.Part.createFormData(entry.getKey(),null,
                            RequestBody.create(null, String.valueOf(entry.getValue())));
                    bodyParts.add(part);
                }
            }
        }

        //设置Header
        Headers.Builder headers = new Headers.Builder();

        if (!requestParams.getHeaders().isEmpty()){
            for (Map.Entry<String, String> entry : requestParams.getHeaders().entrySet()) {
                headers.add(entry.getKey(),entry.getValue());
            }
        }

        // Thrown only after headers are gathered; the caller catches it and no request is sent.
        if (bodyParts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }

        RequestBody requestBody =  new MultipartBody(boundaryBytes, type, bodyParts);

        if (listener != null){
            // The body is wrapped in MultipartRequestBody only when a listener is given, and the
            // wrapper receives the listener alongside the original body.
            requestBody = new MultipartRequestBody(requestBody,listener);
        }

        //创建一个请求
        return new Request.Builder()
                .headers(headers.build())
                .url(url)
                .post(requestBody)
                .build();
    }

    /**
     * post请求
     */
    public Request createPostFormRequest(RequestParams requestParams){

        if (requestParams == null || TextUtils.isEmpty(requestParams.getUrl())){
            throw new RuntimeException("请求体或者请求参数不能为空");
        }

        String url = requestParams.getUrl();

        // Parallel lists of already-encoded names and values, where index i of one matches index i
        // of the other, as FormBody's constructor takes them.
        ArrayList<String> encodedNames = new ArrayList<>();
        ArrayList<String> encodedValues = new ArrayList<>();
        if(!requestParams.getParams().isEmpty()){
            for (Map.Entry<String, Object> objectEntry : requestParams.getParams().entrySet()) {
                String name = objectEntry.getKey();
                // A null value is sent as an empty field, e.g. {k=null} becomes "k=".
                String value = objectEntry.getValue() == null? "" : String.valueOf(objectEntry.getValue());
                Objects.requireNonNull(name, "name == null");
                // Each pair is encoded by building a one-field FormBody and reading back its
                // encoded name and value, so both get OkHttp's own form encoding before the real
                // body is assembled from the two lists.
                FormBody encoded = new FormBody.Builder().add(name, value).build();
                encodedNames.add(encoded.encodedName(0));
                encodedValues.add(encoded.encodedValue(0));
            }
        }

        //设置Header
        Headers.Builder headers = new Headers.Builder();
        if (!requestParams.getHeaders().isEmpty()){
            for (Map.Entry<String, String> entry : requestParams.getHeaders().entrySet()) {
                headers.add(entry.getKey(),entry.getValue());
            }
        }

        //创建一个请求
        return new Request.Builder()
                .url(url)
                .headers(headers.build())
                .post(new FormBody(encodedNames,encodedValues))
                .build();
    }

    /**
     * post请求
     */
    public Request createPostJsonRequest(RequestParams requestParams){

        if (requestParams == null || TextUtils.isEmpty(requestParams.getUrl())){
            throw new RuntimeException("请求体或者请求参数不能为空");
        }
        String url = requestParams.getUrl();

        RequestBody body = null;

        // Picks the body source: the params map when isUsedMapParams is set, otherwise the JSON
        // object params. Either source being null yields an empty JSON-typed body.
        if (requestParams.isUsedMapParams()){
            if (requestParams.getParams() != null){
                if (!requestParams.getParams().isEmpty()) {
                    for (Map.Entry<String, Object> objectEntry : requestParams.getParams().entrySet()) {
                        // Rewrites null values as "" in the caller's own map, so the change stays
                        // in requestParams after this call and each such key is serialized with an
                        // empty string, e.g. {k=null} gives {"k":""}.
                        requestParams.getParams().put(objectEntry.getKey(),objectEntry.getValue()==null?"":objectEntry.getValue());
                    }
                }
                String strData = new Gson().toJson(requestParams.getParams());
                LogUtil.i("请求路径" + requestParams.getUrl(), "请求参数" + strData);
                body = RequestBody.create(JSON_TYPE, strData);
            }else {
                body = RequestBody.create(JSON_TYPE, "");
            }
        }else {

            if (requestParams.getJsonObjectParams() != null){
                String strData = new Gson().toJson(requestParams.getJsonObjectParams());
                LogUtil.i("请求路径" + requestParams.getUrl(), "请求参数" + strData);
                body = RequestBody.create(JSON_TYPE, strData);
            }else {
                body = RequestBody.create(JSON_TYPE, "");
            }
        }

        //设置Header
        Headers.Builder headers = new Headers.Builder();
        // Only this builder also logs the headers, serialized as JSON.
        if (!requestParams.getHeaders().isEmpty()){
            LogUtil.i("请求路径" + requestParams.getUrl(), "请求头" + new Gson().toJson(requestParams.getHeaders()));
            for (Map.Entry<String, String> entry : requestParams.getHeaders().entrySet()) {
                headers.add(entry.getKey(),entry.getValue());
            }
        }

        //创建一个请求
        return new Request.Builder()
                .url(url)
                .headers(headers.build())
                .post(body)
                .build();
    }


}
