/*
 * Injects a PaySuccessPresenter into a PaySuccessActivity. The presenter is made from a
 * PaySuccessModel exposed as SettingsModel, a SettingsView obtained from the module, and five
 * AppComponent services. Builder gathers the module and AppComponent, and build() requires both.
 * initialize() connects providers that each keep their first result. The first inject() builds the
 * presenter, and with it the model and view, for this component only.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.SettingsModel;
import com.velvovan.dubbingking.contract.SettingsView;
import com.velvovan.dubbingking.di.module.PaySuccessModule;
import com.velvovan.dubbingking.mvp.model.PaySuccessModel;
import com.velvovan.dubbingking.mvp.model.PaySuccessModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.PaySuccessPresenter;
import com.velvovan.dubbingking.mvp.presenter.PaySuccessPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.PaySuccessActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for PaySuccessActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerPaySuccessActivityComponent implements PaySuccessActivityComponent {
  private Provider<PaySuccessModel> paySuccessModelProvider;

  private Provider<SettingsModel> modelProvider;

  private Provider<SettingsView> viewProvider;

  private Provider<PaySuccessPresenter> presenterProvider;

  private DaggerPaySuccessActivityComponent(PaySuccessModule paySuccessModuleParam, AppComponent appComponentParam) {
    initialize(paySuccessModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final PaySuccessModule paySuccessModuleParam, final AppComponent appComponentParam) {
    // Wrapped in DoubleCheck, so the PaySuccessModel is constructed once and the AppComponent
    // getters are queried only at that time.
    this.paySuccessModelProvider = DoubleCheck.provider(PaySuccessModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Needs paySuccessModelProvider assigned on the line above, since the lambda dereferences that
    // field.
    this.modelProvider = DoubleCheck.provider(() -> paySuccessModuleParam.bindModel(this.paySuccessModelProvider.get()));
    // The module supplies the view only on first demand; later requests reuse it.
    this.viewProvider = DoubleCheck.provider(() -> paySuccessModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(PaySuccessPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(PaySuccessActivity activity) {
    // One presenter per component: further inject() calls get the cached instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private PaySuccessModule paySuccessModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paySuccessModule(PaySuccessModule paySuccessModule) {
      // A null value throws NullPointerException at this call.
      this.paySuccessModule = Preconditions.checkNotNull(paySuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PaySuccessActivityComponent build() {
      // Raises IllegalStateException if paySuccessModule(...) was omitted.
      Preconditions.checkBuilderRequirement(paySuccessModule, PaySuccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaySuccessActivityComponent(paySuccessModule, appComponent);
    }
  }
}
