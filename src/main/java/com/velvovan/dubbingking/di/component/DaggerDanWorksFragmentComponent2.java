/*
 * Builds, on demand, a fragment's presenter graph from a module and an AppComponent. The Builder
 * collects both inputs, build() checks them and calls the constructor, which runs initialize to
 * chain the providers. inject then resolves the presenter and assigns it to the fragment. Each
 * DoubleCheck wrapper creates its value on the first get() and returns the cached instance
 * afterwards, so nothing is built until inject runs.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.LongSpeechListModel;
import com.velvovan.dubbingking.contract.LongSpeechListView;
import com.velvovan.dubbingking.di.module.DanWorksFragmentModule;
import com.velvovan.dubbingking.di.module.DanWorksProvidesFactory;
import com.velvovan.dubbingking.mvp.model.DanWorksFragmentModel;
import com.velvovan.dubbingking.mvp.model.DanWorksFragmentModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.DanWorksFragmentPresenter;
import com.velvovan.dubbingking.mvp.presenter.DanWorksFragmentPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.works.DanWorksFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for DanWorksFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerDanWorksFragmentComponent2 implements DanWorksFragmentComponent2 {
  private Provider<DanWorksFragmentModel> danWorksFragmentModelProvider;

  private Provider<LongSpeechListModel> modelProvider;

  private Provider<LongSpeechListView> viewProvider;

  private Provider<DanWorksFragmentPresenter> presenterProvider;

  private DaggerDanWorksFragmentComponent2(DanWorksFragmentModule danWorksFragmentModuleParam, AppComponent appComponentParam) {
    initialize(danWorksFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final DanWorksFragmentModule danWorksFragmentModuleParam, final AppComponent appComponentParam) {
    this.danWorksFragmentModelProvider = DoubleCheck.provider(DanWorksFragmentModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The factory receives the model provider object itself rather than a resolved model, so this
    // line needs danWorksFragmentModelProvider to be assigned first, or the factory is handed
    // null.
    this.modelProvider = DoubleCheck.provider(DanWorksProvidesFactory.create(danWorksFragmentModuleParam, this.danWorksFragmentModelProvider));
    // Because of the DoubleCheck wrapper, provideDelegate is called at most once per component
    // instance, however many times the view is requested.
    this.viewProvider = DoubleCheck.provider(() -> danWorksFragmentModuleParam.provideDelegate());
    // Both modelProvider and viewProvider must be assigned above this line; if this statement ran
    // first, the presenter factory would capture two null providers.
    this.presenterProvider =
        DoubleCheck.provider(DanWorksFragmentPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(DanWorksFragment fragment) {
    // Calling inject twice on the same component gives the same presenter, because
    // presenterProvider caches it; a newly built component gives a new one.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private DanWorksFragmentModule danWorksFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once. Calling it again replaces the earlier module.
     */
    public Builder danWorksFragmentModule(DanWorksFragmentModule danWorksFragmentModule) {
      this.danWorksFragmentModule = Preconditions.checkNotNull(danWorksFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory; this fails if either setter was never called.
     */
    public DanWorksFragmentComponent2 build() {
      Preconditions.checkBuilderRequirement(danWorksFragmentModule, DanWorksFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its fields after this call, so a second build() returns a separate
      // component that shares the same module and AppComponent objects.
      return new DaggerDanWorksFragmentComponent2(danWorksFragmentModule, appComponent);
    }
  }
}
