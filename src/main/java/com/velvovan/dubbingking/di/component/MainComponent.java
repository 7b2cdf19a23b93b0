/*
 * Produces the MainPresenter that MainActivity receives. MainModel is created from the
 * AppComponent's repository manager, Gson and application. MainModule then re-exposes it as a
 * StatsModel and provides the StatsView. The presenter factory takes both, plus the AppComponent
 * error handler, application, image loader and app manager. Each link is wrapped in DoubleCheck,
 * so each one is made lazily and appears once per component.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.StatsModel;
import com.velvovan.dubbingking.contract.StatsView;
import com.velvovan.dubbingking.di.module.MainModule;
import com.velvovan.dubbingking.mvp.model.MainModel;
import com.velvovan.dubbingking.mvp.model.MainModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.MainPresenter;
import com.velvovan.dubbingking.mvp.presenter.MainPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.MainActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for MainActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class MainComponent {
  private Provider<MainModel> mainModelProvider;

  private Provider<StatsModel> modelProvider;

  private Provider<StatsView> viewProvider;

  private Provider<MainPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both
   * arguments.
   */
  private MainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    initialize(mainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The module turns the concrete MainModel into the StatsModel type passed on to the presenter
    // factory.
    this.modelProvider = DoubleCheck.provider(() -> mainModuleParam.bindModel(this.mainModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> mainModuleParam.provideComponent());
    // modelProvider and viewProvider are passed by their current value, so moving this statement
    // above them would hand the factory null providers.
    this.presenterProvider =
        DoubleCheck.provider(MainPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(MainActivity activity) {
    // Calling inject twice on one component sets the same presenter both times.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call checks both fields and throws IllegalStateException naming any that is null.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainComponent(mainModule, appComponent);
    }
  }
}
