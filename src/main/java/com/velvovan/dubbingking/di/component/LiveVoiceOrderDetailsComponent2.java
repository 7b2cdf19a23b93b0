/*
 * Builds and hands a LiveVoiceOrderDetailsPresenter to LiveVoiceOrderDetailsActivity. The Builder
 * collects a module and an AppComponent, and build() checks both before the constructor runs
 * initialize. Inside initialize, the details model feeds the module's bindModel, the module also
 * supplies the view, and both go with AppComponent services into the presenter factory. inject()
 * then pulls the finished presenter from that chain and assigns it to the activity.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.LoginModel;
import com.velvovan.dubbingking.contract.LoginView;
import com.velvovan.dubbingking.di.module.LiveVoiceOrderDetailsModule;
import com.velvovan.dubbingking.mvp.model.LiveVoiceOrderDetailsModel;
import com.velvovan.dubbingking.mvp.model.LiveVoiceOrderDetailsModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.LiveVoiceOrderDetailsPresenter;
import com.velvovan.dubbingking.mvp.presenter.LiveVoiceOrderDetailsPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.LiveVoiceOrderDetailsActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for LiveVoiceOrderDetailsActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class LiveVoiceOrderDetailsComponent2 {
  /**
   * DoubleCheck caches the model, so it is created at most once per component instance, on the
   * first get().
   */
  private Provider<LiveVoiceOrderDetailsModel> liveVoiceOrderDetailsModelProvider;

  /**
   * The module's bindModel turns the details model into this LoginModel-typed value.
   */
  private Provider<LoginModel> modelProvider;

  private Provider<LoginView> viewProvider;

  /**
   * Because it is cached, repeated inject calls on one component receive the same presenter
   * instance.
   */
  private Provider<LiveVoiceOrderDetailsPresenter> presenterProvider;

  private LiveVoiceOrderDetailsComponent2(LiveVoiceOrderDetailsModule liveVoiceOrderDetailsModuleParam, AppComponent appComponentParam) {
    initialize(liveVoiceOrderDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final LiveVoiceOrderDetailsModule liveVoiceOrderDetailsModuleParam, final AppComponent appComponentParam) {
    this.liveVoiceOrderDetailsModelProvider = DoubleCheck.provider(LiveVoiceOrderDetailsModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The lambda reads the model provider field only when get() runs, so the model is created
    // lazily.
    this.modelProvider = DoubleCheck.provider(() -> liveVoiceOrderDetailsModuleParam.bindModel(this.liveVoiceOrderDetailsModelProvider.get()));
    // DoubleCheck caching means provideComponent runs at most once per component instance.
    this.viewProvider = DoubleCheck.provider(() -> liveVoiceOrderDetailsModuleParam.provideComponent());
    // modelProvider and viewProvider are passed here as values, not read later, so both must
    // already be assigned above or the factory would receive null.
    this.presenterProvider =
        DoubleCheck.provider(LiveVoiceOrderDetailsPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  /**
   * The first call builds the model, view and presenter; later calls reuse the cached presenter.
   */
  public void inject(LiveVoiceOrderDetailsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private LiveVoiceOrderDetailsModule liveVoiceOrderDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once. Calling it again replaces the earlier module.
     */
    public Builder liveVoiceOrderDetailsModule(LiveVoiceOrderDetailsModule liveVoiceOrderDetailsModule) {
      this.liveVoiceOrderDetailsModule = Preconditions.checkNotNull(liveVoiceOrderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory; this fails if either setter was never called.
     */
    public LiveVoiceOrderDetailsComponent2 build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException naming the class whose
      // setter was skipped.
      Preconditions.checkBuilderRequirement(liveVoiceOrderDetailsModule, LiveVoiceOrderDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LiveVoiceOrderDetailsComponent2(liveVoiceOrderDetailsModule, appComponent);
    }
  }
}
