/*
 * Injects a DuoWorksPresenter into DuoWorksFragment using memoized providers that are only created
 * when first needed. Unlike the interface-backed components in this package, this class implements
 * no interface, so inject() is a plain public method. The order of use is: Builder setters for the
 * DuoWorksModule and AppComponent, then build(), then inject(fragment). The concrete DuoWorksModel
 * goes through the module's bindModel to become the RechargeModel, DuoWorksModuleProvidesFactory
 * supplies the SearchView2, and both reach the presenter factory.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.RechargeModel;
import com.velvovan.dubbingking.contract.SearchView2;
import com.velvovan.dubbingking.di.module.DuoWorksModule;
import com.velvovan.dubbingking.di.module.DuoWorksModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.DuoWorksModel;
import com.velvovan.dubbingking.mvp.model.DuoWorksModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.DuoWorksPresenter;
import com.velvovan.dubbingking.mvp.presenter.DuoWorksPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.works.DuoWorksFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for DuoWorksFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DuoWorksFragmentComponent2 {
  /**
   * Caches the DuoWorksModel; the lambda behind modelProvider dereferences it only when that
   * lambda runs.
   */
  private Provider<DuoWorksModel> duoWorksModelProvider;

  /**
   * Holds the RechargeModel returned by bindModel for the cached DuoWorksModel.
   */
  private Provider<RechargeModel> modelProvider;

  /**
   * Holds the SearchView2 from the module's provides factory, cached once.
   */
  private Provider<SearchView2> viewProvider;

  /**
   * Its first get() triggers creation of everything else.
   */
  private Provider<DuoWorksPresenter> presenterProvider;

  /**
   * Called only from Builder.build(), after both null checks.
   */
  private DuoWorksFragmentComponent2(DuoWorksModule duoWorksModuleParam, AppComponent appComponentParam) {
    initialize(duoWorksModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final DuoWorksModule duoWorksModuleParam, final AppComponent appComponentParam) {
    // Nothing is fetched from AppComponent yet; the factory gets suppliers it calls when the model
    // is first built.
    this.duoWorksModelProvider = DoubleCheck.provider(DuoWorksModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Lazy lambda: the field is read at get() time, so the order of this line alone is not
    // critical.
    this.modelProvider = DoubleCheck.provider(() -> duoWorksModuleParam.bindModel(this.duoWorksModelProvider.get()));
    // The provides factory holds the module; DoubleCheck stops it from being asked more than once.
    this.viewProvider = DoubleCheck.provider(DuoWorksModuleProvidesFactory.create(duoWorksModuleParam));
    this.presenterProvider =
        DoubleCheck.provider(DuoWorksPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(DuoWorksFragment fragment) {
    // Cached presenter: fragments injected through one instance share it.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private DuoWorksModule duoWorksModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder duoWorksModule(DuoWorksModule duoWorksModule) {
      // Fails with NullPointerException for null.
      this.duoWorksModule = Preconditions.checkNotNull(duoWorksModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; otherwise returns a new,
     * independent graph.
     */
    public DuoWorksFragmentComponent2 build() {
      Preconditions.checkBuilderRequirement(duoWorksModule, DuoWorksModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DuoWorksFragmentComponent2(duoWorksModule, appComponent);
    }
  }
}
