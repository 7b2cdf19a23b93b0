/*
 * Wires MineFragment's MinePresenter from AppComponent services and MineModule. MineModel comes
 * from the repository manager, Gson and application. Its binding to VipTimeModel and the TimerView
 * go through the factory classes MineBindingFactory and MineModuleProvidesFactory instead of
 * lambdas. The presenter factory combines those with the error handler, application, image loader
 * and app manager, and DoubleCheck keeps one instance of each per component.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.TimerView;
import com.velvovan.dubbingking.contract.VipTimeModel;
import com.velvovan.dubbingking.di.module.MineBindingFactory;
import com.velvovan.dubbingking.di.module.MineModule;
import com.velvovan.dubbingking.di.module.MineModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.MineModel;
import com.velvovan.dubbingking.mvp.model.MineModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.MinePresenter;
import com.velvovan.dubbingking.mvp.presenter.MinePresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.main.MineFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for MineFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class MineFragmentComponent {
  private Provider<MineModel> mineModelProvider;

  /**
   * Cached VipTimeModel derived from mineModelProvider on its first request.
   */
  private Provider<VipTimeModel> modelProvider;

  private Provider<TimerView> viewProvider;

  private Provider<MinePresenter> presenterProvider;

  private MineFragmentComponent(MineModule mineModuleParam, AppComponent appComponentParam) {
    initialize(mineModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final MineModule mineModuleParam, final AppComponent appComponentParam) {
    this.mineModelProvider = DoubleCheck.provider(MineModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // MineBindingFactory receives the mineModelProvider value right now, so that field must
    // already be assigned. A lambda would instead read the field at get() time.
    this.modelProvider = DoubleCheck.provider(MineBindingFactory.create(mineModuleParam, this.mineModelProvider));
    // The module alone supplies the TimerView, and no AppComponent service is involved.
    this.viewProvider = DoubleCheck.provider(MineModuleProvidesFactory.create(mineModuleParam));
    this.presenterProvider =
        DoubleCheck.provider(MinePresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(MineFragment fragment) {
    // Sets the fragment's presenter from the cached provider, so repeated injections on one
    // component share a single MinePresenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineModule(MineModule mineModule) {
      // A null argument throws NullPointerException here, and a later call overwrites the stored
      // module.
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineFragmentComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MineFragmentComponent(mineModule, appComponent);
    }
  }
}
