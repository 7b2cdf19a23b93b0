/*
 * Produces the LocalMusicPresenter for LocalMusicFragment from a LocalMusicModule and the shared
 * AppComponent. The caller supplies both through the Builder, calls build(), then calls inject().
 * A cached LocalMusicModel goes through the module's bindModel to become an AnchorModel, and the
 * AnchorView comes from ServiceProvidesFactory applied to the same module. The presenter combines
 * them with AppComponent services, each created on first need and then held by DoubleCheck.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.AnchorModel;
import com.velvovan.dubbingking.contract.AnchorView;
import com.velvovan.dubbingking.di.module.LocalMusicModule;
import com.velvovan.dubbingking.di.module.ServiceProvidesFactory;
import com.velvovan.dubbingking.mvp.model.LocalMusicModel;
import com.velvovan.dubbingking.mvp.model.LocalMusicModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.LocalMusicPresenter;
import com.velvovan.dubbingking.mvp.presenter.LocalMusicPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.other.LocalMusicFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for LocalMusicFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerLocalMusicComponent implements LocalMusicComponent {
  /**
   * Single LocalMusicModel per instance, consumed by the bindModel lambda below.
   */
  private Provider<LocalMusicModel> localMusicModelProvider;

  private Provider<AnchorModel> modelProvider;

  private Provider<AnchorView> viewProvider;

  private Provider<LocalMusicPresenter> presenterProvider;

  /**
   * Private; build() is the only caller and has already validated both arguments.
   */
  private DaggerLocalMusicComponent(LocalMusicModule localMusicModuleParam, AppComponent appComponentParam) {
    initialize(localMusicModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final LocalMusicModule localMusicModuleParam, final AppComponent appComponentParam) {
    this.localMusicModelProvider = DoubleCheck.provider(LocalMusicModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The model field is read at get() time, so LocalMusicModel is created only when AnchorModel
    // is first needed.
    this.modelProvider = DoubleCheck.provider(() -> localMusicModuleParam.bindModel(this.localMusicModelProvider.get()));
    // Unlike the lambda above, the view comes from a factory given the module itself, and
    // DoubleCheck still keeps one AnchorView.
    this.viewProvider = DoubleCheck.provider(ServiceProvidesFactory.create(localMusicModuleParam));
    this.presenterProvider =
        DoubleCheck.provider(LocalMusicPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  /**
   * Every call on this instance gets the same presenter, placed through the fragment members
   * injector.
   */
  @Override
  public void inject(LocalMusicFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private LocalMusicModule localMusicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder localMusicModule(LocalMusicModule localMusicModule) {
      // Null fails immediately with NullPointerException, and a repeat call keeps the newer
      // module.
      this.localMusicModule = Preconditions.checkNotNull(localMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LocalMusicComponent build() {
      // Throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(localMusicModule, LocalMusicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocalMusicComponent(localMusicModule, appComponent);
    }
  }
}
