/*
 * Builds a new DanWorksFragmentPresenter each time get() is called. It asks the model provider for
 * a LongSpeechListModel and the view provider for a LongSpeechListView, and passes both to the
 * constructor. It then sets the error handler, Application, image loader and app manager through
 * DanWorksFragmentPresenterMembersInjector. The six providers are fixed when the factory is built
 * and are shared by every call, and create() only forwards to the constructor. Because the four
 * fields are set only after the constructor returns, the presenter's constructor cannot count on
 * this factory having set them.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.dubbingking.contract.LongSpeechListModel;
import com.velvovan.dubbingking.contract.LongSpeechListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanWorksFragmentPresenterFactory implements Factory<DanWorksFragmentPresenter> {
    /**
     * Called once per get() to supply the first constructor argument.
     */
    private final Provider<LongSpeechListModel> modelProvider;
    /**
     * Supplies the LongSpeechListView that becomes the constructor's second argument.
     */
    private final Provider<LongSpeechListView> apiProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; none of them is called before get().
     */
    public DanWorksFragmentPresenterFactory(Provider<LongSpeechListModel> modelProvider, Provider<LongSpeechListView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DanWorksFragmentPresenter get() {
        // Each call creates a separate presenter; whether the model and view are shared across
        // calls depends on what the providers return.
        DanWorksFragmentPresenter instance = new DanWorksFragmentPresenter(this.modelProvider.get(), this.apiProvider.get());
        // The four setters run in this order on the new instance, and the presenter is returned
        // only after all four are done.
        DanWorksFragmentPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        DanWorksFragmentPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        DanWorksFragmentPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        DanWorksFragmentPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    /**
     * Same as the constructor; it stores the providers without calling any of them.
     */
    public static DanWorksFragmentPresenterFactory create(Provider<LongSpeechListModel> modelProvider, Provider<LongSpeechListView> apiProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DanWorksFragmentPresenterFactory(modelProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
