/*
 * Creates one TextCasePresenter per component instance and injects it into TextCaseActivity. The
 * builder demands a TextCaseModule and an AppComponent. The constructor chains four cached
 * providers: the model, its SettingsModel binding, the RecordView and the presenter that takes
 * both plus four AppComponent services. Nothing is built until inject() first asks for the
 * presenter.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.RecordView;
import com.velvovan.dubbingking.contract.SettingsModel;
import com.velvovan.dubbingking.di.module.TextCaseModule;
import com.velvovan.dubbingking.mvp.model.TextCaseModel;
import com.velvovan.dubbingking.mvp.model.TextCaseModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.TextCasePresenter;
import com.velvovan.dubbingking.mvp.presenter.TextCasePresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.TextCaseActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for TextCaseActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class TextCaseComponent {
  /**
   * DoubleCheck caches the TextCaseModel, so the repository manager, Gson and application are
   * asked for once along this path.
   */
  private Provider<TextCaseModel> textCaseModelProvider;

  private Provider<SettingsModel> modelProvider;

  private Provider<RecordView> viewProvider;

  private Provider<TextCasePresenter> presenterProvider;

  private TextCaseComponent(TextCaseModule textCaseModuleParam, AppComponent appComponentParam) {
    initialize(textCaseModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final TextCaseModule textCaseModuleParam, final AppComponent appComponentParam) {
    this.textCaseModelProvider = DoubleCheck.provider(TextCaseModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // The field is read inside the lambda at get() time. The cached result means bindModel is not
    // called again once it has returned.
    this.modelProvider = DoubleCheck.provider(() -> textCaseModuleParam.bindModel(this.textCaseModelProvider.get()));
    // Whatever the module returns on the first get() is kept and reused.
    this.viewProvider = DoubleCheck.provider(() -> textCaseModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(TextCasePresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public void inject(TextCaseActivity activity) {
    // The first call creates the presenter and everything under it. Subsequent calls hand every
    // activity the same cached instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private TextCaseModule textCaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder textCaseModule(TextCaseModule textCaseModule) {
      // checkNotNull makes a null module fail here with NullPointerException. The last call before
      // build() wins.
      this.textCaseModule = Preconditions.checkNotNull(textCaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TextCaseComponent build() {
      // Either requirement left unset makes build() throw IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(textCaseModule, TextCaseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TextCaseComponent(textCaseModule, appComponent);
    }
  }
}
