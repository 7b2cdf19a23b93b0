// Stand-in for the Menta ad wrapper (com.velvovan.menta): no ad network is reached, so init does nothing.
package com.velvovan.menta;

import android.app.Application;

import com.velvovan.menta.config.MentaConfig;

public final class MentaManager {
    private MentaManager() {
    }

    public static void init(Application application, MentaConfig mentaConfig) {
    }
}
