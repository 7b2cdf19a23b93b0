/*
 * Activity-scoped presenter that fetches the current user's long-speech list and shows it in the
 * view's list widget. loadLongVoiceList reads the stored username and asks the model for the list.
 * On each response it rebuilds a vertical layout manager and a new LongVoiceAdapter over the
 * returned data. onDestroy releases that adapter if one was created.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.LongSpeechModel;
import com.velvovan.dubbingking.contract.LongSpeechView;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;
import com.velvovan.dubbingking.mvp.ui.adapter.LongVoiceAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LongVoicePresenter extends BasePresenter<LongSpeechModel, LongSpeechView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LongVoicePresenter(LongSpeechModel model, LongSpeechView rootView) {
        super(model, rootView);
    }

    /**
     * Holds the list from the most recent response, and the adapter built in onNext reads from it.
     */
    private List<LongSpeechListResp.DataBean> dataList;
    /**
     * Stays null until the first response arrives, which is why onDestroy checks it before calling
     * release.
     */
    private LongVoiceAdapter adapter;

    public void loadLongVoiceList() {

        String usernameStr = UserPrefs.getUsername(mRootView.getActivity());
        // The stored username is sent together with a fixed role string. The view-bound
        // transformer is applied before subscribing, and failures go to errorHandler.
        mModel.getLongSpeechListData(usernameStr, "配音师")
                .compose(RxTransformers.apply(mRootView))
                .subscribe(new ErrorHandleSubscriber<LongSpeechListResp>(errorHandler) {
                    @Override
                    public void onNext(LongSpeechListResp resp) {
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        // The response list replaces whatever was held before, so each load shows
                        // only the latest data.
                        dataList = resp.getData();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        // Each response builds a new adapter and sets it on the list view,
                        // replacing the one from the previous load.
                        adapter = new LongVoiceAdapter(dataList, mRootView.getActivity());
                        mRootView.getItemListView().setLayoutManager(layoutManager);
                        mRootView.getItemListView().setAdapter(adapter);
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
        // If no response arrived before destroy, adapter is still null and there is nothing to
        // release.
        if (adapter != null) {
            adapter.release();
        }
    }

}
