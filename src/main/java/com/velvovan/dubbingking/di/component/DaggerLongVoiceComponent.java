/*
 * Builds one LongVoicePresenter per component, on demand, and hands it to a LongVoiceActivity. The
 * presenter is made from a LongVoiceModel bound as LongSpeechModel, a LongSpeechView from the
 * module, and shared services read from AppComponent. Builder collects the module and
 * AppComponent, build() checks both, and initialize() chains four memoized providers. Nothing is
 * created until inject() first calls presenterProvider.get().
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.LongSpeechModel;
import com.velvovan.dubbingking.contract.LongSpeechView;
import com.velvovan.dubbingking.di.module.LongVoiceActivityModule;
import com.velvovan.dubbingking.mvp.model.LongVoiceModel;
import com.velvovan.dubbingking.mvp.model.LongVoiceModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.LongVoicePresenter;
import com.velvovan.dubbingking.mvp.presenter.LongVoicePresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.LongVoiceActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for LongVoiceActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerLongVoiceComponent implements LongVoiceComponent {
  private Provider<LongVoiceModel> longVoiceModelProvider;

  private Provider<LongSpeechModel> modelProvider;

  private Provider<LongSpeechView> viewProvider;

  private Provider<LongVoicePresenter> presenterProvider;

  private DaggerLongVoiceComponent(LongVoiceActivityModule longVoiceActivityModuleParam, AppComponent appComponentParam) {
    initialize(longVoiceActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final LongVoiceActivityModule longVoiceActivityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so this factory runs once per component and reads the
    // three AppComponent getters only at that moment.
    this.longVoiceModelProvider = DoubleCheck.provider(LongVoiceModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The lambda reads the field when it runs, so longVoiceModelProvider must already be assigned
    // above, or get() here would hit null.
    this.modelProvider = DoubleCheck.provider(() -> longVoiceActivityModuleParam.provideLongVoiceModel(this.longVoiceModelProvider.get()));
    // provideDelegate() runs at most once per component, on the first get(), not while
    // initialize() runs.
    this.viewProvider = DoubleCheck.provider(() -> longVoiceActivityModuleParam.provideDelegate());
    // Passes the memoized providers rather than their values, so the model and view are only built
    // when the presenter is first requested.
    this.presenterProvider =
        DoubleCheck.provider(LongVoicePresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(LongVoiceActivity activity) {
    // A second inject() on this component receives the same cached presenter, not a fresh one.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private LongVoiceActivityModule longVoiceActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder longVoiceModule(LongVoiceActivityModule longVoiceActivityModule) {
      // A null argument fails at once with NullPointerException; a second call replaces the
      // earlier module.
      this.longVoiceActivityModule = Preconditions.checkNotNull(longVoiceActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LongVoiceComponent build() {
      // Either missing dependency raises IllegalStateException naming the class that was not set.
      Preconditions.checkBuilderRequirement(longVoiceActivityModule, LongVoiceActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLongVoiceComponent(longVoiceActivityModule, appComponent);
    }
  }
}
