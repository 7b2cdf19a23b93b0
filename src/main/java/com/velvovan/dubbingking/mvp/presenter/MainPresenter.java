/*
 * Activity-scoped presenter that sends three startup requests through StatsModel and records one
 * result in preferences. checkAdSwitch fetches an ad flag and stores it as a boolean.
 * sendFirstOpenStatics reports a first launch once, guarded by a stored flag. sendStatics reports
 * the app name, device brand and device id. Each request subscribes on the io scheduler and
 * observes on the main thread. Failures go to the shared RxErrorHandler and are also written to a
 * debug log.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.contract.StatsModel;
import com.velvovan.dubbingking.contract.StatsView;
import com.velvovan.dubbingking.mvp.model.entity.Resp;
import com.velvovan.dubbingking.mvp.model.entity.Resp1;
import com.velvovan.dubbingking.mvp.ui.activity.SplashActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<StatsModel, StatsView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    SplashActivity splashActivity = new SplashActivity();


    public MainPresenter(StatsModel model, StatsView rootView) {
        super(model, rootView);
    }

    //检查广告开关
    public void checkAdSwitch() {

        // isAdv 广告开关 1开 0关
        mModel.adSwitch("配音王")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp1>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp1 resp) {
                        // This runs after a successful reply. Because of RetryWithDelay(1, 3),
                        // that reply may come from one resubscription made three seconds after a
                        // first failure.
                        LogUtils.debugInfo(TAG, "onNext: 广告开关");
                        PrefsStore isAdvPrefs = new PrefsStore(mRootView.getActivity(), "isAdv");
                        // Only a status of exactly "1" counts as on. Any other value, null
                        // included, stores false; for example "0" gives false.
                        boolean isAdv = "1".equals(resp.getStatus());
                        // The flag is written under the key "isAdv" in a store that has the same
                        // name.
                        isAdvPrefs.putBoolean2("isAdv", isAdv);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler before the local
                        // debug log.
                        super.onError(t);
                        LogUtils.debugInfo(TAG, "onError: 广告开关");
                    }
                });

    }

    // 首次启动App
    public void sendFirstOpenStatics() {
        PrefsStore name = new PrefsStore(mRootView.getActivity(), "isFalseOpen");
        // The default of true lets a fresh install, with no flag stored yet, go on to send the
        // report. Once the flag is false, every later call returns here.
        if (!name.getBoolean2("isFalseOpen", true)){
            return;
        }
        PrefsStore falseOpen = new PrefsStore(mRootView.getActivity(), "isFalseOpen");
        // The flag is set to false before the request is sent, so the report is attempted only
        // once even if the request fails.
        falseOpen.putBoolean2("isFalseOpen", false);
        String m = AppUtils.getDeviceBrand(mRootView.getActivity());
        String s = AppUtils.getAppName();
        // In this request the third argument is the version name; sendStatics sends the device id
        // in that position.
        String p = AppUtils.getVersionName(mRootView.getActivity());

        LogUtils.debugInfo(TAG, "setFirstOpen: " + m);
        // This request uses RxTransformers.apply for its view binding and has no retry, unlike the
        // other two requests.
        mModel.firstOpenStatics(s, m, p)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.apply(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp resp) {
                        // When the host is the splash screen, a successful report closes it. Other
                        // host activities stay open.
                        if (mRootView.getActivity() instanceof SplashActivity) {
                            mRootView.getActivity().finish();
                        }
                        LogUtils.debugInfo(TAG, "onNext: 首次启动App");
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // A failed report only reaches the handler and the log, so the splash
                        // activity is not finished here.
                        super.onError(t);
                        LogUtils.debugInfo(TAG, "onError: 首次启动App");
                    }
                });
    }

    /**
     * 上报App激活量统计
     */
    public void sendStatics() {
        String m = AppUtils.getDeviceBrand(mRootView.getActivity());
        String s = AppUtils.getAppName();
        // The device id goes where sendFirstOpenStatics puts the version name.
        String p = AppUtils.getDeviceId(mRootView.getActivity());
        LogUtils.debugInfo(TAG, "setStatics: " + m);

        // A failed request is retried once after three seconds, and the result is bound to the
        // view's lifecycle through RxLifecycleUtils.
        mModel.setStatics(s, m, p)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp resp) {
                        LogUtils.debugInfo(TAG, "onNext: App激活量统计");
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        LogUtils.debugInfo(TAG, "onError: App激活量统计");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
