/*
 * Builds the object graph that gives ZhenrenPeiyinPayActivity its presenter. The Builder collects
 * a module and an AppComponent, the constructor runs initialize to chain four providers, and
 * inject pulls the presenter and sets it on the activity. Data flows model, then binding to the
 * NoticeModel contract, then view, then presenter. Every provider is wrapped in DoubleCheck, so
 * within one component instance each object is built once on its first get() and reused after
 * that.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.NoticeModel;
import com.velvovan.dubbingking.contract.TtsTokenView;
import com.velvovan.dubbingking.di.module.ZhenrenPeiyinPayBindingFactory;
import com.velvovan.dubbingking.di.module.ZhenrenPeiyinPayModule;
import com.velvovan.dubbingking.di.module.ZhenrenPeiyinPayModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.ZhenrenPeiyinPayModel;
import com.velvovan.dubbingking.mvp.model.ZhenrenPeiyinPayModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.ZhenrenPeiyinPayPresenter;
import com.velvovan.dubbingking.mvp.presenter.ZhenrenPeiyinPayPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.ZhenrenPeiyinPayActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for ZhenrenPeiyinPayActivity on top of an AppComponent. Each build() call
 * yields a separate instance with its own set of providers; the AppComponent-backed providers are
 * method references that query AppComponent on every get().
 */
public final class DaggerZhenrenPeiyinPayComponent implements ZhenrenPeiyinPayComponent {
  /**
   * Nothing is built here until the first get(); the repository manager, Gson and application are
   * read from AppComponent at that moment.
   */
  private Provider<ZhenrenPeiyinPayModel> zhenrenPeiyinPayModelProvider;

  /**
   * Holds the concrete model exposed under the NoticeModel contract through
   * ZhenrenPeiyinPayBindingFactory.
   */
  private Provider<NoticeModel> modelProvider;

  /**
   * Its value comes from the module alone, with no AppComponent input.
   */
  private Provider<TtsTokenView> viewProvider;

  private Provider<ZhenrenPeiyinPayPresenter> presenterProvider;

  /**
   * Private, so Builder.build is the only way in, and its checks always run first.
   */
  private DaggerZhenrenPeiyinPayComponent(ZhenrenPeiyinPayModule zhenrenPeiyinPayModuleParam, AppComponent appComponentParam) {
    initialize(zhenrenPeiyinPayModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final ZhenrenPeiyinPayModule zhenrenPeiyinPayModuleParam, final AppComponent appComponentParam) {
    this.zhenrenPeiyinPayModelProvider = DoubleCheck.provider(ZhenrenPeiyinPayModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The provider itself is passed, not its value, so the model stays lazy until the binding is
    // first requested.
    this.modelProvider = DoubleCheck.provider(ZhenrenPeiyinPayBindingFactory.create(zhenrenPeiyinPayModuleParam, this.zhenrenPeiyinPayModelProvider));
    this.viewProvider = DoubleCheck.provider(ZhenrenPeiyinPayModuleProvidesFactory.create(zhenrenPeiyinPayModuleParam));
    // Since this is wrapped in DoubleCheck, repeated inject calls on one component hand out the
    // same presenter instance.
    this.presenterProvider =
        DoubleCheck.provider(ZhenrenPeiyinPayPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(ZhenrenPeiyinPayActivity activity) {
    // The first call triggers the whole chain: presenter, then binding, model and view.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private ZhenrenPeiyinPayModule zhenrenPeiyinPayModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once. Calling it again replaces the earlier module.
     */
    public Builder zhenrenPeiyinPayModule(ZhenrenPeiyinPayModule zhenrenPeiyinPayModule) {
      this.zhenrenPeiyinPayModule = Preconditions.checkNotNull(zhenrenPeiyinPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Like the module setter, a null fails here rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory; this fails if either setter was never called.
     */
    public ZhenrenPeiyinPayComponent build() {
      // The checks run in this order, so if both inputs are missing the module check is the one
      // that fails.
      Preconditions.checkBuilderRequirement(zhenrenPeiyinPayModule, ZhenrenPeiyinPayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZhenrenPeiyinPayComponent(zhenrenPeiyinPayModule, appComponent);
    }
  }
}
