/*
 * Fragment-scoped presenter that joins an AnchorModel to an AnchorView through BasePresenter and
 * has no requests or view logic of its own. Its only work is teardown, where onDestroy runs the
 * base cleanup and then clears its four framework references.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.AnchorModel;
import com.velvovan.dubbingking.contract.AnchorView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LocalMusicPresenter extends BasePresenter<AnchorModel, AnchorView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LocalMusicPresenter(AnchorModel model, AnchorView anchorView) {
        super(model, anchorView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These four references are cleared only after super.onDestroy() has finished the base
        // teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
