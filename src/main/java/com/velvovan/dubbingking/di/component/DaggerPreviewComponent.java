/*
 * Builds the object graph for the preview screen and injects its presenter into a PreviewActivity.
 * The builder requires a PreviewModule and an AppComponent. initialize wires AppComponent lookups
 * into a cached model and passes that model through the module's binding factory for the view
 * value. It takes the service value from the module's provides factory and combines them with
 * further AppComponent lookups into one cached presenter. That presenter is set on each activity
 * given to inject.
 */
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
import com.velvovan.dubbingking.di.module.PreviewBindingFactory;
import com.velvovan.dubbingking.di.module.PreviewModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.PreviewModel;
import com.velvovan.dubbingking.mvp.model.PreviewModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.PreviewPresenter;
import com.velvovan.dubbingking.mvp.presenter.PreviewPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.PreviewActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements PreviewComponent; every provider lives for as long as this component instance.
 */
public final class DaggerPreviewComponent implements PreviewComponent {
  /**
   * Cached model from the repository manager, Gson and Application providers, created on first
   * get().
   */
  private Provider<PreviewModel> previewModel;

  /**
   * Cached value from the binding factory, which receives the module and the model provider.
   */
  private Provider<RegisterModel> viewProvider;

  /**
   * Cached value from the module's provides factory, passed second to the presenter factory.
   */
  private Provider<RegisterView> serviceProvider;

  /**
   * Uncached; each get() re-queries the AppComponent.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached presenter; injecting two activities through one component gives both the same
   * presenter.
   */
  private Provider<PreviewPresenter> presenterProvider;

  private DaggerPreviewComponent(PreviewModule previewModuleParam, AppComponent appComponentParam) {

    initialize(previewModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required because factories capture provider references when created. The three
   * AppComponent providers come first, then the model, then the view and service values, and the
   * presenter only after all six of its inputs exist.
   */
  private void initialize(final PreviewModule previewModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.previewModel =
        DoubleCheck.provider(PreviewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The binding runs lazily on the first get() and its result is kept for later calls.
    this.viewProvider =
        DoubleCheck.provider(PreviewBindingFactory.create(previewModuleParam, previewModel));
    this.serviceProvider =
        DoubleCheck.provider(PreviewModuleProvidesFactory.create(previewModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The argument order determines which value fills each presenter parameter: view, service,
    // error handler, Application, image loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(PreviewPresenterFactory.create(viewProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PreviewActivity activity) {
    // Only the side effect on the activity matters; the returned instance is dropped.
    injectPresenter(activity);
  }

  private PreviewActivity injectPresenter(PreviewActivity instance) {
    // The first call builds the presenter together with its whole dependency chain; later calls
    // return the cached one.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Gathers the two required inputs. Setters reject null, and build rejects anything unset.
   */
  public static final class Builder {
    private PreviewModule previewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder previewModule(PreviewModule previewModule) {
      // Throws NullPointerException immediately for a null module.
      this.previewModule = Preconditions.checkNotNull(previewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException immediately for a null AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PreviewComponent build() {
      // Throws IllegalStateException naming PreviewModule if it was never set, and likewise for
      // AppComponent on the next line.
      Preconditions.checkBuilderRequirement(previewModule, PreviewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPreviewComponent(previewModule, appComponent);
    }
  }

  /**
   * Forwards get() to the AppComponent and raises NullPointerException with the message when it
   * returns null; the adapters below repeat this pattern for their own values.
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
