/*
 * Loads the current user's long-speech works and shows only those whose status is 1. The request
 * sends the stored username and the app version name. The result either feeds the view's list or,
 * when nothing qualifies, reveals the view's container layout. The filtered list is a field reused
 * across calls.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.LongSpeechListModel;
import com.velvovan.dubbingking.contract.LongSpeechListView;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class DanWorksFragmentPresenter extends BasePresenter<LongSpeechListModel, LongSpeechListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    /**
     * One instance, created once and cleared for each response, then handed to the view each time.
     */
    List<LongSpeechListResp.DataBean> speechList;

    @Inject
    public DanWorksFragmentPresenter(LongSpeechListModel model, LongSpeechListView rootView) {
        super(model, rootView);
    }

    public void loadSpeechList() {
        // Both values are read from the view's activity at call time, so the view must be
        // attached.
        String appVersion = AppUtils.getVersionName(mRootView.getActivity());
        String username = UserPrefs.getUsername(mRootView.getActivity());

        mModel.getLongSpeechList(username,appVersion)
                .compose(RxTransformers.<LongSpeechListResp>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LongSpeechListResp>(errorHandler) {
                    @Override
                    public void onNext(LongSpeechListResp longSpeechListResp) {
                        if(speechList == null){
                            speechList = new ArrayList<>();
                        }
                        speechList.clear();
                        // A null data field shows the container layout and leaves the list empty.
                        if(longSpeechListResp.getData() == null){
                            mRootView.getContainerLayout().setVisibility(View.VISIBLE);
                        }else{
                            // Keeps status 1 only. Statuses 1, 0, 1 leave two items, so the
                            // container is hidden and the two are shown; statuses 0, 2 leave none,
                            // so the container is shown instead.
                            for(int i = 0; i < longSpeechListResp.getData().size(); i++){
                                if(longSpeechListResp.getData().get(i).getStatus() == 1){
                                    speechList.add(longSpeechListResp.getData().get(i));
                                }
                            }
                            if(speechList.size() <= 0){
                                mRootView.getContainerLayout().setVisibility(View.VISIBLE);
                            }else{
                                mRootView.getContainerLayout().setVisibility(View.GONE);
                                // The same list object is passed on every call, so the view
                                // receives a list that this presenter later clears and refills.
                                mRootView.showLongSpeechList(speechList);
                            }
                        }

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
