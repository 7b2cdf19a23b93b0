/*
 * Supplies TextCaseOneFragment with a TextCaseOnePresenter through a chain of lazily created,
 * memoized providers. Use it in this order: Builder setters for the module and AppComponent, then
 * build(), then inject(fragment). The concrete model feeds the module's bindModel to produce the
 * CatalogModel. That result and the module's CatalogView are passed with AppComponent services to
 * the presenter factory. The first inject() builds everything, and later calls reuse the cached
 * objects.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.CatalogModel;
import com.velvovan.dubbingking.contract.CatalogView;
import com.velvovan.dubbingking.di.module.TextCaseOneModule;
import com.velvovan.dubbingking.mvp.model.TextCaseOneModel;
import com.velvovan.dubbingking.mvp.model.TextCaseOneModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.TextCaseOnePresenter;
import com.velvovan.dubbingking.mvp.presenter.TextCaseOnePresenterFactory;
import com.velvovan.dubbingking.mvp.ui.fragment.other.TextCaseOneFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for TextCaseOneFragment on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerTextCaseOneComponent implements TextCaseOneComponent {
  /**
   * Caches the concrete model; the lambda for modelProvider reads it only when that lambda runs.
   */
  private Provider<TextCaseOneModel> textCaseOneModelProvider;

  /**
   * CatalogModel obtained by passing the cached TextCaseOneModel through the module's bindModel.
   */
  private Provider<CatalogModel> modelProvider;

  /**
   * CatalogView from the module's provideComponent, computed on first get() and then reused.
   */
  private Provider<CatalogView> viewProvider;

  /**
   * Requesting this provider is what triggers construction of the model, the binding and the view.
   */
  private Provider<TextCaseOnePresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), so both arguments are non-null here.
   */
  private DaggerTextCaseOneComponent(TextCaseOneModule textCaseOneModuleParam, AppComponent appComponentParam) {
    initialize(textCaseOneModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final TextCaseOneModule textCaseOneModuleParam, final AppComponent appComponentParam) {
    // Only method references are passed, so no AppComponent accessor runs until the model is first
    // requested.
    this.textCaseOneModelProvider = DoubleCheck.provider(TextCaseOneModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // A deferred lambda: the field is read when get() runs, which keeps this line independent of
    // assignment order.
    this.modelProvider = DoubleCheck.provider(() -> textCaseOneModuleParam.bindModel(this.textCaseOneModelProvider.get()));
    this.viewProvider = DoubleCheck.provider(() -> textCaseOneModuleParam.provideComponent());
    // Takes the field values present at this moment, so modelProvider and viewProvider must
    // already be assigned above.
    this.presenterProvider =
        DoubleCheck.provider(TextCaseOnePresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(TextCaseOneFragment fragment) {
    // Repeated inject calls on one instance hand out the same presenter, because DoubleCheck
    // caches it.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private TextCaseOneModule textCaseOneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null right away with NullPointerException.
     */
    public Builder textCaseOneModule(TextCaseOneModule textCaseOneModule) {
      this.textCaseOneModule = Preconditions.checkNotNull(textCaseOneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, before any provider is created.
     */
    public TextCaseOneComponent build() {
      Preconditions.checkBuilderRequirement(textCaseOneModule, TextCaseOneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTextCaseOneComponent(textCaseOneModule, appComponent);
    }
  }
}
