package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.RechargeModel;
import com.velvovan.dubbingking.contract.SearchView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new DuoWorksPresenter whenever get() is called. Two calls create two presenters and ask
 * each provider twice.
 */
public final class DuoWorksPresenterFactory implements b_2<DuoWorksPresenter> {
    private final a_2<RechargeModel> modelProvider;
    private final a_2<SearchView2> apiProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<ImageLoader> imageLoaderProvider;
    private final a_2<AppManager> appManagerProvider;

    public DuoWorksPresenterFactory(a_2<RechargeModel> modelProvider, a_2<SearchView2> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DuoWorksPresenter get() {
        // The constructor receives only the model and view, so those are all it can use.
        DuoWorksPresenter instance = new DuoWorksPresenter(this.modelProvider.get(), this.apiProvider.get());
        // The other four fields are assigned after the constructor returns. Using them inside the
        // constructor would see them before these values are set.
        DuoWorksPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        DuoWorksPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        DuoWorksPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        DuoWorksPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Static factory that only forwards to the constructor.
     */
    public static DuoWorksPresenterFactory create(a_2<RechargeModel> modelProvider, a_2<SearchView2> apiProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new DuoWorksPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
