/*
 * Subclasses implement complete, and httpComplete passes the raw HttpResult on unchecked as
 * HttpResult<T>. createErrorResult gives a result with code -1 and no message or data. A download
 * subclass overrides getDownFilePath and onProgress, which by default return null and do nothing.
 */
package com.obvadex.lib.common.net;

import androidx.annotation.NonNull;

/**
 * Receives a request's result on the main thread, its data mapped to T (the subclass's type
 * argument); a download also gets its target path and progress.
 */
public abstract class HttpResultListener<T> {

    public abstract void complete(RequestParams params, String body, @NonNull HttpResult<T> result);

    @SuppressWarnings("unchecked")
    public void httpComplete(RequestParams params, String body, HttpResult result) {
        complete(params, body, result);
    }

    public HttpResult createErrorResult() {
        HttpResult<T> result = new HttpResult<>();
        result.code = -1;
        return result;
    }

    /** Where a download is written. */
    public String getDownFilePath() {
        return null;
    }

    public void onProgress(int percent) {
    }
}
