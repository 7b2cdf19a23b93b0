/*
 * Puts a FeedbackPresenter into FeedbackActivity. Callers set a FeedbackModule and an AppComponent
 * on the Builder, call build(), then call inject(activity). This class stands alone without a
 * component interface, so inject() carries no @Override. Generated factories do both module steps:
 * FeedbackBindingFactory turns the concrete FeedbackModel into a FeedbackSubmitModel, and
 * FeedbackModuleProvidesFactory supplies the DownloadView. DoubleCheck wraps each provider, so
 * each object is built once per component.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.DownloadView;
import com.velvovan.dubbingking.contract.FeedbackSubmitModel;
import com.velvovan.dubbingking.di.module.FeedbackBindingFactory;
import com.velvovan.dubbingking.di.module.FeedbackModule;
import com.velvovan.dubbingking.di.module.FeedbackModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.FeedbackModel;
import com.velvovan.dubbingking.mvp.model.FeedbackModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.FeedbackPresenter;
import com.velvovan.dubbingking.mvp.presenter.FeedbackPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.FeedbackActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for FeedbackActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class FeedbackComponent {
  /**
   * Caches the FeedbackModel created from three AppComponent accessors.
   */
  private Provider<FeedbackModel> feedbackModelProvider;

  /**
   * Holds the FeedbackSubmitModel produced by FeedbackBindingFactory from the cached
   * FeedbackModel.
   */
  private Provider<FeedbackSubmitModel> modelProvider;

  /**
   * Holds the DownloadView from the module's provides factory.
   */
  private Provider<DownloadView> viewProvider;

  /**
   * Its first get() causes every provider above to produce its value.
   */
  private Provider<FeedbackPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, so both parameters are non-null.
   */
  private FeedbackComponent(FeedbackModule feedbackModuleParam, AppComponent appComponentParam) {
    initialize(feedbackModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final FeedbackModule feedbackModuleParam, final AppComponent appComponentParam) {
    // Suppliers are handed over, so AppComponent is not queried until the model is first
    // requested.
    this.feedbackModelProvider = DoubleCheck.provider(FeedbackModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The provider object itself is passed to the factory, so feedbackModelProvider must already
    // be assigned or a null would be captured.
    this.modelProvider = DoubleCheck.provider(FeedbackBindingFactory.create(feedbackModuleParam, this.feedbackModelProvider));
    // DoubleCheck makes sure the module's view is fetched once.
    this.viewProvider = DoubleCheck.provider(FeedbackModuleProvidesFactory.create(feedbackModuleParam));
    this.presenterProvider =
        DoubleCheck.provider(FeedbackPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(FeedbackActivity activity) {
    // Memoization means repeated injections through one instance share a single presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // Throws NullPointerException immediately for null.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException here means a setter was never called, and no providers exist yet.
     */
    public FeedbackComponent build() {
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FeedbackComponent(feedbackModule, appComponent);
    }
  }
}
