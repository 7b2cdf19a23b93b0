/*
 * Injects a WorksPresenter into WorksFragment. Callers must first give a Builder a
 * WorksFragmentModule and an AppComponent, then call build(), then inject(fragment). Unlike the
 * lambda-based siblings, both module steps go through generated factory classes.
 * WorksFragmentModuleBindingFactory turns the concrete WorksModel into a WalletModel, and
 * WorksFragmentModuleProvidesFactory supplies the WalletView. Each provider is wrapped in
 * DoubleCheck, so each object is created once for each component instance.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.WalletModel;
import com.velvovan.dubbingking.contract.WalletView;
import com.velvovan.dubbingking.di.module.WorksFragmentModule;
import com.velvovan.dubbingking.di.module.WorksFragmentModuleBindingFactory;
import com.velvovan.dubbingking.di.module.WorksFragmentModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.WorksModel;
import com.velvovan.dubbingking.mvp.model.WorksModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.WorksPresenter;
import com.velvovan.dubbingking.mvp.presenter.WorksPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.main.WorksFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for WorksFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerWorksFragmentComponent implements WorksFragmentComponent {
  /**
   * Caches the concrete WorksModel created from AppComponent's repository, gson and application
   * accessors.
   */
  private Provider<WorksModel> worksModelProvider;

  /**
   * WalletModel produced by the binding factory from the module and the cached WorksModel.
   */
  private Provider<WalletModel> modelProvider;

  /**
   * WalletView supplied by the module's provides factory, created on first request.
   */
  private Provider<WalletView> viewProvider;

  /**
   * Requesting this provider first creates the model, the binding and the view.
   */
  private Provider<WorksPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), once both checks have passed.
   */
  private DaggerWorksFragmentComponent(WorksFragmentModule worksFragmentModuleParam, AppComponent appComponentParam) {
    initialize(worksFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final WorksFragmentModule worksFragmentModuleParam, final AppComponent appComponentParam) {
    // Suppliers rather than values are handed over, so AppComponent is queried only when the model
    // is first needed.
    this.worksModelProvider = DoubleCheck.provider(WorksModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The provider object itself is passed, not read lazily as in the lambda variants, so
    // worksModelProvider must already be assigned or the factory would hold null.
    this.modelProvider = DoubleCheck.provider(WorksFragmentModuleBindingFactory.create(worksFragmentModuleParam, this.worksModelProvider));
    // The factory keeps a reference to the module; DoubleCheck ensures it is asked for the view
    // once.
    this.viewProvider = DoubleCheck.provider(WorksFragmentModuleProvidesFactory.create(worksFragmentModuleParam));
    this.presenterProvider =
        DoubleCheck.provider(WorksPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(WorksFragment fragment) {
    // Later inject calls on the same instance reuse the cached presenter instead of creating a new
    // one.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private WorksFragmentModule worksFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder worksFragmentModule(WorksFragmentModule worksFragmentModule) {
      // NullPointerException on null, reported at the setter rather than at build().
      this.worksFragmentModule = Preconditions.checkNotNull(worksFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException here means a setter was skipped, and no providers have been created
     * yet.
     */
    public WorksFragmentComponent build() {
      Preconditions.checkBuilderRequirement(worksFragmentModule, WorksFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorksFragmentComponent(worksFragmentModule, appComponent);
    }
  }
}
