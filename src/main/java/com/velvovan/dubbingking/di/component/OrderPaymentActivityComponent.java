package com.velvovan.dubbingking.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.dubbingking.mvp.ui.activity.OrderPaymentActivity;

/**
 * Scoped with ActivityScope; its only member injects into OrderPaymentActivity.
 */
@ActivityScope
public interface OrderPaymentActivityComponent {
    void inject(OrderPaymentActivity activity);
}
