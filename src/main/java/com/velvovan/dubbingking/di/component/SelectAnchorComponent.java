/*
 * Supplies SelectAnchorActivity with a SelectAnchorPresenter. SelectAnchorModel is made from the
 * AppComponent's repository manager, Gson and application. SelectAnchorModule exposes it as a
 * VoiceTypeModel and provides the TabView. The presenter factory adds the error handler,
 * application, image loader and app manager. DoubleCheck caches each object for the life of the
 * component, and instances are obtained only through builder(), the two setters, then build().
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.TabView;
import com.velvovan.dubbingking.contract.VoiceTypeModel;
import com.velvovan.dubbingking.di.module.SelectAnchorModule;
import com.velvovan.dubbingking.mvp.model.SelectAnchorModel;
import com.velvovan.dubbingking.mvp.model.SelectAnchorModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.SelectAnchorPresenter;
import com.velvovan.dubbingking.mvp.presenter.SelectAnchorPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.SelectAnchorActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for SelectAnchorActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class SelectAnchorComponent {
  /**
   * Cached concrete model, read only by modelProvider.
   */
  private Provider<SelectAnchorModel> selectAnchorModelProvider;

  /**
   * SelectAnchorModel exposed as the VoiceTypeModel type, created on the first get().
   */
  private Provider<VoiceTypeModel> modelProvider;

  private Provider<TabView> viewProvider;

  private Provider<SelectAnchorPresenter> presenterProvider;

  private SelectAnchorComponent(SelectAnchorModule selectAnchorModuleParam, AppComponent appComponentParam) {
    initialize(selectAnchorModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final SelectAnchorModule selectAnchorModuleParam, final AppComponent appComponentParam) {
    // The method references bind appComponentParam now but call its accessors only when they are
    // asked for a value.
    this.selectAnchorModelProvider = DoubleCheck.provider(SelectAnchorModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    this.modelProvider = DoubleCheck.provider(() -> selectAnchorModuleParam.bindModel(this.selectAnchorModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> selectAnchorModuleParam.provideComponent());
    // Assigned last because the factory is handed the current modelProvider and viewProvider
    // objects, which would be null if they were set afterwards.
    this.presenterProvider =
        DoubleCheck.provider(SelectAnchorPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(SelectAnchorActivity activity) {
    // Sets the activity's presenter, so two activities injected through one component would share
    // it.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private SelectAnchorModule selectAnchorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectAnchorModule(SelectAnchorModule selectAnchorModule) {
      this.selectAnchorModule = Preconditions.checkNotNull(selectAnchorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null with NullPointerException, and calling again replaces the stored
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectAnchorComponent build() {
      Preconditions.checkBuilderRequirement(selectAnchorModule, SelectAnchorModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectAnchorComponent(selectAnchorModule, appComponent);
    }
  }
}
