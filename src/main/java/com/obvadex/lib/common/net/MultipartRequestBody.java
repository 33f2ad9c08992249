/*
 * Wraps another request body, passing its type and length through, and counts bytes while writeTo
 * streams the inner body into the real sink. Each counted write becomes a whole percent of
 * contentLength, posted to the listener's onProgress on the main looper.
 */
package com.obvadex.lib.common.net;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * An upload body that reports the percent written to the listener on the main thread.
 */
public class MultipartRequestBody extends RequestBody {

    /**
     * One main-looper handler shared by all bodies; its posts run in the order made, so percents
     * arrive in the order the bytes were written.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final RequestBody body;
    private final HttpResultListener listener;

    public MultipartRequestBody(RequestBody body, HttpResultListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(@NonNull Buffer source, long count) throws IOException {
                super.write(source, count);
                written += count;
                // For a 2000-byte body, a first 500-byte write gives 500 * 100 / 2000 = 25, and
                // the last write gives 100.
                int percent = (int) (written * 100 / total);
                MAIN.post(() -> listener.onProgress(percent));
            }
        });
        body.writeTo(counting);
        // Pushes bytes still held in the counting buffer through the counter, so the last writes
        // and their percent happen before writeTo returns.
        counting.flush();
    }
}
