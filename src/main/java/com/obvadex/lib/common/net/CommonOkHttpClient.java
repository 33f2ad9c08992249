/*
 * Sends HTTP requests through one shared OkHttp client. A request either runs asynchronously and
 * reports to a listener, or blocks and returns a string. Each public method asks the CommonRequest
 * singleton to build the request for its kind (GET, form POST, JSON POST, multipart upload) and
 * turns it into a Call on the shared client. It then hands the Call to a callback class that
 * reports back to the HttpResultListener. When building fails, no call is made and the listener is
 * told at once on the caller's thread, with an empty string and the listener's own error result.
 */
package com.obvadex.lib.common.net;

import app.util.log.LogUtil;

import java.util.concurrent.TimeUnit;

import shared.core.net.ServerSetting;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求的封装类
 */

public class CommonOkHttpClient {

    /**
     * Built once in the static block and used by every instance and every request, so its 15
     * second write, read and connect timeouts and the ServerSetting interceptor apply to all
     * calls.
     */
    public static OkHttpClient mOkHttpClient;

    /**
     * Lazily created by getInstance; the class has no instance fields, so all callers share this
     * one object.
     */
    public static CommonOkHttpClient mCommonOkHttpClient;

    /**
     * 静态代码块初始化一些数据
     */
    static {
        //okhttp构造器
        mOkHttpClient = new OkHttpClient.Builder()
                .writeTimeout(15, TimeUnit.SECONDS)//设置写入超时时间
                .readTimeout(15,TimeUnit.SECONDS)//设置读取超时时间
                .connectTimeout(15,TimeUnit.SECONDS)//设置连接超时时间
                .addInterceptor(new ServerSetting())
                .build();
    }

    /**
     * 获取单例类
     */
    public static CommonOkHttpClient getInstance(){
        // The lock is taken on every call, not only the first, so two threads arriving together
        // cannot both see null and create two instances.
        synchronized (CommonOkHttpClient.class){
            if(mCommonOkHttpClient==null){
                mCommonOkHttpClient = new CommonOkHttpClient();
            }
        }
        return mCommonOkHttpClient;
    }

    /**
     * 文件下载
     */
    public void downloadFile(RequestParams requestParams,HttpResultListener listener) {

        //创建一个请求
        Request request = null;
        // Stays null if building the request throws, and that null is what routes control to the
        // error branch below.
        Call call = null;
        try {
            //请求体
            request = CommonRequest.getInstance().createGetRequest(requestParams);
            //通过OkHttp客户端发起请求，并返回call
            call = mOkHttpClient.newCall(request);
        } catch (Exception e) {
            // Catches the RuntimeException that createGetRequest throws for null params or an
            // empty URL, among others; the stack trace is the only record of the cause, since the
            // listener gets only a generic error.
            e.printStackTrace();
        }

        //发送异步请求
        if (call != null){
            //执行文件的异步下载
            call.enqueue(new DownloadFileCallback(requestParams,listener));
        }else {
            if (listener != null){
                // Reached only when no call was made; the listener hears synchronously, before
                // this method returns, instead of on the main thread that DownloadFileCallback
                // uses.
                listener.httpComplete(requestParams,"",listener.createErrorResult());
            }
        }
    }

    /**
     * 外部调用的请求方法
     */
    public void get(RequestParams requestParams,HttpResultListener listener) {

        //创建一个请求
        Request request = null;
        // Same build-then-enqueue steps as downloadFile, but the response goes to
        // Response2JsonCallback together with the built request.
        Call call = null;
        try {
            //请求体
            request = CommonRequest.getInstance().createGetRequest(requestParams);
            //通过OkHttp客户端发起请求，并返回call
            call = mOkHttpClient.newCall(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //发送异步请求
        if (call != null){
            //执行数据的异步请求，并进行JSON映射封装
            call.enqueue(new Response2JsonCallback(requestParams,listener,request));
        }else {
            if (listener != null){
                listener.httpComplete(requestParams,"",listener.createErrorResult());
            }
        }
    }

    /**
     * 同步请求
     */
    public String getSynchronize(RequestParams requestParams){

        //创建一个请求
        Request request = null;
        // Blocking variant: the body is returned directly and no listener is involved.
        Call call = null;
        try {
            //请求体
            request = CommonRequest.getInstance().createGetRequest(requestParams);
            //通过okHttp客户端发起请求，并返回call
            call = mOkHttpClient.newCall(request);
        }catch (Exception e){
            e.printStackTrace();
        }

        //发送同步请求
        if (call != null){

            //执行请求
            Response response = null;
            try {
                // Blocks the calling thread for the whole exchange, and reading the body with
                // string() below waits for all of it as well.
                response = call.execute();
                String resultString = response.body().string();
                // Logs the full request and the whole response body on each call.
                LogUtil.i("请求响应","请求的路径和参数"+request.toString()+"响应内容\n"+resultString);
                return resultString;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // null on a build failure, a network failure and a read failure alike, so it can be told
        // apart from an empty body.
        return null;
    }

    /**
     * Posts params as a URL-encoded form body built by createPostFormRequest; otherwise it follows
     * the same flow and error reporting as get.
     */
    public void postForm(RequestParams requestParams,HttpResultListener listener){

        //创建一个请求
        Request request = null;
        Call call = null;
        try {
            //请求体
            request = CommonRequest.getInstance().createPostFormRequest(requestParams);
            //通过okhttp客户端发起请求，并返回call
            call = mOkHttpClient.newCall(request);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (call != null){
            //执行数据的异步请求，并进行Json映射封装
            call.enqueue(new Response2JsonCallback(requestParams,listener,request));
        }else {
            if (listener != null){
                listener.httpComplete(requestParams,"",listener.createErrorResult());
            }
        }
    }

    /**
     * 外部调用的请求方法
     */
    public void postJson(RequestParams requestParams,HttpResultListener listener) {

        //创建一个请求
        Request request = null;
        // JSON POST: createPostJsonRequest serializes either the params map or the JSON object
        // params into the body.
        Call call = null;
        try {
            //请求体
            request = CommonRequest.getInstance().createPostJsonRequest(requestParams);
            //通过OkHttp客户端发起请求，并返回call
            call = mOkHttpClient.newCall(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //发送异步请求
        if (call != null){
            //执行数据的异步请求，并进行JSON映射封装
            call.enqueue(new Response2JsonCallback(requestParams,listener,request));
        }else {
            if (listener != null){
                listener.httpComplete(requestParams,"",listener.createErrorResult());
            }
        }
    }

    /**
     * 带进度监听的文件上传
     */
    public void uploadFileProgress(RequestParams requestParams,HttpResultListener listener) {

        //创建一个请求
        Request request = null;
        Call call = null;
        try {
            //请求体
            request = CommonRequest.getInstance().createMultipartRequest(requestParams,listener);
            //通过OkHttp客户端发起请求，并返回call
            call = mOkHttpClient.newCall(request);

        } catch (Exception e) {
            // Also catches the IllegalStateException that createMultipartRequest throws when no
            // file or string part was added.
            e.printStackTrace();
        }

        //发送异步请求
        if (call != null){
            //执行数据的异步请求，并进行JSON映射封装
            call.enqueue(new Response2JsonCallback(requestParams, listener,request));
        }else {
            if (listener != null){
                listener.httpComplete(requestParams,"",listener.createErrorResult());
            }
        }
    }
}
