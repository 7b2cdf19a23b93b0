// Stand-in for MVPArms (com.jess.arms): passes each request and its response (with the text body read
// ahead, when it is text) through the GlobalHttpHandler.
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike the MVPArms interceptor, this one prints no request or response log and reads at most 1
 * MiB of a text body, with no gzip decoding.
 */
public class RequestInterceptor implements Interceptor {
    private static final long MAX_PEEK = 1024 * 1024;

    @Nullable
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        ResponseBody body = response.body();
        String bodyString = null;
        if (body != null && isParseable(body.contentType())) {
            bodyString = response.peekBody(MAX_PEEK).string();
        }
        return mHandler.onHttpResultResponse(bodyString, chain, response);
    }

    private static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = mediaType.toString().toLowerCase();
        return mediaType.type().equals("text") || type.contains("json") || type.contains("xml")
                || type.contains("html") || type.contains("x-www-form-urlencoded");
    }
}
