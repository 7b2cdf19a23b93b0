// Stand-in for the Menta ad wrapper (com.velvovan.menta): the app and slot ids the ads would use.
package com.velvovan.menta.config;

public class MentaConfig {
    private final String appId;
    private final String appKey;
    private final String[] slotIds;

    public MentaConfig(String appId, String appKey, String... slotIds) {
        this.appId = appId;
        this.appKey = appKey;
        this.slotIds = slotIds;
    }
}
