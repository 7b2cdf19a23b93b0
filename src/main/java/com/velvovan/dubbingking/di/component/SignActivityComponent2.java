/*
 * Builds one SignPresenter per component instance and hands it to SignActivity. build() checks
 * both inputs, and the constructor wires four DoubleCheck-cached providers. inject() then pulls
 * the presenter, which on first use pulls the AccountModel binding, the AccountView and the
 * AppComponent services in turn.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.AccountModel;
import com.velvovan.dubbingking.contract.AccountView;
import com.velvovan.dubbingking.di.module.SignModule;
import com.velvovan.dubbingking.mvp.model.SignModel;
import com.velvovan.dubbingking.mvp.model.SignModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.SignPresenter;
import com.velvovan.dubbingking.mvp.presenter.SignPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.SignActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for SignActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class SignActivityComponent2 {
  /**
   * Cached by DoubleCheck, so within one component the SignModel is built from AppComponent
   * services once and then reused.
   */
  private Provider<SignModel> signModelProvider;

  private Provider<AccountModel> modelProvider;

  private Provider<AccountView> viewProvider;

  private Provider<SignPresenter> presenterProvider;

  private SignActivityComponent2(SignModule signModuleParam, AppComponent appComponentParam) {
    initialize(signModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final SignModule signModuleParam, final AppComponent appComponentParam) {
    this.signModelProvider = DoubleCheck.provider(SignModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The lambda reads this.signModelProvider when get() runs, not when the lambda is created.
    // DoubleCheck keeps the first result, so later get() calls skip bindModel.
    this.modelProvider = DoubleCheck.provider(() -> signModuleParam.bindModel(this.signModelProvider.get()));
    // The module's view is read on the first get() and reused for the rest of this component's
    // life.
    this.viewProvider = DoubleCheck.provider(() -> signModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(SignPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(SignActivity activity) {
    // The first call builds the whole presenter chain. Later calls, even for a different
    // SignActivity, inject that same cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private SignModule signModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder signModule(SignModule signModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than in build(). Calling the setter twice keeps the last value.
      this.signModule = Preconditions.checkNotNull(signModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignActivityComponent2 build() {
      // If either setter was never called, this throws IllegalStateException naming the missing
      // class before any provider is wired.
      Preconditions.checkBuilderRequirement(signModule, SignModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SignActivityComponent2(signModule, appComponent);
    }
  }
}
