/*
 * Static helpers that read string settings from one private SharedPreferences file named "SpUtil",
 * plus a check for Google Play services. The preferences handle is opened on first use and cached
 * in a static field for all later reads.
 */
package com.velvovan.dubbingking.mvp.ui.google.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class SpUtil {

    private static SharedPreferences sharedPreferences;

    public static boolean isEnglish(Context context){
        // A missing key comes back as an empty string, so this returns false instead of throwing.
        // Only the exact stored value "en" counts as English.
        return getString(context, "language").equals("en");
    }

    private static SharedPreferences getPreferences(Context context) {
        // Initialised lazily from whichever context arrives first. Later calls reuse that handle
        // and ignore their own context.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }
    public static String getString(Context context, String key) {
        SharedPreferences insta = getPreferences(context);
        return insta.getString(key, "");
    }

    /**
     * True only where Google Play services are installed and usable on this device.
     */
    public static boolean hasGooglePlayServices(Activity activity) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }
}
