/*
 * Shows anchors in a two-column grid, plays each anchor's demo through a shared PlayerManager, and
 * returns the picked anchor to the calling activity. initAdapter must run before either load
 * method, since their callbacks write into adapter. initPlayer routes playback events back to the
 * adapter's current item. loadAnchors shows the full server list, while loadTxAnchors keeps only
 * the "tx" entries, and onDestroy releases the player.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.app.audio.PlayerManager;
import com.velvovan.dubbingking.contract.AnchorSelectModel;
import com.velvovan.dubbingking.contract.HumanDubOrderView;
import com.velvovan.dubbingking.mvp.model.api.IMediaPlayer;
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;
import com.velvovan.dubbingking.mvp.ui.adapter.SelectAnchorAdapter2;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 选择主播
 */
@FragmentScope
public class SelectAnchor1Presenter extends BasePresenter<AnchorSelectModel, HumanDubOrderView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    SelectAnchorAdapter2 adapter;
    /**
     * Created with the presenter; initPlayer calls its init and sets the listener, and onDestroy
     * releases it.
     */
    PlayerManager player = new PlayerManager();

    public SelectAnchor1Presenter(AnchorSelectModel model, HumanDubOrderView rootView) {
        super(model, rootView);
    }

    /**
     * Both arguments go to the model unchanged, and the whole returned list replaces the adapter's
     * items.
     */
    public void loadAnchors(String plat, String type) {
        mModel.getSelectAnchor(plat, type)
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<SelectAnchor>(errorHandler) {
                    @Override
                    public void onNext(SelectAnchor selectAnchor) {
                        adapter.setList(selectAnchor.getData());
                    }
                });
    }

    /**
     * Created lazily on the first tx load and cleared on each later load, so repeated loads do not
     * add duplicates.
     */
    List<SelectAnchor.DataBean> anchors;
    /**
     * 只保留 tx 平台的主播，传入的参数不参与请求
     */
    public void loadTxAnchors(String platY, String type) {
        // Fixed arguments are used for this request.
        mModel.getSelectAnchor("", "短语音")
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<SelectAnchor>(errorHandler) {
                    @Override
                    public void onNext(SelectAnchor selectAnchor) {

                        if (anchors == null)
                            anchors = new ArrayList<>();
                        anchors.clear();

                        for (SelectAnchor.DataBean d : (List<SelectAnchor.DataBean>) selectAnchor.getData()) {
                            // Calling equals on the literal keeps the match case-sensitive and
                            // skips items with a null plat.
                            if ("tx".equals(d.getPlat())) {
                                anchors.add(d);
                            }
                        }
                        // The adapter receives the same list instance on every load.
                        adapter.setList(anchors);
                    }
                });
    }

    public void initAdapter() {
        adapter = new SelectAnchorAdapter2();
        adapter.setListener(new SelectAnchorAdapter2.DemoActionListener() {
            @Override
            public void onPlayDemo(String url) {
                player.play(url);
            }

            @Override
            public void onSelect(int position) {
                // The bean is passed through the intent, so it must be Serializable or Parcelable
                // for putExtra. Result code 101 is set before finish so the caller receives the
                // choice.
                SelectAnchor.DataBean selectAnchorDataBean = adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("selectanchordata", selectAnchorDataBean);
                mRootView.getActivity().setResult(101, intent);
                mRootView.getActivity().finish();
            }
        });
        // GridLayoutManager with span count 2 lays the anchors out in two columns.
        mRootView.getFeedListView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
        mRootView.getFeedListView().setAdapter(adapter);
    }

    public void initPlayer() {
        player.init();
        // The adapter null checks cover playback events that arrive before initAdapter runs.
        // Completion, error and stop reset the current item, play marks it, and loading is
        // ignored.
        player.setListener(new IMediaPlayer() {
            @Override
            public void loading() {
            }

            @Override
            public void onCompletion() {
                if (adapter != null) adapter.resetCurrentItem();
            }

            @Override
            public void onError(String errorMsg) {
                if (adapter != null) adapter.resetCurrentItem();
            }

            @Override
            public void onPlay() {
                if (adapter != null) adapter.markCurrentFinished();
            }

            @Override
            public void onStop() {
                if (adapter != null) adapter.resetCurrentItem();
            }
        });
    }

    public void stopPlayer() {
        // Only pauses and keeps the player for later demos; release happens in onDestroy.
        player.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        // The player is released after the base teardown and the reference clearing.
        player.release();
    }
}
