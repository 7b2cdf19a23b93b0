/*
 * Creates a new DuoWorksPresenter on each get(): a RechargeModel and a SearchView2 from their
 * providers go into the constructor, and DuoWorksPresenterMembersInjector then sets the error
 * handler, Application, image loader and app manager. All six providers are fixed at construction
 * and reused by every call. Because the four fields are set only after construction, the
 * presenter's constructor cannot depend on this factory having set them.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.RechargeModel;
import com.velvovan.dubbingking.contract.SearchView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DuoWorksPresenterFactory implements Factory<DuoWorksPresenter> {
    /**
     * Queried once per get() for the first constructor argument.
     */
    private final Provider<RechargeModel> modelProvider;
    /**
     * Provides the SearchView2 passed as the constructor's second argument.
     */
    private final Provider<SearchView2> apiProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers only; nothing is requested from them until get().
     */
    public DuoWorksPresenterFactory(Provider<RechargeModel> modelProvider, Provider<SearchView2> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DuoWorksPresenter get() {
        // Every call builds a distinct presenter; whether the model and view objects are shared
        // depends on the providers.
        DuoWorksPresenter instance = new DuoWorksPresenter(this.modelProvider.get(), this.apiProvider.get());
        // Setters run in a fixed order after construction, and the presenter is handed back only
        // once all four have run.
        DuoWorksPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        DuoWorksPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        DuoWorksPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        DuoWorksPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor with the same providers.
     */
    public static DuoWorksPresenterFactory create(Provider<RechargeModel> modelProvider, Provider<SearchView2> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DuoWorksPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
