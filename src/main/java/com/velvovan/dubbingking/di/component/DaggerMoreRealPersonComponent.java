/*
 * Produces a MoreRealPersonPresenter and gives it to a MoreRealPersonFragment. The presenter is
 * made from a MoreRealPersonModel exposed as RealPersonListModel, a RealPersonListView from the
 * module, and five services taken from AppComponent. Builder gathers the module and AppComponent,
 * and build() refuses to continue until both are present. initialize() links four providers, each
 * cached after its first get(). The first inject() call pulls the presenter, which pulls the model
 * and view providers in turn.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.RealPersonListModel;
import com.velvovan.dubbingking.contract.RealPersonListView;
import com.velvovan.dubbingking.di.module.MoreRealPersonModule;
import com.velvovan.dubbingking.mvp.model.MoreRealPersonModel;
import com.velvovan.dubbingking.mvp.model.MoreRealPersonModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.MoreRealPersonPresenter;
import com.velvovan.dubbingking.mvp.presenter.MoreRealPersonPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.realperson.MoreRealPersonFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for MoreRealPersonFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerMoreRealPersonComponent implements MoreRealPersonComponent {
  private Provider<MoreRealPersonModel> moreRealPersonModelProvider;

  private Provider<RealPersonListModel> modelProvider;

  private Provider<RealPersonListView> viewProvider;

  private Provider<MoreRealPersonPresenter> presenterProvider;

  private DaggerMoreRealPersonComponent(MoreRealPersonModule moreRealPersonModuleParam, AppComponent appComponentParam) {
    initialize(moreRealPersonModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final MoreRealPersonModule moreRealPersonModuleParam, final AppComponent appComponentParam) {
    // Cached by DoubleCheck, so one concrete model exists per component; the AppComponent getters
    // are read only when it is first built.
    this.moreRealPersonModelProvider = DoubleCheck.provider(MoreRealPersonModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // bindModel receives the cached concrete model, so repeated get() calls return one
    // RealPersonListModel instance.
    this.modelProvider = DoubleCheck.provider(() -> moreRealPersonModuleParam.bindModel(this.moreRealPersonModelProvider.get()));
    // The module's provideComponent() is deferred until the presenter needs its view, and then
    // called at most once.
    this.viewProvider = DoubleCheck.provider(() -> moreRealPersonModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(MoreRealPersonPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(MoreRealPersonFragment fragment) {
    // The same component used for two fragments would give both the same presenter instance, since
    // presenterProvider caches it.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private MoreRealPersonModule moreRealPersonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder moreRealPersonModule(MoreRealPersonModule moreRealPersonModule) {
      // Rejects null with NullPointerException at the setter rather than later in build().
      this.moreRealPersonModule = Preconditions.checkNotNull(moreRealPersonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MoreRealPersonComponent build() {
      // Throws IllegalStateException if moreRealPersonModule(...) was never called.
      Preconditions.checkBuilderRequirement(moreRealPersonModule, MoreRealPersonModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMoreRealPersonComponent(moreRealPersonModule, appComponent);
    }
  }
}
