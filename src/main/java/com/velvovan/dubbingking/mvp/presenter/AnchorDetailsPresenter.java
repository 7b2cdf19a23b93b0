/*
 * Loads one anchor's profile and price list from the model and binds them to the view.
 * loadRealPersonDetails fills the avatar, name, code name and intro text and builds the upper
 * list, while loadMadeDubPrices fills the lower list. Both requests are composed with the view
 * through RxTransformers.bindLifecycle. Their lists and adapters are kept in fields so that
 * onDestroy can release the details adapter's player.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.RealPersonModel2;
import com.velvovan.dubbingking.contract.RealPersonView;
import com.velvovan.dubbingking.mvp.model.entity.MadeDubPriceResp;
import com.velvovan.dubbingking.mvp.model.entity.RealPersonDetails;
import com.velvovan.dubbingking.mvp.ui.adapter.AnchorDetailsRVAdapter;
import com.velvovan.dubbingking.mvp.ui.adapter.AnchorPriceAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AnchorDetailsPresenter extends BasePresenter<RealPersonModel2, RealPersonView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    /**
     * Videos shown in the upper list; created on the first details response and then reused.
     */
    List<RealPersonDetails.ListBean.VideoInfosBean> videoInfos;
    /**
     * Rebuilt on every details response; onDestroy calls releasePlayer on the most recent one.
     */
    AnchorDetailsRVAdapter detailsAdapter;
    /**
     * Prices shown in the lower list; the same instance is reused and refilled for each response.
     */
    List<MadeDubPriceResp.ListBean> priceList;
    AnchorPriceAdapter priceAdapter;

    @Inject
    public AnchorDetailsPresenter(RealPersonModel2 model, RealPersonView rootView) {
        super(model, rootView);
    }

    /**
     * Errors reach errorHandler through ErrorHandleSubscriber; only a successful response changes
     * the view.
     */
    public void loadRealPersonDetails(String playerType) {
        mModel.getRealPersonDetails(playerType)
                .compose(RxTransformers.<RealPersonDetails>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RealPersonDetails>(errorHandler) {
                    @Override
                    public void onNext(RealPersonDetails realPersonDetails) {
                        // Glide crops the avatar to a circle before placing it in the avatar view.
                        Glide.with(mRootView.getActivity())
                                .load(realPersonDetails.getList().getPlayerInfo().getImgUrl())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(mRootView.getAvatarView());
                        mRootView.getFooterView().setText(realPersonDetails.getList().getPlayerInfo().getName());
                        mRootView.getCountView().setText(realPersonDetails.getList().getPlayerInfo().getCodeName());
                        mRootView.getHeaderView().setText(realPersonDetails.getList().getPlayerInfo().getText());

                        if(videoInfos == null){
                            videoInfos = new ArrayList<>();
                        }
                        // Videos are appended without clearing first, so a second call adds its
                        // videos after the ones already held.
                        videoInfos.addAll(realPersonDetails.getList().getVideoInfos());
                        // A fresh vertical layout manager and adapter are set each time, replacing
                        // whatever the list showed before.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        detailsAdapter = new AnchorDetailsRVAdapter(videoInfos,mRootView.getActivity());
                        mRootView.getTopListView().setLayoutManager(layoutManager);
                        mRootView.getTopListView().setAdapter(detailsAdapter);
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
        // Non-null only once a details response has arrived; before that there is no player to
        // release.
        if(detailsAdapter != null)
            detailsAdapter.releasePlayer();

    }

    public void loadMadeDubPrices(String playerType,String dubType) {
        mModel.getMadeDubPriceList(playerType,dubType)
                .compose(RxTransformers.<MadeDubPriceResp>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MadeDubPriceResp>(errorHandler) {
                    @Override
                    public void onNext(MadeDubPriceResp madeDubPriceResp) {
                        // Created on the first response and kept across calls; each response's
                        // prices replace the previous ones.
                        if(priceList == null){
                            priceList = new ArrayList<>();
                        }
                        priceList.clear();
                        priceList.addAll(madeDubPriceResp.getPriceList());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        // dubType is parsed with Integer.valueOf, so "2" reaches the adapter as 2,
                        // while a non-numeric value such as "a" throws NumberFormatException here.
                        priceAdapter = new AnchorPriceAdapter(priceList,mRootView.getActivity(),Integer.valueOf(dubType));
                        mRootView.getBottomListView().setLayoutManager(layoutManager);
                        mRootView.getBottomListView().setAdapter(priceAdapter);

                    }

                    // The error is passed to errorHandler first, then a short centred toast tells
                    // the user the request failed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Toast toast = Toast.makeText(mRootView.getActivity(), "出现错误!", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }
                });
    }
}
