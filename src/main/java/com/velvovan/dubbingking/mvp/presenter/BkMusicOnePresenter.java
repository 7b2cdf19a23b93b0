/*
 * Fetches the full background-music list and shows only the tracks of one class in the view's
 * RecyclerView. Each response refills the kept list and builds a new adapter. If an adapter was
 * built, onDestroy releases its player.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.BgMusicModel;
import com.velvovan.dubbingking.contract.BgMusicView;
import com.velvovan.dubbingking.mvp.model.entity.BkMusice;
import com.velvovan.dubbingking.mvp.ui.adapter.BkMusiceRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class BkMusicOnePresenter extends BasePresenter<BgMusicModel, BgMusicView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    /**
     * The latest adapter built in loadMusicByClass; null until the first response arrives.
     */
    BkMusiceRecycleAdapter musicAdapter;
    /**
     * Tracks of the requested class; one instance is reused and cleared for each response.
     */
    List<BkMusice> musicList;

    @Inject
    public BkMusicOnePresenter(BgMusicModel model, BgMusicView rootView) {
        super(model, rootView);
    }

    /**
     * The model returns every track; filtering by musicClass happens here on the client.
     */
    public void loadMusicByClass(String musicClass) {
        mModel.getBGMusic()
                .compose(RxTransformers.<List<BkMusice>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BkMusice>>(errorHandler) {
                    @Override
                    public void onNext(List<BkMusice> musicList) {
                        // The callback parameter has the same name as this field, so the field is
                        // reached through BkMusicOnePresenter.this.
                        if(BkMusicOnePresenter.this.musicList == null){
                            BkMusicOnePresenter.this.musicList = new ArrayList<>();
                        }
                        BkMusicOnePresenter.this.musicList.clear();
                        for(BkMusice musice : musicList){
                            // Keeps exact string matches only: for classes "a", "b", "a" and
                            // musicClass "a", two tracks remain, and a null musicClass matches
                            // none. Each track's class must be non-null, or equals throws
                            // NullPointerException.
                            if(musice.getBackMusicClass().equals(musicClass)){
                                BkMusicOnePresenter.this.musicList.add(musice);
                            }
                        }

                        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        musicAdapter = new BkMusiceRecycleAdapter(BkMusicOnePresenter.this.musicList,mRootView.getActivity());
                        mRootView.getRecyclerView().setLayoutManager(layoutManager);
                        mRootView.getRecyclerView().setAdapter(musicAdapter);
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
        // Guarded because no adapter exists if no response ever arrived.
        if(musicAdapter != null){
            musicAdapter.releasePlayer();
        }
    }
}
