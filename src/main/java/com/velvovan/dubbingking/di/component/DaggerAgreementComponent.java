/*
 * Builds the object graph for the agreement screen and injects the resulting presenter into an
 * AgreementActivity. The builder takes an AgreementModule and an AppComponent and rejects null or
 * missing inputs. The constructor then wires providers in a fixed order. AppComponent lookups feed
 * a cached model, the model and module feed the view and service values, and all of them plus the
 * AppComponent lookups feed one cached presenter. inject only pulls that presenter and sets it on
 * the activity, which resolves the whole chain on its first call.
 */
package com.velvovan.dubbingking.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.dubbingking.contract.ReportModel;
import com.velvovan.dubbingking.contract.ReportView;
import com.velvovan.dubbingking.di.module.AgreementModule;
import com.velvovan.dubbingking.di.module.AgreementModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.AgreementModel;
import com.velvovan.dubbingking.mvp.model.AgreementModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.AgreementPresenter;
import com.velvovan.dubbingking.mvp.presenter.AgreementPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.AgreementActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Each component instance owns its own providers, so building a second component yields a separate
 * cached model and presenter.
 */
public final class DaggerAgreementComponent implements AgreementComponent {
  /**
   * Cached model made from the repository manager, Gson and Application providers; it is created
   * on the first get() and reused afterwards.
   */
  private Provider<AgreementModel> agreementModel;

  /**
   * Cached result of handing the single model instance to the module's bindModel; it is passed
   * first to the presenter factory.
   */
  private Provider<ReportModel> viewProvider;

  /**
   * Cached value from the module's provides factory; it is passed second to the presenter factory.
   */
  private Provider<ReportView> serviceProvider;

  /**
   * Not cached: each get() asks the AppComponent again, so any sharing depends on how the
   * AppComponent scopes the value.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached presenter, so every activity injected through this component gets the same instance;
   * two inject calls on one component give one presenter.
   */
  private Provider<AgreementPresenter> presenterProvider;

  private DaggerAgreementComponent(AgreementModule agreementModuleParam, AppComponent appComponentParam) {

    initialize(agreementModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the provider fields as they are at that
   * moment. The AppComponent-backed providers must be assigned before the model factory, and the
   * view and service providers before the presenter factory. Reordering would hand a factory a
   * null provider.
   */
  private void initialize(final AgreementModule agreementModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.agreementModel = DoubleCheck.provider(AgreementModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The lambda reads this.agreementModel only when it is first resolved, so it always binds the
    // one cached model; DoubleCheck then keeps the first bound value.
    this.viewProvider = DoubleCheck.provider(() -> agreementModuleParam.bindModel(this.agreementModel.get()));
    this.serviceProvider = DoubleCheck.provider(AgreementModuleProvidesFactory.create(agreementModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenterProvider =
        DoubleCheck.provider(AgreementPresenterFactory.create(this.viewProvider, this.serviceProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  @Override
  public void inject(AgreementActivity activity) {
    // The returned activity is ignored; the work is the field assignment done on the passed
    // instance.
    injectPresenter(activity);
  }

  private AgreementActivity injectPresenter(AgreementActivity instance) {
    // Calling get() here triggers the chain on first use: the presenter, then the view and service
    // values, then the model, then the AppComponent lookups.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects both required inputs. The setters reject null at once, and build rejects any input
   * that was never set.
   */
  public static final class Builder {
    private AgreementModule agreementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder agreementModule(AgreementModule agreementModule) {
      // A null module fails here with NullPointerException rather than later during injection.
      this.agreementModule = Preconditions.checkNotNull(agreementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AgreementComponent build() {
      // Throws IllegalStateException naming the missing class when either setter was never called.
      Preconditions.checkBuilderRequirement(agreementModule, AgreementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAgreementComponent(agreementModule, appComponent);
    }
  }

  /**
   * Forwards each get() to the AppComponent and turns a null result into a NullPointerException
   * with the given message; the sibling adapters below follow the same pattern for their own
   * values.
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
