/*
 * Creates the AboutUsPresenter for AboutUsActivity by combining an AboutUsModule with the shared
 * AppComponent. build() returns only the AboutUsComponent interface type, so callers can do
 * nothing but inject(). Inside, an AboutUsModel feeds the module's bindModel to give a
 * HistoryModel, and provideComponent() supplies the HistoryView. Both then go with AppComponent
 * services into the presenter, and DoubleCheck caches each step.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.HistoryModel;
import com.velvovan.dubbingking.contract.HistoryView;
import com.velvovan.dubbingking.di.module.AboutUsModule;
import com.velvovan.dubbingking.mvp.model.AboutUsModel;
import com.velvovan.dubbingking.mvp.model.AboutUsModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.AboutUsPresenter;
import com.velvovan.dubbingking.mvp.presenter.AboutUsPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.AboutUsActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for AboutUsActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
  private Provider<AboutUsModel> aboutUsModelProvider;

  private Provider<HistoryModel> modelProvider;

  private Provider<HistoryView> viewProvider;

  /**
   * Top of the graph, and DoubleCheck makes its get() build the presenter only once.
   */
  private Provider<AboutUsPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs have passed their null checks.
   */
  private DaggerAboutUsComponent(AboutUsModule aboutUsModuleParam, AppComponent appComponentParam) {
    initialize(aboutUsModuleParam, appComponentParam);
  }

  /**
   * Entry point; a fresh Builder holds no module or component until its setters run.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final AboutUsModule aboutUsModuleParam, final AppComponent appComponentParam) {
    this.aboutUsModelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The lambda reads aboutUsModelProvider at get() time, so bindModel runs on first use, not
    // during initialize().
    this.modelProvider = DoubleCheck.provider(() -> aboutUsModuleParam.bindModel(this.aboutUsModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> aboutUsModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(AboutUsPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  /**
   * Assigns the cached presenter to the activity, and a second call with another activity hands
   * over the same presenter.
   */
  @Override
  public void inject(AboutUsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      // checkNotNull throws NullPointerException on null, and a repeat call overwrites the module.
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AboutUsComponent build() {
      // Fails with IllegalStateException if aboutUsModule() or appComponent() was never called.
      Preconditions.checkBuilderRequirement(aboutUsModule, AboutUsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutUsComponent(aboutUsModule, appComponent);
    }
  }
}
