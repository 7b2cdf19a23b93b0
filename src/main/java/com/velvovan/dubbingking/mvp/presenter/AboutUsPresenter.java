/*
 * Builds and shows a one-tap share dialog for the app through ShareSDK's OnekeyShare, using a
 * fixed title, text, link and image. The rest of the class only holds injected helpers and drops
 * them on teardown.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mob.MobSDK;
import com.velvovan.dubbingking.contract.HistoryModel;
import com.velvovan.dubbingking.contract.HistoryView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<HistoryModel, HistoryView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public AboutUsPresenter(HistoryModel model, HistoryView rootView) {
        super(model, rootView);
    }

    /**
     * A null platform leaves the platform unset, so OnekeyShare decides where to share; any other
     * value sends the share to that platform directly.
     */
    public void share(String platform){
        OnekeyShare oks = new OnekeyShare();
        if(platform != null){
            oks.setPlatform(platform);
        }
        oks.setTitle("应用分享");
        oks.setTitleUrl("http://www.share-site.example/");
        oks.setText("配音王");
        oks.setImageUrl("https://mmbiz.qlogo.cn/mmbiz_png/ticChCc1aRKFNxeTtMQ1tRaQ0sGFE02jykRhicvdJkK2dbF5tNkwSBRfB6sKhDZYJByuMTOmaj7hgqqiaAIlOw3Vg/0?wx_fmt=png");
        oks.setUrl("http://www.share-site.example/");
        // Shown with MobSDK's context rather than the view's activity, so showing the dialog does
        // not go through mRootView.
        oks.show(MobSDK.getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter keeps no references to these injected
        // objects.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
