// Stand-in for the Menta ad wrapper (com.velvovan.menta): keeps the configuration; no ad network is reached.
package com.velvovan.menta;

import android.app.Application;

import com.velvovan.menta.config.MentaConfig;

public final class MentaManager {
    private static MentaConfig config;

    private MentaManager() {
    }

    public static void init(Application application, MentaConfig mentaConfig) {
        config = mentaConfig;
    }
}
