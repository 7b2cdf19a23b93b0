/*
 * Gives a OneFragment its OnePresenter. The presenter is built from a OneModel, a TtsTokenModel
 * produced by OneProvidesFactory, a DubbingView produced by AudioProvidesFactory, and services
 * from AppComponent. Builder keeps the module and AppComponent, and build() checks both.
 * initialize() wraps each factory in a memoizing provider. The chain stays unbuilt until inject()
 * first asks for the presenter.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.DubbingView;
import com.velvovan.dubbingking.contract.TtsTokenModel;
import com.velvovan.dubbingking.di.module.AudioProvidesFactory;
import com.velvovan.dubbingking.di.module.OneModule;
import com.velvovan.dubbingking.di.module.OneProvidesFactory;
import com.velvovan.dubbingking.mvp.model.OneModel;
import com.velvovan.dubbingking.mvp.model.OneModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.OnePresenter;
import com.velvovan.dubbingking.mvp.presenter.OnePresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.home.OneFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for OneFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerOneFragmentComponent implements OneFragmentComponent {
  private Provider<OneModel> oneModelProvider;

  private Provider<TtsTokenModel> modelProvider;

  private Provider<DubbingView> viewProvider;

  private Provider<OnePresenter> presenterProvider;

  private DaggerOneFragmentComponent(OneModule oneModuleParam, AppComponent appComponentParam) {
    initialize(oneModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final OneModule oneModuleParam, final AppComponent appComponentParam) {
    // Memoized, so the OneModel factory and the AppComponent getters it holds run once per
    // component.
    this.oneModelProvider = DoubleCheck.provider(OneModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Passes the cached OneModel provider itself, not a value, so no OneModel is created during
    // initialize(); it must be assigned on the line above.
    this.modelProvider = DoubleCheck.provider(OneProvidesFactory.create(oneModuleParam, this.oneModelProvider));
    // Only the module goes in, and DoubleCheck ensures this factory's result is produced once and
    // reused.
    this.viewProvider = DoubleCheck.provider(AudioProvidesFactory.create(oneModuleParam));
    this.presenterProvider =
        DoubleCheck.provider(OnePresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(OneFragment fragment) {
    // Every inject() through one component passes the same cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private OneModule oneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder oneModule(OneModule oneModule) {
      // A null module throws NullPointerException before it is stored.
      this.oneModule = Preconditions.checkNotNull(oneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OneFragmentComponent build() {
      // Missing oneModule or appComponent triggers IllegalStateException.
      Preconditions.checkBuilderRequirement(oneModule, OneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOneFragmentComponent(oneModule, appComponent);
    }
  }
}
