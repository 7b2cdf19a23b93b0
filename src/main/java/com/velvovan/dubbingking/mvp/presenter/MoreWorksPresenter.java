/*
 * Presenter for a fragment that holds only the injected error handler, application, image loader
 * and app manager, with no loading logic of its own. Its only behaviour is that onDestroy drops
 * those four references after the base teardown.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.ProtocolModel;
import com.velvovan.dubbingking.contract.ProtocolView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MoreWorksPresenter extends BasePresenter<ProtocolModel, ProtocolView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MoreWorksPresenter(ProtocolModel model, ProtocolView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
