/*
 * Sends debug messages to logcat under the single fixed tag Logger.
 */
package app.log;

import android.util.Log;

/**
 * 调试日志
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
