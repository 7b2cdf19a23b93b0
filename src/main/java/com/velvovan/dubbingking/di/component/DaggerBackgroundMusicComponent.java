/*
 * Builds the object graph for the background music screen and injects its presenter into a
 * BackgroundMusicActivity. The builder requires a BackgroundMusicModule and an AppComponent and
 * rejects null or absent inputs. initialize wires AppComponent lookups into a cached model, binds
 * that model through the module's binding factory, and takes the service value from the module's
 * provideComponent. Everything is combined into one cached presenter. Nothing is created until
 * inject first asks for the presenter.
 */
package com.velvovan.dubbingking.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.dubbingking.contract.MusicModel;
import com.velvovan.dubbingking.contract.MusicView;
import com.velvovan.dubbingking.di.module.BackgroundMusicModule;
import com.velvovan.dubbingking.di.module.BackgroundMusicBindingFactory;
import com.velvovan.dubbingking.mvp.model.BackgroundMusicModel;
import com.velvovan.dubbingking.mvp.model.BackgroundMusicModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.BackgroundMusicPresenter;
import com.velvovan.dubbingking.mvp.presenter.BackgroundMusicPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.BackgroundMusicActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements BackgroundMusicActivityComponent with providers held per instance.
 */
public final class DaggerBackgroundMusicComponent implements BackgroundMusicActivityComponent {
  /**
   * Cached model made from the repository manager, Gson and Application providers.
   */
  private Provider<BackgroundMusicModel> backgroundMusicModel;

  /**
   * Cached value produced by the binding factory from the module and the model provider; it is
   * passed first to the presenter factory.
   */
  private Provider<MusicModel> viewProvider;

  /**
   * Cached value from the module's provideComponent, passed second to the presenter factory.
   */
  private Provider<MusicView> serviceProvider;

  /**
   * Forwards to the AppComponent on each get() with no caching of its own.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached presenter; all activities injected through one component receive the same instance.
   */
  private Provider<BackgroundMusicPresenter> presenterProvider;

  private DaggerBackgroundMusicComponent(BackgroundMusicModule backgroundMusicModuleParam, AppComponent appComponentParam) {

    initialize(backgroundMusicModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they stand, so the AppComponent-backed
   * providers are set first, then the model, then the view and service values, and the presenter
   * last.
   */
  private void initialize(final BackgroundMusicModule backgroundMusicModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.backgroundMusicModel =
        DoubleCheck.provider(BackgroundMusicModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        DoubleCheck.provider(BackgroundMusicBindingFactory.create(backgroundMusicModuleParam, backgroundMusicModel));
    // provideComponent is called once, on the first get(), because DoubleCheck caches its return
    // value; the module reference is captured by the lambda.
    this.serviceProvider =
        DoubleCheck.provider(() -> backgroundMusicModuleParam.provideComponent());
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter factory receives the providers, not values, so none of them is resolved until
    // the presenter itself is first requested.
    this.presenterProvider =
        DoubleCheck.provider(BackgroundMusicPresenterFactory.create(viewProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BackgroundMusicActivity activity) {
    // Injection changes the passed activity in place; the returned reference is not used.
    injectPresenter(activity);
  }

  private BackgroundMusicActivity injectPresenter(BackgroundMusicActivity instance) {
    // The first call resolves the chain: the presenter, the view and service values, the model,
    // and the AppComponent lookups; later calls reuse the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both the module and the AppComponent must be supplied before build.
   */
  public static final class Builder {
    private BackgroundMusicModule backgroundMusicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder backgroundMusicModule(BackgroundMusicModule backgroundMusicModule) {
      // A null module is rejected here with NullPointerException.
      this.backgroundMusicModule = Preconditions.checkNotNull(backgroundMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BackgroundMusicActivityComponent build() {
      // Throws IllegalStateException if backgroundMusicModule was never set, and the following
      // check does the same for appComponent.
      Preconditions.checkBuilderRequirement(backgroundMusicModule, BackgroundMusicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBackgroundMusicComponent(backgroundMusicModule, appComponent);
    }
  }

  /**
   * Provider over the AppComponent's appManager(). A null result raises NullPointerException with
   * the fixed message. The other adapters repeat this for the image loader, error handler,
   * Application, Gson and repository manager.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
