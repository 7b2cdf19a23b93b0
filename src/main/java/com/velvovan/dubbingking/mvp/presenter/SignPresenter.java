/*
 * Handles sign-in through a third-party platform via ShareSDK and through account registration
 * with the model. onThirdPartyLogin goes on only when the agreement box is checked;
 * loginWithPlatform clears any saved authorization, sets SSO, and shows the platform's user page,
 * and its listener feeds the platform user's name, id and icon into registerAndLogin on the UI
 * thread. registerAndLogin shows the loading view, registers the account, and for any response
 * saveLocalLogin writes the login values and closes the view. The injected helpers are released in
 * onDestroy.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.alimm.tanx.ui.R;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.contract.AccountModel;
import com.velvovan.dubbingking.contract.AccountView;
import com.velvovan.dubbingking.mvp.model.entity.Resp;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 指定 Model 与 View 接口，在构造函数中得到, 方便 MVP 中使用
 * 可以使用 {@link #mModel} 对象调用 Model 层的方法
 * 可以使用 {@link #mRootView} 对象调用 View 层的方法
 * <p>
 * ================================================
 */
@ActivityScope
public class SignPresenter extends BasePresenter<AccountModel, AccountView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public SignPresenter(AccountModel model, AccountView rootView) {
        super(model, rootView);
    }

    /**
     * Writes isLogin as true and the three user values, each to a PrefsStore named by its key and
     * the last three also to UserPrefs, then closes the view.
     */
    private void saveLocalLogin(String nickname, String username, String userIcon) {
        Log.i(TAG, "localLogin: nick" + nickname);
        new PrefsStore(mRootView.getActivity(), "isLogin").putBoolean2("isLogin", true);
        new PrefsStore(mRootView.getActivity(), "nickname").putString2("nickname", nickname);
        UserPrefs.setNickname(mRootView.getActivity(), nickname);
        new PrefsStore(mRootView.getActivity(), "username").putString2("username", username);
        UserPrefs.setUsername(mRootView.getActivity(), username);
        new PrefsStore(mRootView.getActivity(), "userIcon").putString2("userIcon", userIcon);
        UserPrefs.setUserIcon(mRootView.getActivity(), userIcon);
        LogUtils.debugInfo(TAG, "localLogin: " + userIcon);
        mRootView.getActivity().getIntent().getStringExtra("pagePath");
        mRootView.killMyself();
    }

    private void loginWithPlatform(String platformName) {
        LogUtils.debugInfo(TAG, "otherLogin: 第三方登录");
        Toast.makeText(mRootView.getActivity(), "正在打开第三方应用", Toast.LENGTH_SHORT).show();
        // The platform is looked up by the name the caller passed to onThirdPartyLogin.
        Platform platform1 = ShareSDK.getPlatform(platformName);
        //移除用户授权，这样可以保证每回都显示登录授权等用户页面
        platform1.removeAccount(true);
        platform1.SSOSetting(false);
        // The listener callbacks may arrive off the UI thread, so onComplete and onError switch to
        // it with runOnUiThread before touching the view or starting a request.
        platform1.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.debugInfo(TAG, "onComplete: " + platform.getDb().getUserId() + "," + platform.getDb().getUserName() + "," + platform.getDb().getUserIcon());
                mRootView.getActivity().runOnUiThread(() -> registerPlatformUser(platform));
            }

            private void registerPlatformUser(Platform platform) {
                // The platform user id serves as both the account username and the openId, the
                // platform user name as nickname, and the password is a fixed literal.
                registerAndLogin(platform.getDb().getUserName(), platform.getDb().getUserId(), "123456", platform.getDb().getUserIcon(), platform.getDb().getUserId());
                Log.i(TAG, "onComplete: ++++++++++++++++++++" + platform.getDb().getUserId() + "\tname==" + platform.getDb().getUserName() + "id" + platform.getDb().getUserId());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.debugInfo(TAG, "onError: " + platform.getName() + ", " + throwable.getMessage());
                mRootView.getActivity().runOnUiThread(() -> Toast.makeText(mRootView.getActivity(), throwable.getMessage(), Toast.LENGTH_LONG).show());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // Cancelling only logs; no toast is shown and no state changes.
                LogUtils.debugInfo(TAG, "onCancel: ");
            }
        });
        // The activity is given to ShareSDK before showUser, and showUser(null) starts the
        // authorization and user-info request whose result reaches the listener above.
        ShareSDK.setActivity(mRootView.getActivity());
        platform1.showUser(null);
    }

    /**
     * 注册并登录
     */
    public void registerAndLogin(final String nickname, final String username, String password, final String userIcon,
                                 String openId) {
        // No view means no activity for the loading view or the toasts, so nothing is started.
        if (mRootView == null) {
            return;
        }
        // The loading view is built before the request is sent.
        showLoadingDialog();
        mModel.registerAccount(AppUtils.getAppName(), nickname, username, password)
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // A late response after the view is gone skips the preference writes,
                        // which need its activity.
                        if (mRootView == null) {
                            return;
                        }
                        resp.getCreateState();
                        saveLocalLogin(nickname, username, userIcon);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError passes the error to the RxErrorHandler before the network
                        // toast is shown.
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        Toast.makeText(mRootView.getActivity(), "请检查网络是否异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void showLoadingDialog() {
        // Inflates the loading layout through CustomDialog and fills its text view from the
        // loading string resource; the image view is looked up from the same layout.
        View view = CustomDialog.createView(mRootView.getActivity(), R.layout.custom_loading_dialog);
        ImageView loadingImage = view.findViewById(R.id.iv_loading);
        TextView loadingText = view.findViewById(R.id.tv_loading_dialog);
        loadingText.setText(mRootView.getActivity().getResources().getString(R.string.loading));
    }

    /**
     * isChecked is the agreement state from the caller; when it is false only a toast asking for
     * consent is shown and no platform call is made.
     */
    public void onThirdPartyLogin(boolean isChecked, String platformName) {
        if (isChecked) {
            loginWithPlatform(platformName);
        } else {
            Toast.makeText(mRootView.getActivity(), "请先同意隐私政策与用户协议", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
