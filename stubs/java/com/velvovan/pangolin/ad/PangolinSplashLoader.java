// Stand-in for the Pangolin ad wrapper (com.velvovan.pangolin): there is no ad here, so every load answers
// onFailed("no ad") on the main thread.
package com.velvovan.pangolin.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.velvovan.base.SplashAdCallback;

public class PangolinSplashLoader {
    private final Activity activity;

    public PangolinSplashLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(SplashAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing()) {
                callback.onFailed("no ad");
            }
        });
    }
}
