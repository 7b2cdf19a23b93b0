/*
 * Creates the presenter injected into RealWorksFragment. The AppComponent's repository manager,
 * Gson and application build a RealWorksFragmentModel. RealWorksFragmentModule binds that model to
 * the AdModel type and also provides the AdView. The presenter factory adds the error handler,
 * application, image loader and app manager. DoubleCheck caches each step, so the presenter is not
 * constructed until inject() first asks for it.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.AdModel;
import com.velvovan.dubbingking.contract.AdView;
import com.velvovan.dubbingking.di.module.RealWorksFragmentModule;
import com.velvovan.dubbingking.mvp.model.RealWorksFragmentModel;
import com.velvovan.dubbingking.mvp.model.RealWorksFragmentModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.RealWorksFragmentPresenter;
import com.velvovan.dubbingking.mvp.presenter.RealWorksFragmentPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.works.RealWorksFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for RealWorksFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class RealWorksFragmentComponent {
  /**
   * Single cached RealWorksFragmentModel for this component, consumed through modelProvider.
   */
  private Provider<RealWorksFragmentModel> realWorksFragmentModelProvider;

  private Provider<AdModel> modelProvider;

  /**
   * Cached AdView. The module's provideComponent() result is reused after its first successful
   * call.
   */
  private Provider<AdView> viewProvider;

  private Provider<RealWorksFragmentPresenter> presenterProvider;

  private RealWorksFragmentComponent(RealWorksFragmentModule realWorksFragmentModuleParam, AppComponent appComponentParam) {
    initialize(realWorksFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final RealWorksFragmentModule realWorksFragmentModuleParam, final AppComponent appComponentParam) {
    this.realWorksFragmentModelProvider = DoubleCheck.provider(RealWorksFragmentModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The lambda reads realWorksFragmentModelProvider when it is called, not here.
    this.modelProvider = DoubleCheck.provider(() -> realWorksFragmentModuleParam.bindModel(this.realWorksFragmentModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> realWorksFragmentModuleParam.provideComponent());
    // The factory keeps the provider objects passed now, so modelProvider and viewProvider must be
    // assigned before this statement.
    this.presenterProvider =
        DoubleCheck.provider(RealWorksFragmentPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(RealWorksFragment fragment) {
    // Stores the presenter on the fragment, so every fragment injected by this component gets the
    // same instance.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private RealWorksFragmentModule realWorksFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected with NullPointerException at call time.
     */
    public Builder realWorksFragmentModule(RealWorksFragmentModule realWorksFragmentModule) {
      this.realWorksFragmentModule = Preconditions.checkNotNull(realWorksFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming whichever required input is still null, before any
     * wiring starts.
     */
    public RealWorksFragmentComponent build() {
      Preconditions.checkBuilderRequirement(realWorksFragmentModule, RealWorksFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RealWorksFragmentComponent(realWorksFragmentModule, appComponent);
    }
  }
}
