/*
 * Shows a presenter-filled list together with a LinearLayout container, and hands a name from the
 * fragment arguments back to the presenter when asked. initData hides the container, copies the
 * "name" argument into the name field, then calls loadOrders. From then on the presenter can read
 * the list, the container and the name through the AnnouncementView getters. mPresenter comes from
 * the Dagger component built in setupFragmentComponent, whose module holds this fragment as the
 * view.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.di.component.DaggerZhenRenDingDanComponent;
import com.velvovan.dubbingking.di.module.ZhenRenDingDanModule;
import com.velvovan.dubbingking.contract.AnnouncementView;
import com.velvovan.dubbingking.mvp.presenter.ZhenRenDingDanFPresenter;

public class ZhenRenDingDanFFragment extends BaseFragment<ZhenRenDingDanFPresenter> implements AnnouncementView {

    @BindView(R.id.ll_wuzuoping_dingdan)
    LinearLayout llWuzuopingDingdan;
    @BindView(R.id.rv_duo_dingdan)
    RecyclerView rvDuoDingdan;
    /**
     * Starts non-null, so getInputText has a value even before initData runs. After initData it
     * holds whatever newInstance stored under "name".
     */
    String name = "";

    public static ZhenRenDingDanFFragment newInstance(String name) {
        ZhenRenDingDanFFragment fragment = new ZhenRenDingDanFFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zhen_ren_ding_dan_f, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The container starts hidden, and the presenter can reveal it through getContainerLayout.
        llWuzuopingDingdan.setVisibility(View.GONE);
        // The name is set before loadOrders runs, so a presenter that reads getInputText while
        // loading sees the argument value.
        name = getArguments().getString("name");
        mPresenter.loadOrders();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerZhenRenDingDanComponent
                .builder()
                .appComponent(appComponent)
                .zhenRenDingDanModule(new ZhenRenDingDanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView getRecordListView() {
        return rvDuoDingdan;
    }

    @Override
    public LinearLayout getContainerLayout() {
        return llWuzuopingDingdan;
    }

    @Override
    public String getInputText() {
        return name;
    }
}
