// Stand-in for the ad wrapper (com.velvovan.base): what a splash-ad load reports.
package com.velvovan.base;

public interface SplashAdCallback {
    void success();

    void loading();

    void onAdLoaded(SplashAd ad);

    void onFailed(String msg);

    void onError();

    void onAdClose();
}
