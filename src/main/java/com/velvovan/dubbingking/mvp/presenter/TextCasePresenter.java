/*
 * Binds a SettingsModel to a RecordView and keeps the injected error handler, app manager, image
 * loader and application, but starts no requests and drives no view of its own. Only construction
 * through injection and teardown run here; onDestroy calls the base cleanup and then clears the
 * four injected fields.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.RecordView;
import com.velvovan.dubbingking.contract.SettingsModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 指定 Model 与 View 接口，在构造函数中得到, 方便 MVP 中使用
 * 可以使用 {@link #mModel} 对象调用 Model 层的方法
 * 可以使用 {@link #mRootView} 对象调用 View 层的方法
 * <p>
 * ================================================
 */
@ActivityScope
public class TextCasePresenter extends BasePresenter<SettingsModel, RecordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public TextCasePresenter(SettingsModel model, RecordView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared, so it still sees them set.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
