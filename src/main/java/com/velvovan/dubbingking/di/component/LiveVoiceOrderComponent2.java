/*
 * Supplies LiveVoiceOrderActivity with its LiveVoiceOrderPresenter and implements the
 * LiveVoiceOrderComponent interface. The AppComponent's repository manager, Gson and application
 * produce a LiveVoiceOrderModel. LiveVoiceOrderModule binds it to ProfileModel and furnishes the
 * ProfileView. The presenter factory combines these with the error handler, application, image
 * loader and app manager. DoubleCheck caching makes each object a single instance per component.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.ProfileModel;
import com.velvovan.dubbingking.contract.ProfileView;
import com.velvovan.dubbingking.di.module.LiveVoiceOrderModule;
import com.velvovan.dubbingking.mvp.model.LiveVoiceOrderModel;
import com.velvovan.dubbingking.mvp.model.LiveVoiceOrderModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.LiveVoiceOrderPresenter;
import com.velvovan.dubbingking.mvp.presenter.LiveVoiceOrderPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.LiveVoiceOrderActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for LiveVoiceOrderActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class LiveVoiceOrderComponent2 implements LiveVoiceOrderComponent {
  private Provider<LiveVoiceOrderModel> liveVoiceOrderModelProvider;

  private Provider<ProfileModel> modelProvider;

  private Provider<ProfileView> viewProvider;

  /**
   * Holds the one presenter this component hands out, built on the first inject() call.
   */
  private Provider<LiveVoiceOrderPresenter> presenterProvider;

  private LiveVoiceOrderComponent2(LiveVoiceOrderModule liveVoiceOrderModuleParam, AppComponent appComponentParam) {
    initialize(liveVoiceOrderModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final LiveVoiceOrderModule liveVoiceOrderModuleParam, final AppComponent appComponentParam) {
    this.liveVoiceOrderModelProvider = DoubleCheck.provider(LiveVoiceOrderModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Reading liveVoiceOrderModelProvider inside the lambda defers the field access until the
    // first get().
    this.modelProvider = DoubleCheck.provider(() -> liveVoiceOrderModuleParam.bindModel(this.liveVoiceOrderModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> liveVoiceOrderModuleParam.provideComponent());
    // Unlike the lambdas, this factory keeps the provider references it is given now, so the order
    // of the assignments above must be kept.
    this.presenterProvider =
        DoubleCheck.provider(LiveVoiceOrderPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  /**
   * Overrides the interface method, so callers holding only a LiveVoiceOrderComponent still get
   * the presenter set on the activity.
   */
  @Override
  public void inject(LiveVoiceOrderActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private LiveVoiceOrderModule liveVoiceOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder liveVoiceOrderModule(LiveVoiceOrderModule liveVoiceOrderModule) {
      this.liveVoiceOrderModule = Preconditions.checkNotNull(liveVoiceOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type, which hides LiveVoiceOrderComponent2 from callers. Both inputs
     * must have been set, or checkBuilderRequirement throws IllegalStateException.
     */
    public LiveVoiceOrderComponent build() {
      Preconditions.checkBuilderRequirement(liveVoiceOrderModule, LiveVoiceOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LiveVoiceOrderComponent2(liveVoiceOrderModule, appComponent);
    }
  }
}
