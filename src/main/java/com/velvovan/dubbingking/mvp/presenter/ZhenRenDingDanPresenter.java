/*
 * Activity-scoped presenter that pairs ShareModel with ShareView. It hands both to the base class
 * and adds only four collaborator fields that are set from outside.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.ShareModel;
import com.velvovan.dubbingking.contract.ShareView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ZhenRenDingDanPresenter extends BasePresenter<ShareModel, ShareView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ZhenRenDingDanPresenter(ShareModel model, ShareView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Calls the base teardown first, then nulls the four fields so the presenter stops
        // referencing them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
