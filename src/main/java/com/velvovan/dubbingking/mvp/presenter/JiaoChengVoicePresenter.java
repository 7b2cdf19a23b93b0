/*
 * Activity-scoped presenter that joins an ArchiveModel to an ArchiveView through BasePresenter and
 * has no requests or view logic of its own. Its only work is teardown, where onDestroy runs the
 * base cleanup and then clears its four framework references.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.contract.ArchiveModel;
import com.velvovan.dubbingking.contract.ArchiveView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class JiaoChengVoicePresenter extends BasePresenter<ArchiveModel, ArchiveView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public JiaoChengVoicePresenter(ArchiveModel model, ArchiveView rootView) {
        super(model, rootView);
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
