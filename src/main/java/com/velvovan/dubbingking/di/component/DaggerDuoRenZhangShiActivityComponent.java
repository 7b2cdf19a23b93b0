/*
 * Creates the DuoRenZhangShiPresenter used by DuoRenZhangShiActivity from a DuoRenZhangShiModule
 * and the shared AppComponent. Callers chain builder(), the two setters in any order and build(),
 * which returns only the DuoRenZhangShiActivityComponent interface, and then call inject().
 * Inside, a cached DuoRenZhangShiModel passes through bindModel to become a FeedbackModel2, and
 * provideComponent() supplies the FeedbackView. The presenter takes both plus AppComponent
 * services, all built lazily and kept by DoubleCheck.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.FeedbackModel2;
import com.velvovan.dubbingking.contract.FeedbackView;
import com.velvovan.dubbingking.di.module.DuoRenZhangShiModule;
import com.velvovan.dubbingking.mvp.model.DuoRenZhangShiModel;
import com.velvovan.dubbingking.mvp.model.DuoRenZhangShiModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.DuoRenZhangShiPresenter;
import com.velvovan.dubbingking.mvp.presenter.DuoRenZhangShiPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.DuoRenZhangShiActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for DuoRenZhangShiActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerDuoRenZhangShiActivityComponent implements DuoRenZhangShiActivityComponent {
  /**
   * Cached so that bindModel always sees the same DuoRenZhangShiModel.
   */
  private Provider<DuoRenZhangShiModel> duoRenZhangShiModelProvider;

  private Provider<FeedbackModel2> modelProvider;

  private Provider<FeedbackView> viewProvider;

  private Provider<DuoRenZhangShiPresenter> presenterProvider;

  /**
   * Only build() calls this, once both arguments are known to be non-null.
   */
  private DaggerDuoRenZhangShiActivityComponent(DuoRenZhangShiModule duoRenZhangShiModuleParam, AppComponent appComponentParam) {
    initialize(duoRenZhangShiModuleParam, appComponentParam);
  }

  public static Builder builder() {
    // Returns a new Builder on each call.
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final DuoRenZhangShiModule duoRenZhangShiModuleParam, final AppComponent appComponentParam) {
    this.duoRenZhangShiModelProvider = DoubleCheck.provider(DuoRenZhangShiModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Reading the field inside the lambda defers model creation to the first get().
    this.modelProvider = DoubleCheck.provider(() -> duoRenZhangShiModuleParam.bindModel(this.duoRenZhangShiModelProvider.get()));
    // The module's FeedbackView is requested once and reused.
    this.viewProvider = DoubleCheck.provider(() -> duoRenZhangShiModuleParam.provideComponent());
    // Presenter creation waits for the first inject(), and the factory gets providers, not
    // instances.
    this.presenterProvider =
        DoubleCheck.provider(DuoRenZhangShiPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  /**
   * Gives the activity the cached presenter, and repeated calls share it.
   */
  @Override
  public void inject(DuoRenZhangShiActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private DuoRenZhangShiModule duoRenZhangShiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder duoRenZhangShiModule(DuoRenZhangShiModule duoRenZhangShiModule) {
      // Null is refused at once with NullPointerException, and a second call replaces the module.
      this.duoRenZhangShiModule = Preconditions.checkNotNull(duoRenZhangShiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DuoRenZhangShiActivityComponent build() {
      // If a setter was skipped, IllegalStateException is thrown and no component is created.
      Preconditions.checkBuilderRequirement(duoRenZhangShiModule, DuoRenZhangShiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDuoRenZhangShiActivityComponent(duoRenZhangShiModule, appComponent);
    }
  }
}
