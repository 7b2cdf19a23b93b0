/*
 * Fragment-scoped presenter pairing an OrderModel with an OrderView. It holds helper references
 * only, and onDestroy clears them after the base teardown.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.OrderModel;
import com.velvovan.dubbingking.contract.OrderView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RealPersonPresenter extends BasePresenter<OrderModel, OrderView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public RealPersonPresenter(OrderModel model, OrderView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the base teardown runs first.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
