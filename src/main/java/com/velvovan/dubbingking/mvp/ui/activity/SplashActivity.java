/*
 * Runs the launch screen, choosing between a privacy prompt, a splash ad and a timed jump to
 * MainActivity. initData prepares the window and reads a stored flag that defaults to true. When
 * the flag is true, it shows a privacy dialog whose callback here dismisses it and exits the app.
 * When the flag is false, startSplash either waits 1500 ms in debug mode or loads an ad through
 * PangolinSplashLoader. In the ad path, success and onError both lead to MainActivity after 500
 * ms, a loaded ad is shown, and a failure message goes to AdErrorHelper.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jd.ad.sdk.multi.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.base.AdErrorHelper;
import com.velvovan.base.SplashAd;
import com.velvovan.base.SplashAdCallback;
import com.velvovan.dubbingking.app.AppLifecycleImpl;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.util.PrivacyDialog;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.RechargeRecordsView;
import com.velvovan.dubbingking.di.component.SplashComponentBuilder;
import com.velvovan.dubbingking.di.module.SplashModule;
import com.velvovan.dubbingking.mvp.presenter.SplashPresenter;
import com.velvovan.pangolin.ad.PangolinSplashLoader;

public class SplashActivity extends BaseActivity<SplashPresenter> implements RechargeRecordsView {

    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Schedules the move to MainActivity after the given milliseconds; finish removes the splash
     * from the back stack so Back does not return to it.
     */
    private void enterMainAfterDelay(int delay) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The Handler runs the runnable on the looper of the thread that created it;
                // runOnUiThread makes sure the activity start and finish still happen on the main
                // thread.
                runOnUiThread(() -> enterMain());
            }

            private void enterMain() {
                MainActivity.start(getActivity(), "");
                finish();
            }
        };
        // The no-argument Handler binds to the calling thread's looper and throws if that thread
        // has none.
        new Handler().postDelayed(runnable, delay);
    }


    /**
     * 启动开屏广告
     */
    private void startSplash() {
        // Debug mode skips the ad entirely and goes to MainActivity after 1500 ms.
        if (AppLifecycleImpl.debugMode) {
            enterMainAfterDelay(1500);
            return;
        }
        loadAd();
    }

    /**
     * 启动开屏广告
     */
    public void loadAd() {
        new PangolinSplashLoader(this).load(new SplashAdCallback() {
            @Override
            public void success() {
                Log.e("ad", "success进入");
                // After a successful ad, MainActivity follows 500 ms later.
                enterMainAfterDelay(500);
            }

            @Override
            public void loading() {

            }

            @Override
            public void onAdLoaded(SplashAd ad) {
                ad.show();
            }

            @Override
            public void onFailed(String msg) {
                // Hands the failure to AdErrorHelper; no navigation is scheduled here.
                AdErrorHelper.handle(this, msg);
            }

            @Override
            public void onError() {
                // An error still moves on to MainActivity after 500 ms, so the user is not left on
                // the splash.
                enterMainAfterDelay(500);
            }


            @Override
            public void onAdClose() {

            }
        });
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout uses the app's own fully qualified R, while the container id comes from the R
        // class imported at the top.
        return com.velvovan.dubbingking.R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.initWindow(getActivity());
        // With no stored value the default is true, so the privacy dialog is the path taken until
        // something stores false.
        boolean isFalseOpen = new PrefsStore(this, "isFalseOpen").getBoolean2("isFalseOpen", true);
        new PrefsStore(this, "isAdv").getBoolean2("isAdv", false);
        if (isFalseOpen) {
            // The only callback given here dismisses the dialog and exits the whole app through
            // AppManager.
            PrivacyDialog.show2(this, view -> {
                PrivacyDialog.dismissDialog();
                AppManager.getAppManager().appExit();
            });
        } else {
            startSplash();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SplashComponentBuilder.builder().appComponent(appComponent).splashModule(new SplashModule(this)).build().inject(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public Activity getActivity() {
        return this;
    }
}
