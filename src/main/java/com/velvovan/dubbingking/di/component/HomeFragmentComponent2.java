/*
 * Builds the graph that gives HomeFragment its HomePresenter. AppComponent accessors feed
 * HomeModel. HomeModule binds that model as a CacheModel and supplies the BaseView. Both go into
 * the presenter factory with the error handler, application, image loader and app manager. Each
 * provider is wrapped in DoubleCheck, so within one component each object is made on its first
 * request and reused after that.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.BaseView;
import com.velvovan.dubbingking.contract.CacheModel;
import com.velvovan.dubbingking.di.module.HomeModule;
import com.velvovan.dubbingking.mvp.model.HomeModel;
import com.velvovan.dubbingking.mvp.model.HomeModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.HomePresenter;
import com.velvovan.dubbingking.mvp.presenter.HomePresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.main.HomeFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for HomeFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class HomeFragmentComponent2 {
  private Provider<HomeModel> homeModelProvider;

  private Provider<CacheModel> modelProvider;

  private Provider<BaseView> viewProvider;

  private Provider<HomePresenter> presenterProvider;

  private HomeFragmentComponent2(HomeModule homeModuleParam, AppComponent appComponentParam) {
    initialize(homeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final HomeModule homeModuleParam, final AppComponent appComponentParam) {
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The lambda reads homeModelProvider only when it is invoked, so the HomeModel is requested
    // the first time something asks this provider for its model.
    this.modelProvider = DoubleCheck.provider(() -> homeModuleParam.bindModel(this.homeModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> homeModuleParam.provideComponent());
    // The factory gets the provider objects that modelProvider and viewProvider hold at this
    // moment, which is why both are assigned first.
    this.presenterProvider =
        DoubleCheck.provider(HomePresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(HomeFragment fragment) {
    // Because presenterProvider caches its result, a second fragment injected through this
    // component receives the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeFragmentComponent2 build() {
      // A setter that was never called leaves its field null, and build() then throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeFragmentComponent2(homeModule, appComponent);
    }
  }
}
