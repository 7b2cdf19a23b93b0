// Stand-in for MVPArms (com.jess.arms): the AppComponent built from the application and the
// GlobalConfigModule the ConfigModules filled in.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private DaggerAppComponent(Application applicationParam, GlobalConfigModule globalConfigModuleParam) {
    this.application = applicationParam;
    initialize(applicationParam, globalConfigModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Application applicationParam, final GlobalConfigModule globalConfigModuleParam) {
    Provider<AppManager> appManager = () -> AppManager.getAppManager().init(applicationParam);
    this.appManagerProvider = DoubleCheck.provider(appManager);
    Provider<Gson> gson = () -> ClientModule.provideGson(applicationParam, globalConfigModuleParam.provideGsonConfiguration());
    this.gsonProvider = DoubleCheck.provider(gson);
    Provider<OkHttpClient> okHttpClient = () -> ClientModule.provideClient(applicationParam,
        globalConfigModuleParam.provideOkhttpConfiguration(), globalConfigModuleParam.provideGlobalHttpHandler());
    this.okHttpClientProvider = DoubleCheck.provider(okHttpClient);
    Provider<Retrofit> retrofit = () -> ClientModule.provideRetrofit(applicationParam,
        globalConfigModuleParam.provideRetrofitConfiguration(), okHttpClientProvider.get(),
        globalConfigModuleParam.provideBaseUrl(), gsonProvider.get());
    this.retrofitProvider = DoubleCheck.provider(retrofit);
    // Only the Retrofit provider reaches the repository manager in this stub; in MVPArms it also
    // gets the RxCache and the cache factory.
    Provider<IRepositoryManager> repositoryManager = () -> new RepositoryManager(retrofitProvider);
    this.repositoryManagerProvider = DoubleCheck.provider(repositoryManager);
    Provider<RxErrorHandler> rxErrorHandler = () -> new RxErrorHandler(applicationParam, globalConfigModuleParam.provideResponseErrorListener());
    this.rxErrorHandlerProvider = DoubleCheck.provider(rxErrorHandler);
    // The ImageLoader is built without anything from the GlobalConfigModule here, while in MVPArms
    // it gets the image-loading strategy that module supplies.
    Provider<ImageLoader> imageLoader = () -> new ImageLoader();
    this.imageLoaderProvider = DoubleCheck.provider(imageLoader);
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public AppManager appManager() {
    return appManagerProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return rxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  public static final class Builder {
    private Application application;

    private GlobalConfigModule globalConfigModule;

    private Builder() {
    }

    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(globalConfigModule, GlobalConfigModule.class);
      return new DaggerAppComponent(application, globalConfigModule);
    }
  }
}
