/*
 * Assembles the dependencies behind JiaoChengVoiceActivity's presenter. The concrete
 * JiaoChengVoiceModel is built from the AppComponent's repository manager, Gson and application.
 * JiaoChengVoiceModule exposes it as an ArchiveModel and also provides the ArchiveView. Those two,
 * plus four more AppComponent services, reach JiaoChengVoicePresenterFactory, and DoubleCheck
 * memoizes the resulting presenter. Callers go through builder(), set both inputs, call build(),
 * then call inject().
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.ArchiveModel;
import com.velvovan.dubbingking.contract.ArchiveView;
import com.velvovan.dubbingking.di.module.JiaoChengVoiceModule;
import com.velvovan.dubbingking.mvp.model.JiaoChengVoiceModel;
import com.velvovan.dubbingking.mvp.model.JiaoChengVoiceModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.JiaoChengVoicePresenter;
import com.velvovan.dubbingking.mvp.presenter.JiaoChengVoicePresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.JiaoChengVoiceActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for JiaoChengVoiceActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class JiaoChengVoiceComponent {
  /**
   * Memoized model source, read only by the modelProvider lambda.
   */
  private Provider<JiaoChengVoiceModel> jiaoChengVoiceModelProvider;

  private Provider<ArchiveModel> modelProvider;

  /**
   * Cached view from the module, obtained on the first get() rather than during initialize().
   */
  private Provider<ArchiveView> viewProvider;

  private Provider<JiaoChengVoicePresenter> presenterProvider;

  private JiaoChengVoiceComponent(JiaoChengVoiceModule jiaoChengVoiceModuleParam, AppComponent appComponentParam) {
    initialize(jiaoChengVoiceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final JiaoChengVoiceModule jiaoChengVoiceModuleParam, final AppComponent appComponentParam) {
    this.jiaoChengVoiceModelProvider = DoubleCheck.provider(JiaoChengVoiceModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    this.modelProvider = DoubleCheck.provider(() -> jiaoChengVoiceModuleParam.bindModel(this.jiaoChengVoiceModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> jiaoChengVoiceModuleParam.provideComponent());
    // The provider fields are passed by value here, so modelProvider and viewProvider must be set
    // above this statement. The lambdas above, by contrast, read their fields lazily.
    this.presenterProvider =
        DoubleCheck.provider(JiaoChengVoicePresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(JiaoChengVoiceActivity activity) {
    // The first call creates and caches the presenter, and later calls on this component reuse it.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private JiaoChengVoiceModule jiaoChengVoiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder jiaoChengVoiceModule(JiaoChengVoiceModule jiaoChengVoiceModule) {
      // checkNotNull throws NullPointerException for null, so a null module fails here rather than
      // in build().
      this.jiaoChengVoiceModule = Preconditions.checkNotNull(jiaoChengVoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public JiaoChengVoiceComponent build() {
      Preconditions.checkBuilderRequirement(jiaoChengVoiceModule, JiaoChengVoiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new JiaoChengVoiceComponent(jiaoChengVoiceModule, appComponent);
    }
  }
}
