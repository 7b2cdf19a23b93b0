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
import com.velvovan.dubbingking.di.module.BackgroundMusicModule_BindingFactory;
import com.velvovan.dubbingking.di.module.BackgroundMusicModule_ProvidesFactory;
import com.velvovan.dubbingking.mvp.model.BackgroundMusicModel;
import com.velvovan.dubbingking.mvp.model.BackgroundMusicModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.BackgroundMusicPresenter;
import com.velvovan.dubbingking.mvp.presenter.BackgroundMusicPresenter_Factory;
import com.velvovan.dubbingking.mvp.ui.activity.BackgroundMusicActivity;

import inject.api.InstanceProvider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import support.internal.CachingProvider;
import support.internal.Checks;

/**
 * Wires the presenter graph for BackgroundMusicActivity on top of an AppComponent. Each build()
 * call yields a separate instance with its own providers.
 */
public final class DaggerBackgroundMusicComponent implements BackgroundMusicActivityComponent {
  private InstanceProvider<BackgroundMusicModel> backgroundMusicModel;

  private InstanceProvider<MusicModel> viewProvider;

  private InstanceProvider<MusicView> serviceProvider;

  private InstanceProvider<RxErrorHandler> rxErrorHandlerProvider;

  private InstanceProvider<ImageLoader> imageLoaderProvider;

  private InstanceProvider<AppManager> appManagerProvider;

  private InstanceProvider<IRepositoryManager> repositoryManagerProvider;

  private InstanceProvider<Gson> gsonProvider;

  private InstanceProvider<Application> applicationProvider;

  private InstanceProvider<BackgroundMusicPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are present and non-null.
   */
  private DaggerBackgroundMusicComponent(BackgroundMusicModule backgroundMusicModuleParam, AppComponent appComponentParam) {

    initialize(backgroundMusicModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory retains the provider fields it receives, so those fields must be
   * assigned before the factory is created, or it would retain null.
   */
  private void initialize(final BackgroundMusicModule backgroundMusicModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model, both module bindings and the presenter are wrapped in CachingProvider. The
    // AppComponent-backed providers are not, and call AppComponent on every get().
    this.backgroundMusicModel =
        CachingProvider.of(BackgroundMusicModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs backgroundMusicModel, so it must come after that assignment.
    this.viewProvider =
        CachingProvider.of(BackgroundMusicModule_BindingFactory.create(backgroundMusicModuleParam, backgroundMusicModel));
    this.serviceProvider =
        CachingProvider.of(BackgroundMusicModule_ProvidesFactory.create(backgroundMusicModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last because it consumes six of the providers above.
    this.presenterProvider =
        CachingProvider.of(BackgroundMusicPresenter_Factory.create(viewProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BackgroundMusicActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Calls presenterProvider.get() every time it runs. inject() does not use the returned activity.
   */
  private BackgroundMusicActivity injectPresenter(BackgroundMusicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BackgroundMusicModule backgroundMusicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused at once. A repeated call replaces the earlier module.
     */
    public Builder backgroundMusicModule(BackgroundMusicModule backgroundMusicModule) {
      this.backgroundMusicModule = Checks.requireNonNull(backgroundMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Checks.requireNonNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required; this fails if either setter was never called.
     */
    public BackgroundMusicActivityComponent build() {
      Checks.requireSet(backgroundMusicModule, BackgroundMusicModule.class);
      Checks.requireSet(appComponent, AppComponent.class);
      return new DaggerBackgroundMusicComponent(backgroundMusicModule, appComponent);
    }
  }

  /**
   * Caches nothing and queries AppComponent on each get(). If AppComponent returns null, this
   * throws with the message below rather than passing null on to the presenter.
   */
  private static class AppManagerProvider implements InstanceProvider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Checks.requireNonNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements InstanceProvider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Checks.requireNonNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements InstanceProvider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Checks.requireNonNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements InstanceProvider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Checks.requireNonNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements InstanceProvider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Checks.requireNonNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements InstanceProvider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Checks.requireNonNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
