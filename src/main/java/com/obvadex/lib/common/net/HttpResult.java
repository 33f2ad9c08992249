/*
 * Mirrors the reply's three fields as public ones; isResultOk tests only code, never msg or data.
 */
package com.obvadex.lib.common.net;

/**
 * A reply mapped from {"code":..,"msg":..,"data":..}: code 0 is success, -1 a failed request.
 */
public class HttpResult<T> {

    public int code;
    public String msg;
    public T data;

    public boolean isResultOk() {
        return code == 0;
    }
}
