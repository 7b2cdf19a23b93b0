/*
 * Injects a MorePresenter into MoreFragment through DoubleCheck-memoized providers. The class
 * implements no interface, so inject() has no @Override. Use it in this order: Builder setters for
 * the MoreModule and AppComponent, build(), then inject(fragment). MoreBindingFactory converts the
 * concrete MoreModel into a TtsTokenModel, and MoreModuleProvidesFactory supplies the
 * VoiceTypeView. Both go to the presenter factory together with AppComponent services, and the
 * first presenter request builds the whole set.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.TtsTokenModel;
import com.velvovan.dubbingking.contract.VoiceTypeView;
import com.velvovan.dubbingking.di.module.MoreBindingFactory;
import com.velvovan.dubbingking.di.module.MoreModule;
import com.velvovan.dubbingking.di.module.MoreModuleProvidesFactory;
import com.velvovan.dubbingking.mvp.model.MoreModel;
import com.velvovan.dubbingking.mvp.model.MoreModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.MorePresenter;
import com.velvovan.dubbingking.mvp.presenter.MorePresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.home.MoreFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for MoreFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class FragmentComponent {
  /**
   * Caches the MoreModel; the binding factory receives this provider object.
   */
  private Provider<MoreModel> moreModelProvider;

  /**
   * Holds the TtsTokenModel produced by MoreBindingFactory.
   */
  private Provider<TtsTokenModel> modelProvider;

  /**
   * Holds the VoiceTypeView from the module's provides factory, created once.
   */
  private Provider<VoiceTypeView> viewProvider;

  /**
   * Its first get() builds the model, the binding and the view.
   */
  private Provider<MorePresenter> presenterProvider;

  /**
   * Private; only Builder.build() calls it, after both values are checked.
   */
  private FragmentComponent(MoreModule moreModuleParam, AppComponent appComponentParam) {
    initialize(moreModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final MoreModule moreModuleParam, final AppComponent appComponentParam) {
    // Method references postpone every AppComponent call until the model is first needed.
    this.moreModelProvider = DoubleCheck.provider(MoreModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Passes moreModelProvider by value at this moment, so it must be assigned on the line above.
    this.modelProvider = DoubleCheck.provider(MoreBindingFactory.create(moreModuleParam, this.moreModelProvider));
    this.viewProvider = DoubleCheck.provider(MoreModuleProvidesFactory.create(moreModuleParam));
    this.presenterProvider =
        DoubleCheck.provider(MorePresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(MoreFragment fragment) {
    // Fragments injected through one instance receive the same memoized presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private MoreModule moreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder moreModule(MoreModule moreModule) {
      // Null fails here with NullPointerException.
      this.moreModule = Preconditions.checkNotNull(moreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was skipped.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(moreModule, MoreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentComponent(moreModule, appComponent);
    }
  }
}
