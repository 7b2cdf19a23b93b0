package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.ProtocolModel;
import com.velvovan.dubbingking.contract.ProtocolView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call returns a new MoreWorksPresenter built from the six held providers. No instance
 * is reused between calls.
 */
public final class MoreWorksPresenterFactory implements b_2<MoreWorksPresenter> {
    private final a_2<ProtocolModel> modelProvider;
    private final a_2<ProtocolView> apiProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    public MoreWorksPresenterFactory(a_2<ProtocolModel> modelProvider, a_2<ProtocolView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MoreWorksPresenter get() {
        // Only the model and view are handed to the constructor.
        MoreWorksPresenter instance = new MoreWorksPresenter(this.modelProvider.get(), this.apiProvider.get());
        // The remaining fields are filled in after construction. Logic that needs the error
        // handler or application must run later, not in the constructor.
        MoreWorksPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        MoreWorksPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        MoreWorksPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        MoreWorksPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor directly.
     */
    public static MoreWorksPresenterFactory create(a_2<ProtocolModel> modelProvider, a_2<ProtocolView> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new MoreWorksPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
