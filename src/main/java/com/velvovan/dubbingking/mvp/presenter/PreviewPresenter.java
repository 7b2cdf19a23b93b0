/*
 * Activity-scoped presenter that binds a RegisterModel to a RegisterView and adds nothing but
 * teardown. On destroy it runs the base cleanup, then clears its error handler, app manager, image
 * loader and application.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.RegisterModel;
import com.velvovan.dubbingking.contract.RegisterView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PreviewPresenter extends BasePresenter<RegisterModel, RegisterView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public PreviewPresenter(RegisterModel model, RegisterView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clearing runs only after super.onDestroy has finished its own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
