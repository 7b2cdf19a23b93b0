/*
 * Reads this app's version name through the package manager. getAppVersion first resolves the
 * package name with getPackageName, then looks that package up again to read versionName. A null
 * context, a blank name or a failed lookup all end in null rather than an exception.
 */
package com.velvovan.dubbingking.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtils {

    /**
     * 获取AppVersion版本
     */
    public static String getAppVersion(Context context) {
        String packageName = getPackageName(context);
        if (TextUtil.isBlank(packageName)) {
            return null;
        } else {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                // A lookup that returns no PackageInfo also yields null.
                return packageInfo != null ? packageInfo.versionName : null;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static String getPackageName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The package name comes from the looked-up info rather than from context directly, so
            // a failed lookup returns null.
            return packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
