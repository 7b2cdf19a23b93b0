/*
 * Builds a ZhenRenDingDanFPresenter for ZhenRenDingDanFFragment and hands it over in inject().
 * Callers set a ZhenRenDingDanModule and an AppComponent on the Builder, then call build(), and
 * only then call inject(fragment). initialize creates a memoized concrete ZhenRenDingDanFModel and
 * turns it into a HumanDubOrderModel through the module's bindModel. It takes an AnnouncementView
 * from provideComponent and feeds both, with AppComponent services, into the presenter factory.
 * None of these objects exist before the first presenter request.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.AnnouncementView;
import com.velvovan.dubbingking.contract.HumanDubOrderModel;
import com.velvovan.dubbingking.di.module.ZhenRenDingDanModule;
import com.velvovan.dubbingking.mvp.model.ZhenRenDingDanFModel;
import com.velvovan.dubbingking.mvp.model.ZhenRenDingDanFModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.ZhenRenDingDanFPresenter;
import com.velvovan.dubbingking.mvp.presenter.ZhenRenDingDanFPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.other.ZhenRenDingDanFFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for ZhenRenDingDanFFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerZhenRenDingDanComponent implements ZhenRenDingDanComponent {
  /**
   * Caches the concrete model; the lambda behind modelProvider reads it lazily.
   */
  private Provider<ZhenRenDingDanFModel> zhenRenDingDanFModelProvider;

  /**
   * Holds the HumanDubOrderModel that bindModel returns for the cached concrete model.
   */
  private Provider<HumanDubOrderModel> modelProvider;

  /**
   * Holds the AnnouncementView from the module's provideComponent, produced once.
   */
  private Provider<AnnouncementView> viewProvider;

  /**
   * The first get() here causes every lower provider to produce its value.
   */
  private Provider<ZhenRenDingDanFPresenter> presenterProvider;

  /**
   * Private, so only Builder.build() can call it, after both values are checked.
   */
  private DaggerZhenRenDingDanComponent(ZhenRenDingDanModule zhenRenDingDanModuleParam, AppComponent appComponentParam) {
    initialize(zhenRenDingDanModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final ZhenRenDingDanModule zhenRenDingDanModuleParam, final AppComponent appComponentParam) {
    // Method references delay every AppComponent call until the model is first requested.
    this.zhenRenDingDanFModelProvider = DoubleCheck.provider(ZhenRenDingDanFModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The field is read inside the lambda at get() time, so this line does not depend on
    // assignment order.
    this.modelProvider = DoubleCheck.provider(() -> zhenRenDingDanModuleParam.bindModel(this.zhenRenDingDanFModelProvider.get()));
    // provideComponent runs on the first get() only, and DoubleCheck reuses its result afterwards.
    this.viewProvider = DoubleCheck.provider(() -> zhenRenDingDanModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(ZhenRenDingDanFPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(ZhenRenDingDanFFragment fragment) {
    // Every fragment injected through one component instance receives the same cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private ZhenRenDingDanModule zhenRenDingDanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder zhenRenDingDanModule(ZhenRenDingDanModule zhenRenDingDanModule) {
      // A null module fails at once with NullPointerException.
      this.zhenRenDingDanModule = Preconditions.checkNotNull(zhenRenDingDanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class when a setter was skipped.
     */
    public ZhenRenDingDanComponent build() {
      Preconditions.checkBuilderRequirement(zhenRenDingDanModule, ZhenRenDingDanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZhenRenDingDanComponent(zhenRenDingDanModule, appComponent);
    }
  }
}
