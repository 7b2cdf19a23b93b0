// Stand-in for the ad wrapper (com.velvovan.base): a loaded splash ad.
package com.velvovan.base;

public interface SplashAd {
    void show();
}
