// Stand-in for the Evvitra ad core (cn.evvitra.ad.inland.base): its log.
package cn.evvitra.ad.inland.base.util.log;

import android.util.Log;

public final class LogEvvitra {
    private static final String TAG = "Evvitra";

    private LogEvvitra() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
