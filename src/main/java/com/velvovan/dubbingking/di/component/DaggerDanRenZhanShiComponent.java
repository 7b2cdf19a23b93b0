/*
 * Builds a DanRenZhanShiPresenter for DanRenZhanShiActivity out of a DanRenZhanShiModule and the
 * shared AppComponent. The caller obtains a Builder, supplies both inputs, calls build(), and then
 * calls inject() with the activity. The module's bindModel turns a cached DanRenZhanShiModel into
 * a CoinModel, and provideComponent() gives the CoinView. The presenter joins these with
 * AppComponent services, and each result is created on first demand and then cached by
 * DoubleCheck.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.CoinModel;
import com.velvovan.dubbingking.contract.CoinView;
import com.velvovan.dubbingking.di.module.DanRenZhanShiModule;
import com.velvovan.dubbingking.mvp.model.DanRenZhanShiModel;
import com.velvovan.dubbingking.mvp.model.DanRenZhanShiModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.DanRenZhanShiPresenter;
import com.velvovan.dubbingking.mvp.presenter.DanRenZhanShiPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.DanRenZhanShiActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for DanRenZhanShiActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerDanRenZhanShiComponent implements DanRenZhanShiComponent {
  /**
   * Model created once per instance from three AppComponent getters.
   */
  private Provider<DanRenZhanShiModel> danRenZhanShiModelProvider;

  private Provider<CoinModel> modelProvider;

  private Provider<CoinView> viewProvider;

  private Provider<DanRenZhanShiPresenter> presenterProvider;

  /**
   * Private, so that only build(), after its checks, can construct the component.
   */
  private DaggerDanRenZhanShiComponent(DanRenZhanShiModule danRenZhanShiModuleParam, AppComponent appComponentParam) {
    initialize(danRenZhanShiModuleParam, appComponentParam);
  }

  public static Builder builder() {
    // Starting point of the fluent setup; each call returns a new, empty Builder.
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final DanRenZhanShiModule danRenZhanShiModuleParam, final AppComponent appComponentParam) {
    this.danRenZhanShiModelProvider = DoubleCheck.provider(DanRenZhanShiModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The lambda fetches the cached model only when CoinModel is first needed.
    this.modelProvider = DoubleCheck.provider(() -> danRenZhanShiModuleParam.bindModel(this.danRenZhanShiModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> danRenZhanShiModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(DanRenZhanShiPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  /**
   * Every call supplies the same presenter, since presenterProvider caches its first result.
   */
  @Override
  public void inject(DanRenZhanShiActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * Holds the inputs until build(), and both setters return this for chaining.
   */
  public static final class Builder {
    private DanRenZhanShiModule danRenZhanShiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder danRenZhanShiModule(DanRenZhanShiModule danRenZhanShiModule) {
      // Throws NullPointerException on null, and a later call overwrites the stored module.
      this.danRenZhanShiModule = Preconditions.checkNotNull(danRenZhanShiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DanRenZhanShiComponent build() {
      // Missing inputs cause IllegalStateException instead of a component with null dependencies.
      Preconditions.checkBuilderRequirement(danRenZhanShiModule, DanRenZhanShiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDanRenZhanShiComponent(danRenZhanShiModule, appComponent);
    }
  }
}
