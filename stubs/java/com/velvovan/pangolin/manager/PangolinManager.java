// Stand-in for the Pangolin ad wrapper (com.velvovan.pangolin): keeps the configuration; no ad network is reached.
package com.velvovan.pangolin.manager;

import android.app.Application;

import com.velvovan.pangolin.config.PangoLin;

public final class PangolinManager {
    private static PangoLin config;

    private PangolinManager() {
    }

    public static void init(Application application, PangoLin pangoLin) {
        config = pangoLin;
    }
}
