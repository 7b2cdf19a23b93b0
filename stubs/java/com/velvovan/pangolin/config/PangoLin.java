// Stand-in for the Pangolin ad wrapper (com.velvovan.pangolin): the app and slot ids the ads would use.
package com.velvovan.pangolin.config;

public class PangoLin {
    public PangoLin(String appName, String appId, String rewardSlotId, String splashSlotId, String interstitialSlotId) {
    }
}
