// Stand-in for the Menta ad wrapper (com.velvovan.menta): the app and slot ids the ads would use.
package com.velvovan.menta.config;

public class MentaConfig {
    public MentaConfig(String appId, String appKey, String... slotIds) {
    }
}
