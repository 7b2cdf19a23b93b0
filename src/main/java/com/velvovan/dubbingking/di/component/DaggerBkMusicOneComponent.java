/*
 * Wires a BkMusicOnePresenter into BkMusicOneFragment using a BkMusicOneModule and the shared
 * AppComponent. Construction runs builder(), both setters and build(), then the private
 * constructor calls initialize(), and inject() is meant for after that. The module converts a
 * BkMusicOneModel into a BgMusicModel and also supplies the BgMusicView. The presenter combines
 * these with AppComponent services, and DoubleCheck caches each of the four results per instance.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.BgMusicModel;
import com.velvovan.dubbingking.contract.BgMusicView;
import com.velvovan.dubbingking.di.module.BkMusicOneModule;
import com.velvovan.dubbingking.mvp.model.BkMusicOneModel;
import com.velvovan.dubbingking.mvp.model.BkMusicOneModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.BkMusicOnePresenter;
import com.velvovan.dubbingking.mvp.presenter.BkMusicOnePresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.other.BkMusicOneFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for BkMusicOneFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerBkMusicOneComponent implements BkMusicOneComponent {
  /**
   * Held once per instance; bindModel below receives this cached model.
   */
  private Provider<BkMusicOneModel> bkMusicOneModelProvider;

  private Provider<BgMusicModel> modelProvider;

  private Provider<BgMusicView> viewProvider;

  private Provider<BkMusicOnePresenter> presenterProvider;

  /**
   * Reached only from build(), so both parameters are non-null here.
   */
  private DaggerBkMusicOneComponent(BkMusicOneModule bkMusicOneModuleParam, AppComponent appComponentParam) {
    initialize(bkMusicOneModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final BkMusicOneModule bkMusicOneModuleParam, final AppComponent appComponentParam) {
    this.bkMusicOneModelProvider = DoubleCheck.provider(BkMusicOneModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // bindModel runs lazily on the first get(), and its BgMusicModel is then reused.
    this.modelProvider = DoubleCheck.provider(() -> bkMusicOneModuleParam.bindModel(this.bkMusicOneModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> bkMusicOneModuleParam.provideComponent());
    // The presenter factory receives the model and view providers plus four AppComponent getters.
    this.presenterProvider =
        DoubleCheck.provider(BkMusicOnePresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  /**
   * Hands the single cached presenter to the fragment, even across repeated calls.
   */
  @Override
  public void inject(BkMusicOneFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  /**
   * Collects the module and AppComponent; its constructor is private, so use builder().
   */
  public static final class Builder {
    private BkMusicOneModule bkMusicOneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bkMusicOneModule(BkMusicOneModule bkMusicOneModule) {
      // checkNotNull rejects null with NullPointerException, and calling twice keeps the last
      // value.
      this.bkMusicOneModule = Preconditions.checkNotNull(bkMusicOneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BkMusicOneComponent build() {
      // Throws IllegalStateException when either input was left unset.
      Preconditions.checkBuilderRequirement(bkMusicOneModule, BkMusicOneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBkMusicOneComponent(bkMusicOneModule, appComponent);
    }
  }
}
