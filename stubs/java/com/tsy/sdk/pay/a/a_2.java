// Stand-in for the tsy pay SDK's Alipay wrapper (com.tsy.sdk.pay.a, obfuscated names kept): no Alipay here, so
// every payment ends unpaid through onCancel, on the main thread. Only test code may set PAID_FOR_TESTS.
package com.tsy.sdk.pay.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    /** Read by d(); set by tests only, to drive the paid path. Main code never sets it. */
    public static volatile boolean PAID_FOR_TESTS = false;

    private final b_2 callback;

    public a_2(Activity activity, String orderInfo, b_2 callback) {
        this.callback = callback;
    }

    /** Starts the payment of orderInfo. */
    public void d() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (PAID_FOR_TESTS) {
                callback.onSuccess();
            } else {
                callback.onCancel();
            }
        });
    }

    /** The result of a payment: success, an error code (1 result, 2 checking, 3 network), still processing, or cancelled. */
    public interface b_2 {
        void onSuccess();

        void a(int error);

        void b();

        void onCancel();
    }
}
