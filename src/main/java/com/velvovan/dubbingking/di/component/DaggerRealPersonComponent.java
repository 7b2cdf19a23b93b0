/*
 * Builds the objects that RealPersonFragment needs and gives the fragment its presenter. Callers
 * set a RealPersonModule and an AppComponent on the Builder, call build(), then call
 * inject(fragment). build() stops if either value is missing. initialize chains four memoizing
 * providers in order: concrete model, contract model, view, presenter. Nothing is created until
 * inject() first asks for the presenter, and that first request creates the whole chain.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.OrderModel;
import com.velvovan.dubbingking.contract.OrderView;
import com.velvovan.dubbingking.di.module.RealPersonModule;
import com.velvovan.dubbingking.mvp.model.RealPersonModel;
import com.velvovan.dubbingking.mvp.model.RealPersonModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.RealPersonPresenter;
import com.velvovan.dubbingking.mvp.presenter.RealPersonPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.main.RealPersonFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for RealPersonFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerRealPersonComponent implements RealPersonComponent {
  /**
   * Caches the one concrete model built from three AppComponent accessors. The lambda behind
   * modelProvider reads this field only when it runs.
   */
  private Provider<RealPersonModel> realPersonModelProvider;

  /**
   * Holds the OrderModel that the module's bindModel returns for the cached RealPersonModel.
   */
  private Provider<OrderModel> modelProvider;

  /**
   * Holds the view from the module's provideComponent, created once for each component.
   */
  private Provider<OrderView> viewProvider;

  /**
   * Top of the chain: its first get() forces every provider below it to create its value.
   */
  private Provider<RealPersonPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), after both arguments have passed the
   * null checks.
   */
  private DaggerRealPersonComponent(RealPersonModule realPersonModuleParam, AppComponent appComponentParam) {
    initialize(realPersonModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final RealPersonModule realPersonModuleParam, final AppComponent appComponentParam) {
    // The factory gets suppliers, not values, so AppComponent is not queried at this point.
    // DoubleCheck keeps the one model the factory makes.
    this.realPersonModelProvider = DoubleCheck.provider(RealPersonModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The lambda reads realPersonModelProvider when get() runs, not at assignment, so it works
    // whatever the field order.
    this.modelProvider = DoubleCheck.provider(() -> realPersonModuleParam.bindModel(this.realPersonModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> realPersonModuleParam.provideComponent());
    // The factory receives the values modelProvider and viewProvider hold right now. If this
    // assignment came before theirs, it would capture null.
    this.presenterProvider =
        DoubleCheck.provider(RealPersonPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(RealPersonFragment fragment) {
    // presenterProvider is memoized, so every fragment injected through one component instance
    // gets the same RealPersonPresenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private RealPersonModule realPersonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once on null, rather than letting the failure show up later
     * in build().
     */
    public Builder realPersonModule(RealPersonModule realPersonModule) {
      this.realPersonModule = Preconditions.checkNotNull(realPersonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the module or component class if
     * its setter was never called.
     */
    public RealPersonComponent build() {
      Preconditions.checkBuilderRequirement(realPersonModule, RealPersonModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRealPersonComponent(realPersonModule, appComponent);
    }
  }
}
