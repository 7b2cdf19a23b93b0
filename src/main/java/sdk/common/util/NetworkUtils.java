/*
 * Answers network questions from the active network's NetworkInfo. A missing ConnectivityManager
 * or no active network is treated as offline.
 */
package sdk.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtils {

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 是否允许发起合成请求：有可用网络即可
     */
    public static boolean isNetworkAllowed(Context context) {
        // Gives the same answer as isNetworkConnected.
        return isNetworkConnected(context);
    }

    /**
     * 网络类型名称，如 "WIFI"、"MOBILE"，无网络时为 "NONE"
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // Returns NONE both when there is no active network and when the active one is not
        // connected; otherwise it returns the platform's type name.
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }
}
