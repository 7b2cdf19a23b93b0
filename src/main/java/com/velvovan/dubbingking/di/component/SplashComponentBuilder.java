/*
 * Builds and caches one SplashPresenter per component instance for SplashActivity. build() rejects
 * a missing module or AppComponent, and the constructor wires four DoubleCheck-cached providers.
 * inject() resolves the presenter, which first resolves the SearchModel binding, the
 * RechargeRecordsView and the AppComponent services. Here the model and view bindings come from
 * separate factory classes that are given the module, not from inline lambdas.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.RechargeRecordsView;
import com.velvovan.dubbingking.contract.SearchModel;
import com.velvovan.dubbingking.di.module.SplashBindingFactory;
import com.velvovan.dubbingking.di.module.SplashModule;
import com.velvovan.dubbingking.di.module.SplashModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.SplashModel;
import com.velvovan.dubbingking.mvp.model.SplashModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.SplashPresenter;
import com.velvovan.dubbingking.mvp.presenter.SplashPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.SplashActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for SplashActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class SplashComponentBuilder {
  /**
   * Memoized, so the SplashModel is built from the repository manager, Gson and application only
   * on its first successful get().
   */
  private Provider<SplashModel> splashModelProvider;

  private Provider<SearchModel> modelProvider;

  private Provider<RechargeRecordsView> viewProvider;

  private Provider<SplashPresenter> presenterProvider;

  private SplashComponentBuilder(SplashModule splashModuleParam, AppComponent appComponentParam) {
    initialize(splashModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final SplashModule splashModuleParam, final AppComponent appComponentParam) {
    this.splashModelProvider = DoubleCheck.provider(SplashModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The binding factory is handed splashModelProvider's value at this moment, so that field must
    // already be assigned above. Swapping these two lines would pass null.
    this.modelProvider = DoubleCheck.provider(SplashBindingFactory.create(splashModuleParam, this.splashModelProvider));
    // Cached, so the view obtained through the module on the first get() is reused for this
    // component's lifetime.
    this.viewProvider = DoubleCheck.provider(SplashModuleProvidesFactory.create(splashModuleParam));
    this.presenterProvider =
        DoubleCheck.provider(SplashPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(SplashActivity activity) {
    // Each call after the first reuses the cached presenter, so two activities injected by one
    // component share it.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null argument throws NullPointerException at once. A repeated call overwrites the
      // earlier module.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponentBuilder build() {
      // If either argument was never set, build() throws IllegalStateException before any provider
      // exists.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponentBuilder(splashModule, appComponent);
    }
  }
}
