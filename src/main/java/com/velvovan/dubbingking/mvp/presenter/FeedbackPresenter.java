/*
 * Sends the user's feedback text to the model and closes the screen once it is accepted.
 * submitFeedback tags the text with the app name, the stored username and a fixed platform value.
 * A successful response shows a short toast and ends the activity; failures go to errorHandler and
 * leave the screen open.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.DownloadView;
import com.velvovan.dubbingking.contract.FeedbackSubmitModel;
import com.velvovan.dubbingking.mvp.model.entity.Resp;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackSubmitModel, DownloadView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public FeedbackPresenter(FeedbackSubmitModel model, DownloadView rootView) {
        super(model, rootView);
    }

    public void submitFeedback(String data){
        String appName = AppUtils.getAppName();
        // Read from the view's activity, so this must run while the view is attached.
        String username = UserPrefs.getUsername(mRootView.getActivity());
        mModel.submitFeedbackContent(appName,username,data,"Android")
                .compose(RxTransformers.<Resp>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp feedbackSubmitResp) {
                        Toast.makeText(mRootView.getActivity(),"已提交",Toast.LENGTH_SHORT).show();
                        // finish ends the activity directly, and killMyself asks the view to close
                        // itself as well; both run only after a successful submit.
                        mRootView.getActivity().finish();
                        mRootView.killMyself();
                    }
                });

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
