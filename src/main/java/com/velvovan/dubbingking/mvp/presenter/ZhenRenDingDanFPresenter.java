/*
 * Fragment-scoped presenter that loads the current user's human-dubbing orders, filters them by
 * the filter text the view reports, and shows the result in the view's record list. Each response
 * rebuilds the shared orders list and creates a new adapter. The container layout is made visible
 * exactly when no order is shown.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.contract.AnnouncementView;
import com.velvovan.dubbingking.contract.HumanDubOrderModel;
import com.velvovan.dubbingking.mvp.model.entity.HumanDubWorkBean;
import com.velvovan.dubbingking.mvp.ui.adapter.LiveVoiceOrderViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ZhenRenDingDanFPresenter extends BasePresenter<HumanDubOrderModel, AnnouncementView> {
    /**
     * Set from outside after construction. errorHandler is passed to the subscriber that
     * loadOrders creates, and onDestroy clears all four.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ZhenRenDingDanFPresenter(HumanDubOrderModel model, AnnouncementView rootView) {
        super(model, rootView);
    }

    LiveVoiceOrderViewPagerAdapter orderAdapter;
    /**
     * Reused across loads: created once, then cleared and refilled on each non-empty response, and
     * handed to each new adapter.
     */
    List<HumanDubWorkBean.ListBean> orders;

    /**
     * Sends the username stored in UserPrefs as the user id of the order request. The result is
     * bound to the view's lifecycle through RxTransformers.
     */
    public void loadOrders() {
        //加载数据
        String userUid = UserPrefs.getUsername(mRootView.getActivity());
        ((HumanDubOrderModel) mModel).getHumanDubOrderList(userUid).compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HumanDubWorkBean>(errorHandler) {

                    @Override
                    public void onNext(HumanDubWorkBean orderBean) {
                        // A null or empty response shows the container layout, empties the list
                        // view and returns early.
                        if (orderBean.getOrderList() == null || orderBean.getOrderList().size() <= 0) {
                            mRootView.getContainerLayout().setVisibility(View.VISIBLE);
                            if (orders != null) {
                                orders.clear();
                            }
                            mRootView.getRecordListView().setAdapter(null);
                            return;
                        }
                        // Created lazily here, so it stays null until the first non-empty
                        // response.
                        if (orders == null) {
                            orders = new ArrayList<>();
                        }
                        // Clearing first keeps one response from adding to the previous one. The
                        // view's filter text then picks the subset: "全部订单" keeps all orders, "已完成"
                        // keeps those whose dubbing state equals "已完成", and "未完成" keeps every
                        // other state. For example, states ["已完成", "X", "已完成"] give 3, 2 and 1
                        // orders. Any other text matches no branch and leaves orders empty.
                        orders.clear();
                        //根据选中的状态来处理订单
                        if (mRootView.getInputText().equals("全部订单")) {
                            orders.addAll(orderBean.getOrderList());
                        } else if (mRootView.getInputText().equals("已完成")) {
                            for (int i = 0; i < orderBean.getOrderList().size(); i++) {
                                if (orderBean.getOrderList().get(i).getDubbingState().equals("已完成")) {
                                    orders.add(orderBean.getOrderList().get(i));
                                }
                            }
                        } else if (mRootView.getInputText().equals("未完成")) {
                            for (int i = 0; i < orderBean.getOrderList().size(); i++) {
                                if (!orderBean.getOrderList().get(i).getDubbingState().equals("已完成")) {
                                    orders.add(orderBean.getOrderList().get(i));
                                }
                            }
                        }

                        // An empty filter result shows the container layout even when the server
                        // returned orders.
                        if (orders.size() <= 0) {
                            mRootView.getContainerLayout().setVisibility(View.VISIBLE);
                        } else {
                            mRootView.getContainerLayout().setVisibility(View.GONE);
                        }
                        LinearLayoutManager manager = new LinearLayoutManager(mRootView.getActivity());
                        manager.setOrientation(RecyclerView.VERTICAL);
                        // A new adapter and layout manager are created on every response instead
                        // of updating the old adapter.
                        orderAdapter = new LiveVoiceOrderViewPagerAdapter(orders, mRootView.getActivity());
                        mRootView.getRecordListView().setLayoutManager(manager);
                        mRootView.getRecordListView().setAdapter(orderAdapter);
                    }
                });

    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four collaborator references are dropped; orders and
        // orderAdapter are left as they are.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
