/*
 * Builds one cached presenter for a SyntheticDubbingDraftActivity out of a module and an
 * AppComponent. The Builder collects both inputs, and build() passes them to the private
 * constructor. initialize() then chains four DoubleCheck providers: the model made from
 * AppComponent services, the module's binding of that model, the module's view, and the presenter
 * that takes both. Nothing is constructed until inject() first calls presenterProvider.get(). That
 * call pulls the whole chain once, and later calls reuse the same objects.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.CacheView;
import com.velvovan.dubbingking.contract.DownloadModel;
import com.velvovan.dubbingking.di.module.SyntheticDubbingDraftBindingFactory;
import com.velvovan.dubbingking.di.module.SyntheticDubbingDraftModule;
import com.velvovan.dubbingking.di.module.SyntheticDubbingDraftModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.SyntheticDubbingDraftModel;
import com.velvovan.dubbingking.mvp.model.SyntheticDubbingDraftModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.SyntheticDubbingDraftPresenter;
import com.velvovan.dubbingking.mvp.presenter.SyntheticDubbingDraftPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.SyntheticDubbingDraftActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for SyntheticDubbingDraftActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class SyntheticDubbingDraftComponent {
  /**
   * DoubleCheck memoizes this provider, so the model factory runs at most once per component
   * however many readers ask for it.
   */
  private Provider<SyntheticDubbingDraftModel> syntheticDubbingDraftModelProvider;

  private Provider<DownloadModel> modelProvider;

  /**
   * The presenter receives this provider itself rather than a resolved view.
   */
  private Provider<CacheView> viewProvider;

  private Provider<SyntheticDubbingDraftPresenter> presenterProvider;

  private SyntheticDubbingDraftComponent(SyntheticDubbingDraftModule syntheticDubbingDraftModuleParam, AppComponent appComponentParam) {
    initialize(syntheticDubbingDraftModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final SyntheticDubbingDraftModule syntheticDubbingDraftModuleParam, final AppComponent appComponentParam) {
    // The three services go in as method references, so they are read from AppComponent only when
    // the model is first built, not during initialize().
    this.syntheticDubbingDraftModelProvider = DoubleCheck.provider(SyntheticDubbingDraftModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Gets the cached model provider, so every get() it makes yields the one model instance this
    // component owns.
    this.modelProvider = DoubleCheck.provider(SyntheticDubbingDraftBindingFactory.create(syntheticDubbingDraftModuleParam, this.syntheticDubbingDraftModelProvider));
    this.viewProvider = DoubleCheck.provider(SyntheticDubbingDraftModuleProvidesFactory.create(syntheticDubbingDraftModuleParam));
    // The DoubleCheck wrapper makes repeated inject() calls hand out one shared presenter.
    this.presenterProvider =
        DoubleCheck.provider(SyntheticDubbingDraftPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(SyntheticDubbingDraftActivity activity) {
    // The first call here builds the model, the binding, the view and the presenter. Injecting a
    // second activity through the same component gives it that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private SyntheticDubbingDraftModule syntheticDubbingDraftModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once. Calling it again replaces the earlier module.
     */
    public Builder syntheticDubbingDraftModule(SyntheticDubbingDraftModule syntheticDubbingDraftModule) {
      this.syntheticDubbingDraftModule = Preconditions.checkNotNull(syntheticDubbingDraftModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory; this fails if either setter was never called.
     */
    public SyntheticDubbingDraftComponent build() {
      Preconditions.checkBuilderRequirement(syntheticDubbingDraftModule, SyntheticDubbingDraftModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its references, so a second build() makes a new component with fresh
      // caches but the same module and AppComponent.
      return new SyntheticDubbingDraftComponent(syntheticDubbingDraftModule, appComponent);
    }
  }
}
