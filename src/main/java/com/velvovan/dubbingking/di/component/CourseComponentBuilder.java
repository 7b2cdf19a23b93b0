/*
 * Produces a CoursePresenter for CourseActivity from a CourseModule and the shared AppComponent.
 * Setup flows from builder() through courseModule(), appComponent() and build() into the
 * constructor and initialize(), and only then may inject() be called. The module methods run
 * lazily, when their provider's get() is first called. Each DoubleCheck wrapper then keeps its
 * result for the life of this component instance.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.JiaoChenModel;
import com.velvovan.dubbingking.contract.NoticeView;
import com.velvovan.dubbingking.di.module.CourseModule;
import com.velvovan.dubbingking.mvp.model.CourseModel;
import com.velvovan.dubbingking.mvp.model.CourseModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.CoursePresenter;
import com.velvovan.dubbingking.mvp.presenter.CoursePresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.CourseActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for CourseActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class CourseComponentBuilder {
  /**
   * Single CourseModel, fed the repository manager, Gson and application getters of AppComponent.
   */
  private Provider<CourseModel> courseModelProvider;

  private Provider<JiaoChenModel> modelProvider;

  private Provider<NoticeView> viewProvider;

  private Provider<CoursePresenter> presenterProvider;

  private CourseComponentBuilder(CourseModule courseModuleParam, AppComponent appComponentParam) {
    initialize(courseModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final CourseModule courseModuleParam, final AppComponent appComponentParam) {
    this.courseModelProvider = DoubleCheck.provider(CourseModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // bindModel is called at most once, with the cached CourseModel, to obtain the JiaoChenModel.
    this.modelProvider = DoubleCheck.provider(() -> courseModuleParam.bindModel(this.courseModelProvider.get()));
    // provideComponent() supplies the NoticeView and is likewise invoked only once.
    this.viewProvider = DoubleCheck.provider(() -> courseModuleParam.provideComponent());
    // Besides model and view, the presenter factory receives four AppComponent-backed providers.
    this.presenterProvider =
        DoubleCheck.provider(CoursePresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  /**
   * Every call on this instance gets the same presenter object, so a new component is needed for a
   * fresh one.
   */
  public void inject(CourseActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private CourseModule courseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder courseModule(CourseModule courseModule) {
      // Null is rejected immediately, and setting it twice keeps the later module.
      this.courseModule = Preconditions.checkNotNull(courseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CourseComponentBuilder build() {
      // Both inputs are mandatory, and a missing one raises IllegalStateException rather than
      // yielding a partial graph.
      Preconditions.checkBuilderRequirement(courseModule, CourseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CourseComponentBuilder(courseModule, appComponent);
    }
  }
}
