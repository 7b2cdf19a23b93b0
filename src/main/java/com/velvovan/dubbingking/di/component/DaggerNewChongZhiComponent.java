/*
 * Creates a NewChongZhiPresenter for a NewChongZhiActivity on first request. The presenter
 * combines a NewChongZhiModel bound as RechargeListModel, a RechargeView from the module, and
 * services taken from AppComponent. Builder holds the module and AppComponent until build()
 * confirms both are set. initialize() wires four memoized providers in dependency order. The first
 * inject() triggers the presenter, which triggers the model and view.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.RechargeListModel;
import com.velvovan.dubbingking.contract.RechargeView;
import com.velvovan.dubbingking.di.module.NewChongZhiModule;
import com.velvovan.dubbingking.mvp.model.NewChongZhiModel;
import com.velvovan.dubbingking.mvp.model.NewChongZhiModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.NewChongZhiPresenter;
import com.velvovan.dubbingking.mvp.presenter.NewChongZhiPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.NewChongZhiActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for NewChongZhiActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerNewChongZhiComponent implements NewChongZhiComponent {
  private Provider<NewChongZhiModel> newChongZhiModelProvider;

  private Provider<RechargeListModel> modelProvider;

  private Provider<RechargeView> viewProvider;

  private Provider<NewChongZhiPresenter> presenterProvider;

  private DaggerNewChongZhiComponent(NewChongZhiModule newChongZhiModuleParam, AppComponent appComponentParam) {
    initialize(newChongZhiModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final NewChongZhiModule newChongZhiModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck keeps the first NewChongZhiModel, so the three AppComponent getters are
    // consulted once, when it is created.
    this.newChongZhiModelProvider = DoubleCheck.provider(NewChongZhiModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Depends on newChongZhiModelProvider being assigned first, since the lambda dereferences that
    // field when it runs.
    this.modelProvider = DoubleCheck.provider(() -> newChongZhiModuleParam.bindModel(this.newChongZhiModelProvider.get()));
    // provideComponent() is called no more than once per component, and only when the presenter is
    // built.
    this.viewProvider = DoubleCheck.provider(() -> newChongZhiModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(NewChongZhiPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(NewChongZhiActivity activity) {
    // Injecting twice through one component gives the same cached presenter both times.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private NewChongZhiModule newChongZhiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newChongZhiModule(NewChongZhiModule newChongZhiModule) {
      // Null throws NullPointerException here; a later call overwrites the stored module.
      this.newChongZhiModule = Preconditions.checkNotNull(newChongZhiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewChongZhiComponent build() {
      // Throws IllegalStateException when newChongZhiModule(...) was skipped.
      Preconditions.checkBuilderRequirement(newChongZhiModule, NewChongZhiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewChongZhiComponent(newChongZhiModule, appComponent);
    }
  }
}
