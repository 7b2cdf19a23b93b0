/*
 * Fetches real-person entries from the model and shows them in the view's RecyclerView, in two
 * modes. loadRealPersonList replaces listItems with the one requested page, and it shows or hides
 * the view's time view depending on whether that page is empty. loadMoreRealPersons appends page 2
 * to the separate pageItems list. Each successful response builds a fresh vertical
 * LinearLayoutManager and a new RealPersonAdaper over the backing list, passing false as the third
 * argument in the first mode and true in the second. Errors go to the injected RxErrorHandler and
 * are then logged.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.RealPersonListModel;
import com.velvovan.dubbingking.contract.RealPersonListView;
import com.velvovan.dubbingking.mvp.model.entity.RealPerson;
import com.velvovan.dubbingking.mvp.ui.adapter.RealPersonAdaper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MoreRealPersonPresenter extends BasePresenter<RealPersonListModel, RealPersonListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Backing list for loadRealPersonList; it is created on first use and cleared on every
     * response, so it holds only the latest page.
     */
    List<RealPerson.ListBean> listItems;
    /**
     * Backing list for loadMoreRealPersons; it is never cleared between responses, so each call
     * appends whatever page 2 returns again, until onDestroy empties it.
     */
    List<RealPerson.ListBean> pageItems;
    /**
     * Replaced by a new adapter on each response from either load method, so it refers to
     * whichever list was shown last.
     */
    RealPersonAdaper adapter;

    @Inject
    public MoreRealPersonPresenter(RealPersonListModel model, RealPersonListView rootView) {
        super(model, rootView);
    }

    public void loadRealPersonList(String type, String page) {
        // In RxJava only the subscribeOn nearest the source takes effect, so the request is
        // subscribed on the io scheduler; observeOn moves onNext to the main thread, where the
        // view calls below must run.
        mModel.getRealPersonList(type, page).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.<RealPerson>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<RealPerson>(errorHandler) {
                    @Override
                    public void onNext(RealPerson resp) {
                        if (listItems == null) {
                            listItems = new ArrayList<>();
                        }
                        List<RealPerson.ListBean> items = resp.getList();
                        // The list is cleared before the null check, so a null list leaves the
                        // screen empty without changing the time view's visibility.
                        listItems.clear();
                        if (items != null) {
                            // For example, zero items shows the time view, while three items hide
                            // it and are copied in.
                            if (items.size() <= 0) {
                                mRootView.getTimeView().setVisibility(View.VISIBLE);
                            } else {
                                mRootView.getTimeView().setVisibility(View.GONE);
                            }
                            listItems.addAll(items);
                        }

                        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        adapter = new RealPersonAdaper(listItems,mRootView.getActivity(),false);
                        mRootView.getRecyclerView().setLayoutManager(layoutManager);
                        mRootView.getRecyclerView().setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the throwable to errorHandler before it is logged
                        // here.
                        super.onError(e);
                        Log.i(TAG, "onError: "+e);
                    }
                });
    }

    public void loadMoreRealPersons(String type) {
        // Always requests page "2", however often it is called; no per-type paging state is kept.
        mModel.getRealPersonList(type, "2")
                .compose(RxTransformers.<RealPerson>applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<RealPerson>(errorHandler) {

                    @Override
                    public void onNext(RealPerson resp) {
                        if (pageItems == null) {
                            pageItems = new ArrayList<>();
                        }
                        if (resp.getList() != null) {
                            pageItems.addAll(resp.getList());
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        adapter = new RealPersonAdaper(pageItems, mRootView.getActivity(), true);
                        mRootView.getRecyclerView().setLayoutManager(layoutManager);
                        mRootView.getRecyclerView().setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i(TAG, "onError: "+e);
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
        // Only pageItems is emptied; listItems keeps its contents.
        if (pageItems != null)
            pageItems.clear();
    }
}
