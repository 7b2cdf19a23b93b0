/*
 * Shows text through one shared Toast built on the application context and reuses it, so a new
 * message replaces the current one instead of queuing another. Nothing is shown while
 * AppLifecycleImpl.application is null.
 */
package com.velvovan.dubbingking.app.util;

import android.view.Gravity;
import android.widget.Toast;

import com.velvovan.dubbingking.app.AppLifecycleImpl;

public class ToastUtils {
    private static Toast toast;

    public static void showToast(String showText) {
        if (AppLifecycleImpl.application != null) {
            if (toast == null) {
                // Duration and gravity are fixed when the Toast is first created; later calls from
                // any of the three methods only change its text.
                toast = Toast.makeText(AppLifecycleImpl.application, showText, Toast.LENGTH_LONG);
            } else {
                toast.setText(showText);
            }
            toast.show();
        }
    }

    public static void showToastCenter(String showText) {
        if (AppLifecycleImpl.application != null) {
            if (toast == null) {
                toast = Toast.makeText(AppLifecycleImpl.application, showText, Toast.LENGTH_LONG);
                // Centering applies only when this call creates the Toast; if another method
                // created it first, it keeps that placement and duration.
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(showText);
            }
            toast.show();
        }
    }

    public static void showShortToast(String showText) {
        if (AppLifecycleImpl.application != null) {
            if (toast == null) {
                toast = Toast.makeText(AppLifecycleImpl.application, showText, Toast.LENGTH_SHORT);
            } else {
                toast.setText(showText);
            }
            toast.show();
        }
    }

}
