// Stand-in for the ad wrapper (com.velvovan.base): logs a failed ad load and ends it through the callback's onError.
package com.velvovan.base;

import android.util.Log;

public final class AdErrorHelper {
    private static final String TAG = "AdErrorHelper";

    private AdErrorHelper() {
    }

    public static void handle(SplashAdCallback callback, String msg) {
        Log.w(TAG, "ad failed: " + msg);
        callback.onError();
    }
}
