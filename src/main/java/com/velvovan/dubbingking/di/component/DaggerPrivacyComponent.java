/*
 * Gives a PrivacyActivity a PrivacyPresenter. The presenter is assembled from a PrivacyModel
 * turned into a TtsModel by PrivacyBindingFactory, a TtsView from the module, and services read
 * from AppComponent. Builder holds the module and AppComponent, and build() checks both.
 * initialize() chains memoizing providers so each object is made at most once per component.
 * Creation starts only when inject() first requests the presenter.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.TtsModel;
import com.velvovan.dubbingking.contract.TtsView;
import com.velvovan.dubbingking.di.module.PrivacyBindingFactory;
import com.velvovan.dubbingking.di.module.PrivacyModule;
import com.velvovan.dubbingking.mvp.model.PrivacyModel;
import com.velvovan.dubbingking.mvp.model.PrivacyModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.PrivacyPresenter;
import com.velvovan.dubbingking.mvp.presenter.PrivacyPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.PrivacyActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for PrivacyActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerPrivacyComponent implements PrivacyComponent {
  private Provider<PrivacyModel> privacyModelProvider;

  private Provider<TtsModel> modelProvider;

  private Provider<TtsView> viewProvider;

  private Provider<PrivacyPresenter> presenterProvider;

  private DaggerPrivacyComponent(PrivacyModule privacyModuleParam, AppComponent appComponentParam) {
    initialize(privacyModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final PrivacyModule privacyModuleParam, final AppComponent appComponentParam) {
    // Cached after the first get(), so the PrivacyModel and its AppComponent inputs are resolved
    // once per component.
    this.privacyModelProvider = DoubleCheck.provider(PrivacyModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Passes the cached PrivacyModel provider rather than a value; it must already be assigned,
    // and nothing is created yet.
    this.modelProvider = DoubleCheck.provider(PrivacyBindingFactory.create(privacyModuleParam, this.privacyModelProvider));
    // provideComponent() is called lazily, at most once, when the presenter is built.
    this.viewProvider = DoubleCheck.provider(() -> privacyModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(PrivacyPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(PrivacyActivity activity) {
    // The presenter is cached, so injecting twice through one component supplies the same
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private PrivacyModule privacyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder privacyModule(PrivacyModule privacyModule) {
      // Null throws NullPointerException here; a second call overwrites the first.
      this.privacyModule = Preconditions.checkNotNull(privacyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrivacyComponent build() {
      // Throws IllegalStateException when the module was never set.
      Preconditions.checkBuilderRequirement(privacyModule, PrivacyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivacyComponent(privacyModule, appComponent);
    }
  }
}
