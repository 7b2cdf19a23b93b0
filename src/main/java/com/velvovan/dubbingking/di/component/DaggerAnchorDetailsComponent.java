/*
 * Builds the object graph for the anchor details screen and injects its presenter into an
 * AnchorDetailsActivity. The builder requires an AnchorDetailsModule and an AppComponent.
 * initialize links AppComponent lookups into a cached model. The module's binding factory turns
 * that model into the view value, and the module's provides factory supplies the service value.
 * The presenter factory combines these with the error handler, Application, image loader and app
 * manager. The result is cached, so one component hands out one presenter.
 */
package com.velvovan.dubbingking.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.dubbingking.contract.RealPersonModel2;
import com.velvovan.dubbingking.contract.RealPersonView;
import com.velvovan.dubbingking.di.module.AnchorDetailsModule;
import com.velvovan.dubbingking.di.module.AnchorDetailsBindingFactory;
import com.velvovan.dubbingking.di.module.AnchorDetailsModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.AnchorDetailsModel;
import com.velvovan.dubbingking.mvp.model.AnchorDetailsModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.AnchorDetailsPresenter;
import com.velvovan.dubbingking.mvp.presenter.AnchorDetailsPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.AnchorDetailsActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements AnchorDetailsActivityComponent; every provider field is scoped to this instance.
 */
public final class DaggerAnchorDetailsComponent implements AnchorDetailsActivityComponent {
  /**
   * Cached model built from the repository manager, Gson and Application providers on first get().
   */
  private Provider<AnchorDetailsModel> anchorDetailsModel;

  /**
   * Cached value from the binding factory, which receives the model provider itself rather than a
   * resolved model; the model is created only when this value is first needed.
   */
  private Provider<RealPersonModel2> viewProvider;

  /**
   * Cached value obtained from the module through its provides factory, passed second to the
   * presenter factory.
   */
  private Provider<RealPersonView> serviceProvider;

  /**
   * Forwarding provider without caching; each get() repeats the AppComponent call.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Presenter cached by DoubleCheck, so repeated inject calls on one component share one presenter
   * instance.
   */
  private Provider<AnchorDetailsPresenter> presenterProvider;

  private DaggerAnchorDetailsComponent(AnchorDetailsModule anchorDetailsModuleParam, AppComponent appComponentParam) {

    initialize(anchorDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory captures provider references
   * immediately. Moving the model line above the three AppComponent providers, for example, would
   * leave the model factory holding null providers.
   */
  private void initialize(final AnchorDetailsModule anchorDetailsModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.anchorDetailsModel =
        DoubleCheck.provider(AnchorDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module and the model provider are both captured here; the module's binding is invoked on
    // the first get() only.
    this.viewProvider =
        DoubleCheck.provider(AnchorDetailsBindingFactory.create(anchorDetailsModuleParam, anchorDetailsModel));
    this.serviceProvider =
        DoubleCheck.provider(AnchorDetailsModuleProvidesFactory.create(anchorDetailsModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Argument order fixes which value fills each presenter parameter: view, service, error
    // handler, Application, image loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(AnchorDetailsPresenterFactory.create(viewProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AnchorDetailsActivity activity) {
    // Delegates to injectPresenter and discards its return value; the activity is changed in
    // place.
    injectPresenter(activity);
  }

  private AnchorDetailsActivity injectPresenter(AnchorDetailsActivity instance) {
    // The first get() builds the presenter and everything under it; later calls return the cached
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Requires both the module and the AppComponent before build can succeed.
   */
  public static final class Builder {
    private AnchorDetailsModule anchorDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder anchorDetailsModule(AnchorDetailsModule anchorDetailsModule) {
      // Rejects a null module immediately with NullPointerException.
      this.anchorDetailsModule = Preconditions.checkNotNull(anchorDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AnchorDetailsActivityComponent build() {
      // Throws IllegalStateException if anchorDetailsModule was never set; the next line does the
      // same for appComponent.
      Preconditions.checkBuilderRequirement(anchorDetailsModule, AnchorDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAnchorDetailsComponent(anchorDetailsModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's appManager() to a Provider; a null return raises
   * NullPointerException with the message shown, and the other adapters here work the same way for
   * their own values.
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
