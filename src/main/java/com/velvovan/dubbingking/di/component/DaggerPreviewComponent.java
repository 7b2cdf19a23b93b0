package com.velvovan.dubbingking.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.dubbingking.contract.RegisterModel;
import com.velvovan.dubbingking.contract.RegisterView;
import com.velvovan.dubbingking.di.module.PreviewModule;
import com.velvovan.dubbingking.di.module.PreviewModule_BindingFactory;
import com.velvovan.dubbingking.di.module.PreviewModule_ProvidesFactory;
import com.velvovan.dubbingking.mvp.model.PreviewModel;
import com.velvovan.dubbingking.mvp.model.PreviewModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.PreviewPresenter;
import com.velvovan.dubbingking.mvp.presenter.PreviewPresenter_Factory;
import com.velvovan.dubbingking.mvp.ui.activity.PreviewActivity;

import inject.api.InstanceProvider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import support.internal.CachingProvider;
import support.internal.Checks;

/**
 * Wires the presenter graph for PreviewActivity on top of an AppComponent. Each build() call
 * yields a separate instance with its own providers.
 */
public final class DaggerPreviewComponent implements PreviewComponent {
  private InstanceProvider<PreviewModel> previewModel;

  private InstanceProvider<RegisterModel> viewProvider;

  private InstanceProvider<RegisterView> serviceProvider;

  private InstanceProvider<RxErrorHandler> rxErrorHandlerProvider;

  private InstanceProvider<ImageLoader> imageLoaderProvider;

  private InstanceProvider<AppManager> appManagerProvider;

  private InstanceProvider<IRepositoryManager> repositoryManagerProvider;

  private InstanceProvider<Gson> gsonProvider;

  private InstanceProvider<Application> applicationProvider;

  private InstanceProvider<PreviewPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already verified both
   * arguments.
   */
  private DaggerPreviewComponent(PreviewModule previewModuleParam, AppComponent appComponentParam) {

    initialize(previewModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Factories keep the provider fields passed in, so every field must be assigned
   * before the factory using it is created, or it would capture null.
   */
  private void initialize(final PreviewModule previewModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model, both module bindings and the presenter are wrapped in CachingProvider. The
    // AppComponent-backed providers stay unwrapped and query AppComponent on each get().
    this.previewModel =
        CachingProvider.of(PreviewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses previewModel, so it must follow that line.
    this.viewProvider =
        CachingProvider.of(PreviewModule_BindingFactory.create(previewModuleParam, previewModel));
    this.serviceProvider =
        CachingProvider.of(PreviewModule_ProvidesFactory.create(previewModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last because it consumes six of the providers above.
    this.presenterProvider =
        CachingProvider.of(PreviewPresenter_Factory.create(viewProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PreviewActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Fetches the presenter from presenterProvider on each call. inject() discards the returned
   * activity.
   */
  private PreviewActivity injectPresenter(PreviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PreviewModule previewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null fails at once. Calling again replaces the stored module.
     */
    public Builder previewModule(PreviewModule previewModule) {
      this.previewModule = Checks.requireNonNull(previewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Checks.requireNonNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was skipped; both inputs are required.
     */
    public PreviewComponent build() {
      Checks.requireSet(previewModule, PreviewModule.class);
      Checks.requireSet(appComponent, AppComponent.class);
      return new DaggerPreviewComponent(previewModule, appComponent);
    }
  }

  /**
   * Stores only the AppComponent and asks it anew on every get(). A null answer throws with the
   * message below instead of being handed to the presenter.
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
