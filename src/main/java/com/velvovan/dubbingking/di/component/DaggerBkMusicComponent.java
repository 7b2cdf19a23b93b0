/*
 * Supplies a BkMusicPresenter to BkMusicFragment from a BkMusicModule and the shared AppComponent.
 * Setup runs through builder(), the two setters and build(), whose checks guarantee that
 * initialize() gets non-null arguments. The presenter is made from a VipModel2 that bindModel
 * derives from a cached BkMusicModel, a ChatView from provideComponent(), and four AppComponent
 * services. inject() then places it in the fragment through the fragment members injector.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.ChatView;
import com.velvovan.dubbingking.contract.VipModel2;
import com.velvovan.dubbingking.di.module.BkMusicModule;
import com.velvovan.dubbingking.mvp.model.BkMusicModel;
import com.velvovan.dubbingking.mvp.model.BkMusicModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.BkMusicPresenter;
import com.velvovan.dubbingking.mvp.presenter.BkMusicPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.other.BkMusicFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for BkMusicFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerBkMusicComponent implements BkMusicComponent {
  /**
   * Wraps the model factory so one BkMusicModel serves every later request on this instance.
   */
  private Provider<BkMusicModel> bkMusicModelProvider;

  private Provider<VipModel2> modelProvider;

  private Provider<ChatView> viewProvider;

  private Provider<BkMusicPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build().
   */
  private DaggerBkMusicComponent(BkMusicModule bkMusicModuleParam, AppComponent appComponentParam) {
    initialize(bkMusicModuleParam, appComponentParam);
  }

  /**
   * Each call yields an empty Builder, and nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final BkMusicModule bkMusicModuleParam, final AppComponent appComponentParam) {
    this.bkMusicModelProvider = DoubleCheck.provider(BkMusicModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    this.modelProvider = DoubleCheck.provider(() -> bkMusicModuleParam.bindModel(this.bkMusicModelProvider.get()));
    // provideComponent() is deferred until it is first requested, and its result is then kept.
    this.viewProvider = DoubleCheck.provider(() -> bkMusicModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(BkMusicPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  /**
   * Fragment-side injection; every call hands over the presenter already cached by
   * presenterProvider.
   */
  @Override
  public void inject(BkMusicFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  /**
   * Mutable holder for the two required inputs, reachable only through builder().
   */
  public static final class Builder {
    private BkMusicModule bkMusicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bkMusicModule(BkMusicModule bkMusicModule) {
      // Null triggers NullPointerException at once, and later calls replace the stored module.
      this.bkMusicModule = Preconditions.checkNotNull(bkMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BkMusicComponent build() {
      // An unset module or AppComponent stops here with IllegalStateException.
      Preconditions.checkBuilderRequirement(bkMusicModule, BkMusicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBkMusicComponent(bkMusicModule, appComponent);
    }
  }
}
