// Stand-in for the tsy pay SDK's WeChat Pay wrapper (com.tsy.sdk.pay.weixin, obfuscated names kept): no WeChat
// client here, so every payment ends unpaid with error 1 (not installed), on the main thread. Only test code may
// set PAID_FOR_TESTS.
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private static final int NO_OR_LOW_WX = 1;
    /** Read by b(); set by tests only, to drive the paid path. Main code never sets it. */
    public static volatile boolean PAID_FOR_TESTS = false;

    private static a_2 instance;

    /** Sets up the wrapper with the WeChat app id. */
    public static synchronized void e(Context context, String appId) {
        instance = new a_2();
    }

    /** The wrapper set up by e(). */
    public static synchronized a_2 c() {
        return instance;
    }

    /** Starts the payment described by payParam. */
    public void b(String payParam, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (PAID_FOR_TESTS) {
                callback.onSuccess();
            } else {
                callback.a(NO_OR_LOW_WX);
            }
        });
    }

    /** The result of a payment: success, an error code (1 no or old WeChat, 2 bad parameters, 3 failed), or cancelled. */
    public interface a_3 {
        void onSuccess();

        void a(int error);

        void onCancel();
    }
}
