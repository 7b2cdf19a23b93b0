/*
 * Fragment-scoped presenter pairing a VIP model with a chat view; it holds injected helpers only
 * and makes no requests of its own.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.VipModel2;
import com.velvovan.dubbingking.contract.ChatView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BkMusicPresenter extends BasePresenter<VipModel2, ChatView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public BkMusicPresenter(VipModel2 model, ChatView rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first; the injected fields are then nulled so they are not held past
     * the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
