/*
 * Builds an OrderPaymentPresenter for an OrderPaymentActivity when it is first needed. The
 * presenter draws on an OrderPaymentModel bound as PaymentModel, a PaymentView from the module,
 * and services read from AppComponent. Builder collects both inputs, and build() verifies each
 * before constructing the component. initialize() lays out four cached providers in dependency
 * order. inject() triggers the cascade from presenter to model and view.
 */
package com.velvovan.dubbingking.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.dubbingking.contract.PaymentModel;
import com.velvovan.dubbingking.contract.PaymentView;
import com.velvovan.dubbingking.di.module.OrderPaymentModule;
import com.velvovan.dubbingking.mvp.model.OrderPaymentModel;
import com.velvovan.dubbingking.mvp.model.OrderPaymentModel_Factory;
import com.velvovan.dubbingking.mvp.presenter.OrderPaymentPresenter;
import com.velvovan.dubbingking.mvp.presenter.OrderPaymentPresenterFactory;
import com.velvovan.dubbingking.mvp.ui.activity.OrderPaymentActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter graph for OrderPaymentActivity on top of an AppComponent. Each build() call yields a
 * separate instance with its own set of providers; the AppComponent-backed providers are method
 * references that query AppComponent on every get().
 */
public final class DaggerOrderPaymentActivityComponent implements OrderPaymentActivityComponent {
  private Provider<OrderPaymentModel> orderPaymentModelProvider;

  private Provider<PaymentModel> modelProvider;

  private Provider<PaymentView> viewProvider;

  private Provider<OrderPaymentPresenter> presenterProvider;

  private DaggerOrderPaymentActivityComponent(OrderPaymentModule orderPaymentModuleParam, AppComponent appComponentParam) {
    initialize(orderPaymentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider captures the fields assigned before it.
   */
  private void initialize(final OrderPaymentModule orderPaymentModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck makes this a once-per-component model; its AppComponent inputs are read only
    // when it is first created.
    this.orderPaymentModelProvider = DoubleCheck.provider(OrderPaymentModel_Factory.create(appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    // Relies on orderPaymentModelProvider being assigned first, because the lambda reads that
    // field when invoked.
    this.modelProvider = DoubleCheck.provider(() -> orderPaymentModuleParam.bindModel(this.orderPaymentModelProvider.get()));
    // Called at most once per component, the first time the presenter needs its view.
    this.viewProvider = DoubleCheck.provider(() -> orderPaymentModuleParam.provideComponent());
    this.presenterProvider =
        DoubleCheck.provider(OrderPaymentPresenterFactory.create(this.modelProvider, this.viewProvider, appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  @Override
  public void inject(OrderPaymentActivity activity) {
    // A repeated inject() on this component returns the presenter already cached, not a new one.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private OrderPaymentModule orderPaymentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderPaymentModule(OrderPaymentModule orderPaymentModule) {
      // Null fails fast with NullPointerException; calling again replaces the stored module.
      this.orderPaymentModule = Preconditions.checkNotNull(orderPaymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderPaymentActivityComponent build() {
      // IllegalStateException here names whichever required class was not provided.
      Preconditions.checkBuilderRequirement(orderPaymentModule, OrderPaymentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderPaymentActivityComponent(orderPaymentModule, appComponent);
    }
  }
}
