/*
 * Supplies a MoreWorksFragment with a MoreWorksPresenter. The presenter is built from a
 * MoreWorksModel exposed as ProtocolModel, a ProtocolView from the module, and services read from
 * AppComponent. Builder takes the module and AppComponent and build() verifies both. initialize()
 * then chains cached providers whose first get() cascades from presenter to model and view. No
 * object in the chain exists until inject() runs.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.ProtocolModel;
import com.velvovan.dubbingking.contract.ProtocolView;
import com.velvovan.dubbingking.di.module.MoreWorksModule;
import com.velvovan.dubbingking.mvp.model.MoreWorksModel;
import com.velvovan.dubbingking.mvp.model.MoreWorksModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.MoreWorksPresenter;
import com.velvovan.dubbingking.mvp.presenter.MoreWorksPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.works.MoreWorksFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for MoreWorksFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerMoreWorksComponent implements MoreWorksComponent {
  private Provider<MoreWorksModel> moreWorksModelProvider;

  private Provider<ProtocolModel> modelProvider;

  private Provider<ProtocolView> viewProvider;

  private Provider<MoreWorksPresenter> presenterProvider;

  private DaggerMoreWorksComponent(MoreWorksModule moreWorksModuleParam, AppComponent appComponentParam) {
    initialize(moreWorksModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final MoreWorksModule moreWorksModuleParam, final AppComponent appComponentParam) {
    // Memoized, so the factory and the AppComponent getters behind it run only on the first
    // request for this component.
    this.moreWorksModelProvider = DoubleCheck.provider(MoreWorksModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Uses the field assigned just above; swapping these two lines would make the lambda read a
    // null provider.
    this.modelProvider = DoubleCheck.provider(() -> moreWorksModuleParam.bindModel(this.moreWorksModelProvider.get()));
    // Evaluated lazily and once: the module is asked for its view only when the presenter is first
    // built.
    this.viewProvider = DoubleCheck.provider(() -> moreWorksModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(MoreWorksPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(MoreWorksFragment fragment) {
    // Repeated inject() calls hand out one cached presenter per component.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private MoreWorksModule moreWorksModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder moreWorksModule(MoreWorksModule moreWorksModule) {
      // Null fails here with NullPointerException; setting twice keeps only the last module.
      this.moreWorksModule = Preconditions.checkNotNull(moreWorksModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MoreWorksComponent build() {
      // Missing module or AppComponent raises IllegalStateException before any construction.
      Preconditions.checkBuilderRequirement(moreWorksModule, MoreWorksModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMoreWorksComponent(moreWorksModule, appComponent);
    }
  }
}
