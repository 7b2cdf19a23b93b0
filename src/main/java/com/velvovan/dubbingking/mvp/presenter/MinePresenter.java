/*
 * Fragment-scoped presenter for the account screen that handles server log-off, local logout, VIP
 * days and sharing. Login state is kept in separate PrefsStore files, each named after its key,
 * and clearLoginInfo and logout reset them. logOff2 calls the model only when a network is
 * present, and clears the stored login only on a success reply. loadVipDays writes either the day
 * count or a no-VIP string into the view's status text.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.mob.MobSDK;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.VipTimeModel;
import com.velvovan.dubbingking.contract.TimerView;
import com.velvovan.dubbingking.mvp.model.entity.LogOff;
import com.velvovan.dubbingking.mvp.model.entity.Respday;

import io.reactivex.annotations.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MinePresenter extends BasePresenter<VipTimeModel, TimerView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MinePresenter(VipTimeModel model, TimerView timerView) {
        super(model, timerView);
    }

    /**
     * Resets the login flag and sets username, nickname and userIcon to null, each in its own
     * store.
     */
    private void clearLoginInfo() {
        PrefsStore isLoginPrefs = new PrefsStore(mRootView.getActivity(), "isLogin");
        isLoginPrefs.putBoolean2("isLogin", false);
        new PrefsStore(mRootView.getActivity(), "username").putString2("username", null);
        new PrefsStore(mRootView.getActivity(), "nickname").putString2("nickname", null);
        new PrefsStore(mRootView.getActivity(), "userIcon").putString2("userIcon", null);
    }

    public void logOff2(String usernameStr) {
        // A network type of 0 counts as no connection: a toast is shown and no request is sent.
        if (DeviceUtils.getNetworkType(mRootView.getActivity()) == 0) {
            Toast.makeText(mRootView.getActivity(), "网络异常~", Toast.LENGTH_SHORT).show();
        } else {
            mModel.logOff(usernameStr)
                    .compose(RxTransformers.apply(mRootView))
                    .subscribe(new ErrorHandleSubscriber<LogOff>(errorHandler) {
                        @Override
                        public void onNext(LogOff logOff) {
                            if (logOff != null) {
                                String message = logOff.getMessage();
                                // Either a result state of exactly "SUCCESS" or the fixed success
                                // message is enough. For example, a state of "FAIL" with the
                                // matching message still clears the login.
                                boolean recharge_success = "SUCCESS".equals(logOff.getResultState());
                                if (recharge_success || "操作成功".equals(message)) {
                                    clearLoginInfo();
                                    // The progress indicator is hidden only on success; the
                                    // failure branches show a toast but do not call hideProgress
                                    // here.
                                    mRootView.hideProgress();
                                } else {
                                    Toast.makeText(mRootView.getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A null reply is handled the same way as a failure reply.
                                Toast.makeText(mRootView.getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            super.onError(t);
                            // The base onError runs first, so the handler sees the error before
                            // the toast appears.
                            Toast.makeText(mRootView.getActivity(), "服务器出错，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    public void loadVipDays() {
        String usernameStr = UserPrefs.getUsername(mRootView.getActivity());
        // An empty first argument is sent along with the stored username.
        mModel.getVipTime("", usernameStr)
                .compose(RxTransformers.apply(mRootView))
                .subscribe(new ErrorHandleSubscriber<Respday>(errorHandler) {
                    @Override
                    public void onNext(Respday respday) {
                        // A positive day count is shown as
                        // received; zero or negative shows the no-VIP text.
                        if (Integer.valueOf(respday.getDay()) > 0) {
                            // The raw day value is shown as received; for example, a value of 12
                            // displays as "12".
                            mRootView.getStatusView().setText(String.valueOf(respday.getDay()));
                        } else {
                            mRootView.getStatusView().setText(mRootView.getActivity().getResources().getString(R.string.no_vip_time));
                        }
                    }
                });
    }

    /**
     * Logs out locally without any server call. It clears only the login flag and the username,
     * whereas clearLoginInfo also clears the nickname and icon.
     */
    public void logout() {
        PrefsStore isLoginPrefs = new PrefsStore(mRootView.getActivity(), "isLogin");
        isLoginPrefs.putBoolean2("isLogin", false);
        // 名字设为null
        PrefsStore namePrefs = new PrefsStore(mRootView.getActivity(), "username");
        namePrefs.putString2("username", null);

        // hideProgress is called and the success toast shown right away, since nothing here can
        // fail asynchronously.
        mRootView.hideProgress();
        Toast.makeText(mRootView.getActivity(), "退出成功", Toast.LENGTH_SHORT).show();
    }


    public void showShareDialog(String platform) {
        final OnekeyShare oks = new OnekeyShare();

        // A non-null platform is set as the share target; with null, no platform is set before the
        // dialog opens.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle("应用分享");
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl("http://www.share-site.example/");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("配音王");
        oks.setImageUrl("https://mmbiz.qlogo.cn/mmbiz_png/ticChCc1aRKFNxeTtMQ1tRaQ0sGFE02jykRhicvdJkK2dbF5tNkwSBRfB6sKhDZYJByuMTOmaj7hgqqiaAIlOw3Vg/0?wx_fmt=png");
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl("http://www.share-site.example/");
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These four references are cleared only after super.onDestroy() has finished the base
        // teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
