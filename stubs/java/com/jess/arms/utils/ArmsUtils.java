// Stand-in for MVPArms (com.jess.arms): app-wide helpers reaching the AppComponent and the top activity.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                "%s must implement %s", context.getApplicationContext().getClass().getName(), App.class.getName());
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** Starts the activity from the top activity (or from the application when none is alive). */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /** Shows text briefly over the foreground activity (or from the application when none is alive). */
    public static void snackbarText(String text) {
        Runnable show = () -> {
            Context context = AppManager.getAppManager().getCurrentActivity();
            if (context == null) {
                context = AppManager.getAppManager().getTopActivity();
            }
            if (context == null) {
                context = AppManager.getAppManager().getApplication();
            }
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
