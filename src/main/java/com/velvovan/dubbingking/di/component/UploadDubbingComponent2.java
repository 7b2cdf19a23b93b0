/*
 * Supplies UploadDubbingActivity with a presenter through the UploadDubbingComponent interface.
 * The builder requires a module and an AppComponent. The constructor wires a cached
 * UploadDubbingModel, its DubPriceModel binding, the DubPriceView and a cached presenter that also
 * takes four AppComponent services. Because build() returns the interface, callers reach this
 * graph only through inject().
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.DubPriceModel;
import com.velvovan.dubbingking.contract.DubPriceView;
import com.velvovan.dubbingking.di.module.UploadDubbingModule;
import com.velvovan.dubbingking.mvp.model.UploadDubbingModel;
import com.velvovan.dubbingking.mvp.model.UploadDubbingModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.UploadDubbingPresenter;
import com.velvovan.dubbingking.mvp.presenter.UploadDubbingPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.UploadDubbingActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for UploadDubbingActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class UploadDubbingComponent2 implements UploadDubbingComponent {
  /**
   * Memoized by DoubleCheck, so the model's three AppComponent inputs are consumed once per
   * component.
   */
  private Provider<UploadDubbingModel> uploadDubbingModelProvider;

  private Provider<DubPriceModel> modelProvider;

  private Provider<DubPriceView> viewProvider;

  private Provider<UploadDubbingPresenter> presenterProvider;

  private UploadDubbingComponent2(UploadDubbingModule uploadDubbingModuleParam, AppComponent appComponentParam) {
    initialize(uploadDubbingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final UploadDubbingModule uploadDubbingModuleParam, final AppComponent appComponentParam) {
    this.uploadDubbingModelProvider = DoubleCheck.provider(UploadDubbingModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The lambda looks up uploadDubbingModelProvider when it runs. DoubleCheck stores the bound
    // model, so bindModel is not repeated after it succeeds.
    this.modelProvider = DoubleCheck.provider(() -> uploadDubbingModuleParam.bindModel(this.uploadDubbingModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> uploadDubbingModuleParam.provideComponent());
    // The presenter factory receives modelProvider and viewProvider as they stand now, which is
    // why both are assigned first. The four AppComponent lookups are uncached method references,
    // but the presenter wrapping them is cached.
    this.presenterProvider =
        DoubleCheck.provider(UploadDubbingPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(UploadDubbingActivity activity) {
    // Satisfies the interface method. The first call constructs the presenter, and later calls
    // inject that same object into any activity passed in.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private UploadDubbingModule uploadDubbingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder uploadDubbingModule(UploadDubbingModule uploadDubbingModule) {
      // NullPointerException on null. Calling it again replaces the stored module.
      this.uploadDubbingModule = Preconditions.checkNotNull(uploadDubbingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Declared as the interface type. It throws IllegalStateException if either setter was
     * skipped.
     */
    public UploadDubbingComponent build() {
      Preconditions.checkBuilderRequirement(uploadDubbingModule, UploadDubbingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UploadDubbingComponent2(uploadDubbingModule, appComponent);
    }
  }
}
