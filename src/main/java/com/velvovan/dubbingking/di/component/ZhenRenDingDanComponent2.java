/*
 * Assembles and caches the presenter for a ZhenRenDingDanActivity. The Builder requires a
 * ZhenRenDingDanModule2 and an AppComponent before build() calls the private constructor.
 * initialize() wires the model, the module-bound model, the module's view and the presenter as a
 * chain of memoizing providers. Each link pulls from the one before it only on its first get().
 * inject() is the single entry point that starts this chain and stores the result on the activity.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.ShareModel;
import com.velvovan.dubbingking.contract.ShareView;
import com.velvovan.dubbingking.di.module.ZhenRenDingDanBindingFactory;
import com.velvovan.dubbingking.di.module.ZhenRenDingDanModule2;
import com.velvovan.dubbingking.di.module.ZhenRenDingDanModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.ZhenRenDingDanModel;
import com.velvovan.dubbingking.mvp.model.ZhenRenDingDanModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.ZhenRenDingDanPresenter;
import com.velvovan.dubbingking.mvp.presenter.ZhenRenDingDanPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.ZhenRenDingDanActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for ZhenRenDingDanActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class ZhenRenDingDanComponent2 {
  /**
   * Cached once built, so the binding factory and anything else reading it see a single model
   * object.
   */
  private Provider<ZhenRenDingDanModel> zhenRenDingDanModelProvider;

  private Provider<ShareModel> modelProvider;

  /**
   * Memoized copy of what the module provides, resolved lazily on the presenter's first
   * construction.
   */
  private Provider<ShareView> viewProvider;

  private Provider<ZhenRenDingDanPresenter> presenterProvider;

  private ZhenRenDingDanComponent2(ZhenRenDingDanModule2 zhenRenDingDanModule2Param, AppComponent appComponentParam) {
    initialize(zhenRenDingDanModule2Param, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final ZhenRenDingDanModule2 zhenRenDingDanModule2Param, final AppComponent appComponentParam) {
    // AppComponent is not queried here; the references defer each lookup until the model factory
    // actually runs.
    this.zhenRenDingDanModelProvider = DoubleCheck.provider(ZhenRenDingDanModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Passes the module and the cached model provider rather than a model value, which keeps
    // creation lazy.
    this.modelProvider = DoubleCheck.provider(ZhenRenDingDanBindingFactory.create(zhenRenDingDanModule2Param, this.zhenRenDingDanModelProvider));
    this.viewProvider = DoubleCheck.provider(ZhenRenDingDanModuleProvidesFactory.create(zhenRenDingDanModule2Param));
    // Both module-backed providers are handed over unresolved, and the presenter is created only
    // when inject() first asks for it.
    this.presenterProvider =
        DoubleCheck.provider(ZhenRenDingDanPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(ZhenRenDingDanActivity activity) {
    // Every call on the same component sets the identical presenter, because presenterProvider
    // caches its first result.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private ZhenRenDingDanModule2 zhenRenDingDanModule2;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once. Calling it again replaces the earlier module.
     */
    public Builder zhenRenDingDanModule2(ZhenRenDingDanModule2 zhenRenDingDanModule2) {
      this.zhenRenDingDanModule2 = Preconditions.checkNotNull(zhenRenDingDanModule2);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory; this fails if either setter was never called.
     */
    public ZhenRenDingDanComponent2 build() {
      Preconditions.checkBuilderRequirement(zhenRenDingDanModule2, ZhenRenDingDanModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call builds a new component whose providers start empty and share nothing with
      // earlier components.
      return new ZhenRenDingDanComponent2(zhenRenDingDanModule2, appComponent);
    }
  }
}
