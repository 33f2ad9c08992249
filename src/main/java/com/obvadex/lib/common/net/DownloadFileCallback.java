/*
 * Receives the result of an asynchronous download, streams the body to a file path taken from the
 * listener, and reports progress and the outcome on the main thread. onResponse runs on OkHttp's
 * worker thread and does the disk writing there. Only the listener calls move to the main looper
 * through mHandler: progress messages during the copy, and a posted result afterwards. Success
 * reaches the listener as an HttpResult with code 0, every failure as code -1, always with an
 * empty string.
 */
package com.obvadex.lib.common.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obvadex.lib.common.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

public class DownloadFileCallback implements Callback {
    /**
     * 进度信息
     */
    public static final int PROGRESS_MESSAGE = 0x01;
    /**
     * 主线程handler
     * 由于handler默认情况下和当前线程的Looper绑定，
     * 而Callback执行的线程是在子线程中，所以这里我们使用主线程的looper
     */
    public final Handler mHandler;
    /**
     * Read from the listener once, at construction, so the listener must be non-null there even
     * though later calls check it for null.
     */
    public String mFilePath;
    public HttpResultListener mDownloadFileListener;

    public RequestParams requestParams;

    public DownloadFileCallback(RequestParams requestParams, HttpResultListener listener) {
        this.requestParams = requestParams;
        this.mDownloadFileListener = listener;
        mFilePath = listener.getDownFilePath();
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case PROGRESS_MESSAGE:
                        if (mDownloadFileListener != null) {
                            mDownloadFileListener.onProgress((Integer) msg.obj);
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // The exception is dropped; the listener only learns that the call failed.
        mHandler.post(() -> deliverFailure());
    }

    @Override
    public void onResponse(Call call, final Response response) {
        // The whole copy finishes before anything is posted, and all messages go through the same
        // handler queue, so every progress message is handled before the result.
        File file = handleResponse(response);
        mHandler.post(() -> deliverResult(file));
    }

    private void deliverResult(File file) {
        if (file == null) {
            if (mDownloadFileListener != null) {
                mDownloadFileListener.httpComplete(requestParams,"",createErrorResult());
            }
        } else {
            if (mDownloadFileListener != null) {
                HttpResult result = createErrorResult();
                // The success result is an error result with its code overwritten to 0; its other
                // fields keep HttpResult's defaults.
                result.code = 0;
                mDownloadFileListener.httpComplete(requestParams,"",result);
            }
        }
    }

    private void deliverFailure() {

        if (mDownloadFileListener != null) {
            mDownloadFileListener.httpComplete(requestParams,"",createErrorResult());
        }
    }

    private File handleResponse(Response response) {
        InputStream is = null;
        // Copies in 2048-byte chunks and sends one progress message per chunk read.
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            // An error status (404, 500 ...) carries an error page, not the file: reported as code -1.
            if (!response.isSuccessful()) {
                return null;
            }
            // Called on the target path before the output stream is opened there.
            FileUtils.getInstance().checkLocalFilePath(mFilePath);
            File file = new File(mFilePath);
            fos = new FileOutputStream(file);
            is = response.body().source().inputStream();
            long total = response.body().contentLength();
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Percent of bytes read so far, e.g. 1024 of 4096 gives 25; 0 while the length is unknown.
                int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                mHandler.obtainMessage(PROGRESS_MESSAGE, progress).sendToTarget();
            }
            fos.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closes the file, the body stream and the response, in that order, whether the
                // copy succeeded, threw, or stopped at the status check.
                if (fos != null) fos.close();
                if (is != null) is.close();
                response.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Reached after any exception during the copy; the null leads deliverResult to report code
        // -1.
        return null;
    }

    private HttpResult createErrorResult() {
        HttpResult result = new HttpResult();
        result.code = -1;
        return result;
    }
}
