// Stand-in for Bugly (com.tencent.bugly:crashreport). The served AAR carries native libraries that cannot load on a
// JVM, so it is not on the classpath; this no-op takes its one call and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
