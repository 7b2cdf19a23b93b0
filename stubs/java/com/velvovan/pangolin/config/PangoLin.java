// Stand-in for the Pangolin ad wrapper (com.velvovan.pangolin): the app and slot ids the ads would use.
package com.velvovan.pangolin.config;

public class PangoLin {
    private final String appName;
    private final String appId;
    private final String rewardSlotId;
    private final String splashSlotId;
    private final String interstitialSlotId;

    public PangoLin(String appName, String appId, String rewardSlotId, String splashSlotId, String interstitialSlotId) {
        this.appName = appName;
        this.appId = appId;
        this.rewardSlotId = rewardSlotId;
        this.splashSlotId = splashSlotId;
        this.interstitialSlotId = interstitialSlotId;
    }
}
