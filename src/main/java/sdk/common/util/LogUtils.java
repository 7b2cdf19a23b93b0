/*
 * Writes the message to Logcat at debug level under the given tag.
 */
package sdk.common.util;

import android.util.Log;

/**
 * SDK 日志
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
