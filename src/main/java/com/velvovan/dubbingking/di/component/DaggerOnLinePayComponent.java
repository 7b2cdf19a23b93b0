/*
 * Hands an OnLinePayActivity its OnLinePayPresenter. The presenter is built lazily from an
 * OnLinePayModel bound as PriceListModel, a PriceListView from the module, and services obtained
 * from AppComponent. Builder stores the module and AppComponent, and build() insists on both.
 * initialize() chains providers that each cache their first result. Calling inject() is what first
 * pulls the presenter and, through it, the model and view.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.PriceListModel;
import com.velvovan.dubbingking.contract.PriceListView;
import com.velvovan.dubbingking.di.module.OnLinePayModule;
import com.velvovan.dubbingking.mvp.model.OnLinePayModel;
import com.velvovan.dubbingking.mvp.model.OnLinePayModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.OnLinePayPresenter;
import com.velvovan.dubbingking.mvp.presenter.OnLinePayPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.OnLinePayActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for OnLinePayActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerOnLinePayComponent implements OnLinePayComponent {
  private Provider<OnLinePayModel> onLinePayModelProvider;

  private Provider<PriceListModel> modelProvider;

  private Provider<PriceListView> viewProvider;

  private Provider<OnLinePayPresenter> presenterProvider;

  private DaggerOnLinePayComponent(OnLinePayModule onLinePayModuleParam, AppComponent appComponentParam) {
    initialize(onLinePayModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final OnLinePayModule onLinePayModuleParam, final AppComponent appComponentParam) {
    // Cached after its first get(), so one OnLinePayModel is created per component, with
    // AppComponent values read only then.
    this.onLinePayModelProvider = DoubleCheck.provider(OnLinePayModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The lambda reads onLinePayModelProvider at call time, so that field has to be set on the
    // line above.
    this.modelProvider = DoubleCheck.provider(() -> onLinePayModuleParam.bindModel(this.onLinePayModelProvider.get()));
    // The view comes from the module on first demand and is then reused for this component.
    this.viewProvider = DoubleCheck.provider(() -> onLinePayModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(OnLinePayPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(OnLinePayActivity activity) {
    // Later inject() calls on this component reuse the presenter cached by presenterProvider.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private OnLinePayModule onLinePayModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder onLinePayModule(OnLinePayModule onLinePayModule) {
      // Null is rejected immediately with NullPointerException.
      this.onLinePayModule = Preconditions.checkNotNull(onLinePayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnLinePayComponent build() {
      // Raises IllegalStateException if the module was never supplied.
      Preconditions.checkBuilderRequirement(onLinePayModule, OnLinePayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOnLinePayComponent(onLinePayModule, appComponent);
    }
  }
}
