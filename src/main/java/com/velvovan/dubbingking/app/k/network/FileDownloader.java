/*
 * Downloads a url to a local file with OkHttp and reports the result through a DataCallback on the
 * main thread. A file already present at the target path counts as a finished download and is
 * returned without any request. Otherwise the response body is streamed to the file in 2048-byte
 * chunks on OkHttp's worker thread, and both success and failure are posted through a Handler
 * bound to the main looper. A double-checked singleton shares one client and handler across
 * callers.
 */
package com.velvovan.dubbingking.app.k.network;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.velvovan.dubbingking.app.util.DataCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    private OkHttpClient client;
    private Handler handler;
    private static final String TAG = FileDownloader.class.getSimpleName();

    /**
     * Connect, read and write timeouts are 10 seconds each; the Handler is tied to the main looper
     * so callbacks run on the UI thread.
     */
    public FileDownloader(Context context) {
        this.client = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        handler = new Handler(context.getMainLooper());
    }

    /**
     * volatile is needed for double-checked locking, so other threads never see a partly built
     * instance.
     */
    private static volatile FileDownloader instance;

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse(
            "application/x-www-form-urlencoded; charset=utf-8");
    private static final MediaType MARKDOWN_MEDIA_TYPE = MediaType.parse(
            "text/x-markdown; charset=utf-8");

    /**
     * Only the first caller's context matters, reduced to its application context; later calls
     * ignore their argument.
     */
    public static FileDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The File is handed over through an unchecked cast to T, so the callback's type parameter
     * must accept a File.
     */
    public <T> void download(String url, String savePath,
                             final DataCallback<T> callback) {
        File file = new File(savePath);
        // Any existing file is treated as complete; a download that fails mid-stream deletes its
        // file in the catch below, so a partial file is not mistaken for one next time.
        if (file.exists()) {
            notifySuccess((T) file, callback);
            return;
        }
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "错误:" + e.toString());
                notifyFailure("下载失败==>" + "错误:" + e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream ins = null;
                FileOutputStream out = null;
                byte[] buf = new byte[2048];
                long current = 0;
                try {
                    // On a non-2xx status the response is closed, the status code is reported, and
                    // no file is created.
                    if (!response.isSuccessful()) {
                        response.close();
                        notifyFailure("下载失败==>" + "错误:" + response.code(), callback);
                        return;
                    }
                    // total is only logged; OkHttp returns -1 when the length is unknown, and the
                    // loop does not depend on it.
                    long total = response.body().contentLength();
                    Log.e(TAG, "total------>" + total);
                    ins = response.body().byteStream();
                    out = new FileOutputStream(file);
                    int len;
                    while ((len = ins.read(buf)) != -1) {
                        current += len;
                        out.write(buf, 0, len);
                        Log.e(TAG, "current------>" + current);
                    }
                    out.flush();
                    notifySuccess((T) file, callback);

                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                    // Removes the partial file so the existence check at the start does not later
                    // return it as a finished download.
                    file.delete();
                    notifyFailure("下载失败==>" + "错误:" + e, callback);
                } finally {
                    // Both streams are closed whether the copy succeeded or not; errors while
                    // closing are only logged and do not change the result already posted.
                    try {
                        if (ins != null) {
                            ins.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        Log.e(TAG, e.toString());
                    }
                }
            }
        });
    }

    private <T> void notifySuccess(T file, DataCallback<T> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(file);
                }
            }
        });
    }

    private <T> void notifyFailure(String fal, DataCallback<T> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(fal);
                }
            }
        });
    }
}
