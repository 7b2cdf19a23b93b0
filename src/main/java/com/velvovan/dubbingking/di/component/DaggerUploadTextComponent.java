/*
 * Creates the UploadTextPresenter for UploadTextActivity and stores it in the activity's presenter
 * field. The Builder collects an UploadTextModule and an AppComponent, and build() checks both
 * before the constructor runs initialize. initialize links four memoized providers: the concrete
 * UploadTextModel, its UploadModel form from the module, the module's UploadView, and the
 * presenter that combines them with AppComponent services. The objects are first built when
 * inject() calls presenterProvider.get().
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.UploadModel;
import com.velvovan.dubbingking.contract.UploadView;
import com.velvovan.dubbingking.di.module.UploadTextModule;
import com.velvovan.dubbingking.mvp.model.UploadTextModel;
import com.velvovan.dubbingking.mvp.model.UploadTextModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.UploadTextPresenter;
import com.velvovan.dubbingking.mvp.presenter.UploadTextPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.UploadTextActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for UploadTextActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerUploadTextComponent implements UploadTextComponent {
  /**
   * Memoized concrete model built from repositoryManager, gson and application suppliers.
   */
  private Provider<UploadTextModel> uploadTextModelProvider;

  /**
   * Holds the UploadModel that bindModel returns; computed once on first access.
   */
  private Provider<UploadModel> modelProvider;

  /**
   * Holds the UploadView from the module's provideComponent, cached after first use.
   */
  private Provider<UploadView> viewProvider;

  /**
   * Final provider whose first get() builds everything else in this instance.
   */
  private Provider<UploadTextPresenter> presenterProvider;

  /**
   * Private constructor; callers must go through the Builder so both checks run first.
   */
  private DaggerUploadTextComponent(UploadTextModule uploadTextModuleParam, AppComponent appComponentParam) {
    initialize(uploadTextModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final UploadTextModule uploadTextModuleParam, final AppComponent appComponentParam) {
    // Passing method references instead of values postpones every AppComponent lookup until the
    // model is needed.
    this.uploadTextModelProvider = DoubleCheck.provider(UploadTextModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The field is dereferenced inside the lambda at get() time, not during initialize.
    this.modelProvider = DoubleCheck.provider(() -> uploadTextModuleParam.bindModel(this.uploadTextModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> uploadTextModuleParam.provideComponent());
    // The current provider objects are passed in as arguments, so this line must stay after the
    // two assignments above or it would receive nulls.
    this.presenterProvider =
        DoubleCheck.provider(UploadTextPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(UploadTextActivity activity) {
    // Sets the activity's presenter field via BaseActivity_MembersInjector. Every activity
    // injected through one component instance shares the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private UploadTextModule uploadTextModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with NullPointerException.
     */
    public Builder uploadTextModule(UploadTextModule uploadTextModule) {
      this.uploadTextModule = Preconditions.checkNotNull(uploadTextModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing class if a setter was not called.
     */
    public UploadTextComponent build() {
      Preconditions.checkBuilderRequirement(uploadTextModule, UploadTextModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUploadTextComponent(uploadTextModule, appComponent);
    }
  }
}
