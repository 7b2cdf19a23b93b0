/*
 * Registers an account through the model and, on any response, stores the login locally and closes
 * the sign-in screens. signUp sends the app name with the user's details, runs the request on an
 * IO thread, retries once after a delay, and delivers the result on the main thread bound to the
 * view's lifecycle. saveLoginState writes each value to its own PrefsStore and to UserPrefs, then
 * finishes the current view and the SignActivity. Errors go to the injected RxErrorHandler first
 * and then show a network toast.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.contract.ExitView;
import com.velvovan.dubbingking.contract.RegisterAccountModel;
import com.velvovan.dubbingking.mvp.model.entity.Resp;
import com.velvovan.dubbingking.mvp.ui.activity.SignActivity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 指定 Model 与 View 接口，在构造函数中得到, 方便 MVP 中使用
 * 可以使用 {@link #mModel} 对象调用 Model 层的方法
 * 可以使用 {@link #mRootView} 对象调用 View 层的方法
 * <p>
 * ================================================
 */
@ActivityScope
public class SignInPresenter extends BasePresenter<RegisterAccountModel, ExitView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public SignInPresenter(RegisterAccountModel model, ExitView rootView) {
        super(model, rootView);
    }

    /**
     * 保存登录状态
     */
    private void saveLoginState(String nickname, String username, String userIcon) {
        // Each value goes to a PrefsStore named after its key, and nickname, username and icon
        // also go to UserPrefs, so code reading either store sees the login. All writes happen
        // before the view is closed.
        new PrefsStore(mRootView.getActivity(), "isLogin").putBoolean2("isLogin", true);
        new PrefsStore(mRootView.getActivity(), "nickname").putString2("nickname", nickname);
        UserPrefs.setNickname(mRootView.getActivity(), nickname);
        new PrefsStore(mRootView.getActivity(), "username").putString2("username", username);
        UserPrefs.setUsername(mRootView.getActivity(), username);
        new PrefsStore(mRootView.getActivity(), "userIcon").putString2("userIcon", userIcon);
        UserPrefs.setUserIcon(mRootView.getActivity(), userIcon);
        LogUtils.debugInfo(TAG, "localLogin: " + userIcon);
        // Closes the current view, then asks AppManager to finish SignActivity as well, so that
        // screen is also taken off the stack.
        mRootView.killMyself();
        appManager.killActivity(SignActivity.class);
    }

    public void signUp(final String nickname, final String username, String password, final String userIcon) {
        // Without a view there is no activity for preferences or toasts, so no request is started.
        if (mRootView == null) {
            return;
        }
        // Of the two subscribeOn calls, the one nearest the source, Schedulers.io(), decides where
        // the request runs; RetryWithDelay(1, 3) retries a failed request once after a 3 second
        // wait.
        mModel.registerAccount(AppUtils.getAppName(), nickname, username, password)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 RxLifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // The response can arrive after the view is gone; returning skips writes
                        // that need its activity.
                        if (mRootView == null) {
                            return;
                        }
                        // Any emitted response leads to saving the login; the create state does
                        // not change the outcome.
                        resp.getCreateState();
                        saveLoginState(nickname, username, userIcon);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the error to the RxErrorHandler first, so its
                        // handling runs even when the view is already gone.
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        Toast.makeText(mRootView.getActivity(), "请检查网络是否异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base cleanup the injected helpers are dropped, so this presenter keeps no
        // reference to them once the screen ends.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
