/*
 * Fragment-scoped presenter that joins a CacheModel to a BaseView through BasePresenter and has no
 * requests or view logic of its own. Its only work is teardown, where onDestroy runs the base
 * cleanup and then clears its four framework references.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.CacheModel;
import com.velvovan.dubbingking.contract.BaseView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomePresenter extends BasePresenter<CacheModel, BaseView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HomePresenter(CacheModel model, BaseView baseView) {
        super(model, baseView);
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
