// Stand-in for the Pangolin ad wrapper (com.velvovan.pangolin): no ad network is reached, so init does nothing.
package com.velvovan.pangolin.manager;

import android.app.Application;

import com.velvovan.pangolin.config.PangoLin;

public final class PangolinManager {
    private PangolinManager() {
    }

    public static void init(Application application, PangoLin pangoLin) {
    }
}
