/*
 * Prepares SelectAnchor1Fragment's presenter. The AppComponent's repository manager, Gson and
 * application yield SelectAnchor1Model. SelectAnchor1Module binds that as an AnchorSelectModel and
 * provides a HumanDubOrderView. SelectAnchor1PresenterFactory joins them with the error handler,
 * application, image loader and app manager. All four providers are DoubleCheck-wrapped, so one
 * component hands out one presenter, and separate builds never share cached objects.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.AnchorSelectModel;
import com.velvovan.dubbingking.contract.HumanDubOrderView;
import com.velvovan.dubbingking.di.module.SelectAnchor1Module;
import com.velvovan.dubbingking.mvp.model.SelectAnchor1Model;
import com.velvovan.dubbingking.mvp.model.SelectAnchor1Model_Factory;
import com.velvovan.dubbingking.mvp.presenter.SelectAnchor1Presenter;
import com.velvovan.dubbingking.mvp.presenter.SelectAnchor1PresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.other.SelectAnchor1Fragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for SelectAnchor1Fragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class SelectAnchor1FragmentComponent {
  private Provider<SelectAnchor1Model> selectAnchor1ModelProvider;

  private Provider<AnchorSelectModel> modelProvider;

  /**
   * Cached HumanDubOrderView obtained from the module on the first get().
   */
  private Provider<HumanDubOrderView> viewProvider;

  /**
   * Source of the presenter given to each fragment this component injects.
   */
  private Provider<SelectAnchor1Presenter> presenterProvider;

  private SelectAnchor1FragmentComponent(SelectAnchor1Module selectAnchor1ModuleParam, AppComponent appComponentParam) {
    initialize(selectAnchor1ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final SelectAnchor1Module selectAnchor1ModuleParam, final AppComponent appComponentParam) {
    this.selectAnchor1ModelProvider = DoubleCheck.provider(SelectAnchor1Model_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // bindModel receives the model cached in selectAnchor1ModelProvider, and the field is read
    // when the lambda first runs.
    this.modelProvider = DoubleCheck.provider(() -> selectAnchor1ModuleParam.bindModel(this.selectAnchor1ModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> selectAnchor1ModuleParam.provideComponent());
    // The provider fields go in by value here, so this statement must stay last in initialize().
    // The AppComponent method references are bound to appComponentParam at this point.
    this.presenterProvider =
        DoubleCheck.provider(SelectAnchor1PresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(SelectAnchor1Fragment fragment) {
    // The first call constructs and caches the presenter, and later calls reuse it.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private SelectAnchor1Module selectAnchor1Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectAnchor1Module(SelectAnchor1Module selectAnchor1Module) {
      // checkNotNull throws NullPointerException on null, so the failure points at the caller that
      // passed it.
      this.selectAnchor1Module = Preconditions.checkNotNull(selectAnchor1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirement checks run before construction, so a half-configured Builder never yields a
     * component.
     */
    public SelectAnchor1FragmentComponent build() {
      Preconditions.checkBuilderRequirement(selectAnchor1Module, SelectAnchor1Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectAnchor1FragmentComponent(selectAnchor1Module, appComponent);
    }
  }
}
