/*
 * Assembles a SignInPresenter for SignInActivity from a SignInActivityModule and the shared
 * AppComponent. Callers go through builder(), both setters in either order, then build(), and
 * finally inject(). The constructor fills all four provider fields before inject() can run.
 * Because every field is a DoubleCheck provider, the model, view delegate and presenter are each
 * made once per instance, on the first get(), and then reused.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.ExitView;
import com.velvovan.dubbingking.contract.RegisterAccountModel;
import com.velvovan.dubbingking.di.module.SignInActivityModule;
import com.velvovan.dubbingking.di.module.SignInProvidesFactory;
import com.velvovan.dubbingking.mvp.model.SignInModel;
import com.velvovan.dubbingking.mvp.model.SignInModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.SignInPresenter;
import com.velvovan.dubbingking.mvp.presenter.SignInPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.SignInActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for SignInActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class ActivityComponentBuilder {
  /**
   * Cached SignInModel, handed with the module to SignInProvidesFactory to produce the
   * RegisterAccountModel.
   */
  private Provider<SignInModel> signInModelProvider;

  private Provider<RegisterAccountModel> modelProvider;

  private Provider<ExitView> viewProvider;

  private Provider<SignInPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked both arguments.
   */
  private ActivityComponentBuilder(SignInActivityModule signInActivityModuleParam, AppComponent appComponentParam) {
    initialize(signInActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final SignInActivityModule signInActivityModuleParam, final AppComponent appComponentParam) {
    // Method references give the factory AppComponent getters rather than values read here.
    this.signInModelProvider = DoubleCheck.provider(SignInModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    this.modelProvider = DoubleCheck.provider(SignInProvidesFactory.create(signInActivityModuleParam, this.signInModelProvider));
    // Defers provideDelegate() until it is first requested, and DoubleCheck then returns that same
    // delegate.
    this.viewProvider = DoubleCheck.provider(() -> signInActivityModuleParam.provideDelegate());
    this.presenterProvider =
        DoubleCheck.provider(SignInPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  /**
   * Repeated calls on one instance receive the same cached presenter.
   */
  public void inject(SignInActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * Collects the two required inputs, and its private constructor means it is only reachable
   * through builder().
   */
  public static final class Builder {
    private SignInActivityModule signInActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder signInActivityModule(SignInActivityModule signInActivityModule) {
      // A null module fails here with NullPointerException, and a second call replaces the first.
      this.signInActivityModule = Preconditions.checkNotNull(signInActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponentBuilder build() {
      // Throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(signInActivityModule, SignInActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentBuilder(signInActivityModule, appComponent);
    }
  }
}
