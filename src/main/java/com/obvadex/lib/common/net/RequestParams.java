/*
 * Collects what one request needs in insertion-ordered maps, so headers, fields and file parts
 * keep the order they were added in; adding a key again keeps its first position but takes the new
 * value. The getters hand out the live maps, so callers may fill them directly too.
 */
package com.obvadex.lib.common.net;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request's URL, headers, parameters and files; a JSON post sends the parameter map unless a
 * JSON object is set.
 */
public class RequestParams {

    private String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, Object> fileParams = new LinkedHashMap<>();
    private Object jsonObjectParams;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, Object> getFileParams() {
        return fileParams;
    }

    public boolean isUsedMapParams() {
        return jsonObjectParams == null;
    }

    public Object getJsonObjectParams() {
        return jsonObjectParams;
    }

    public void addHeaders(String key, String value) {
        headers.put(key, value);
    }

    public void addParams(String key, Object value) {
        params.put(key, value);
    }

    /**
     * Kept apart from the plain fields; a second file under the same key replaces the first.
     */
    public void addFileParams(String key, File file) {
        fileParams.put(key, file);
    }
}
