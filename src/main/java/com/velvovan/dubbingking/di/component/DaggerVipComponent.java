/*
 * Provides VipActivity with a VipPresenter built from lazily created, memoized providers. Callers
 * set a VipModule and an AppComponent on the Builder, call build(), and then inject(activity). The
 * concrete VipModel goes through the module's bindModel to become the VoiceModel. The VoiceView
 * comes from a HandlerProvidesFactory built from the same module. Both feed the presenter factory
 * together with AppComponent services.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.VoiceModel;
import com.velvovan.dubbingking.contract.VoiceView;
import com.velvovan.dubbingking.di.module.HandlerProvidesFactory;
import com.velvovan.dubbingking.di.module.VipModule;
import com.velvovan.dubbingking.mvp.model.VipModel;
import com.velvovan.dubbingking.mvp.model.VipModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.VipPresenter;
import com.velvovan.dubbingking.mvp.presenter.VipPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.VipActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for VipActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerVipComponent implements VipComponent {
  /**
   * Single cached VipModel, read lazily by the lambda behind modelProvider.
   */
  private Provider<VipModel> vipModelProvider;

  /**
   * Holds the VoiceModel the module returns for the cached VipModel.
   */
  private Provider<VoiceModel> modelProvider;

  /**
   * Holds the VoiceView created by HandlerProvidesFactory from vipModuleParam, memoized.
   */
  private Provider<VoiceView> viewProvider;

  /**
   * Its first get() constructs the model, the binding and the view in turn.
   */
  private Provider<VipPresenter> presenterProvider;

  /**
   * Runs only after Builder.build() has confirmed both values are set.
   */
  private DaggerVipComponent(VipModule vipModuleParam, AppComponent appComponentParam) {
    initialize(vipModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final VipModule vipModuleParam, final AppComponent appComponentParam) {
    // The factory stores suppliers; AppComponent's accessors run when the model is first
    // requested.
    this.vipModelProvider = DoubleCheck.provider(VipModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Deferred read of vipModelProvider: it is dereferenced only inside get().
    this.modelProvider = DoubleCheck.provider(() -> vipModuleParam.bindModel(this.vipModelProvider.get()));
    // The view is not produced by a lambda here; HandlerProvidesFactory holds the module, and
    // DoubleCheck caches whatever it supplies.
    this.viewProvider = DoubleCheck.provider(HandlerProvidesFactory.create(vipModuleParam));
    this.presenterProvider =
        DoubleCheck.provider(VipPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(VipActivity activity) {
    // Cached by DoubleCheck, so every activity injected through this instance gets one shared
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private VipModule vipModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vipModule(VipModule vipModule) {
      // Null fails here with NullPointerException.
      this.vipModule = Preconditions.checkNotNull(vipModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either requirement is unset, so no graph is built
     * half-configured.
     */
    public VipComponent build() {
      Preconditions.checkBuilderRequirement(vipModule, VipModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVipComponent(vipModule, appComponent);
    }
  }
}
