/*
 * Shows an online payment screen with a price list and two amount texts. After Dagger injects the
 * presenter, initData asks it for the price list and recharge records and sets the title. The
 * presenter fills the screen through the PriceListView getters. The back icon finishes the
 * activity, and the recharge button asks the presenter to show its pay popup.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.PriceListView;
import com.velvovan.dubbingking.di.component.DaggerOnLinePayComponent;
import com.velvovan.dubbingking.di.module.OnLinePayModule;
import com.velvovan.dubbingking.mvp.presenter.OnLinePayPresenter;

public class OnLinePayActivity extends BaseActivity<OnLinePayPresenter> implements PriceListView {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_chongzhiyue)
    TextView tvChongzhiyue;
    @BindView(R.id.tv_keyongyue)
    TextView tvKeyongyue;
    @BindView(R.id.rv_jiagecaidan)
    RecyclerView rvJiagecaidan;
    @BindView(R.id.tv_lijichongzhi)
    TextView tvLijichongzhi;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gives the module this activity as the view and fills mPresenter, which initData and
        // onViewClicked use.
        DaggerOnLinePayComponent
                .builder()
                .appComponent(appComponent)
                .onLinePayModule(new OnLinePayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates OnLinePayActivity_ViewBinding, which fills the six fields and wires the two
        // clicks.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_on_line_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.text_title);
        // The results of both loads reach the screen through getListView, getPriceView and
        // getTotalView.
        mPresenter.loadPriceList();
        mPresenter.loadRechargeRecords();
        tvTitleText.setText(getResources().getString(R.string.online_pay_title));
    }

    /**
     * Left empty, so the presenter's loading calls show nothing here.
     */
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
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getListView() {
        return rvJiagecaidan;
    }

    @Override
    public TextView getPriceView() {
        // The price text is written to tvKeyongyue.
        return tvKeyongyue;
    }

    @Override
    public TextView getTotalView() {
        // The total text is written to tvChongzhiyue.
        return tvChongzhiyue;
    }

    @OnClick({R.id.iv_title, R.id.tv_lijichongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title:
                getActivity().finish();
                break;
            case R.id.tv_lijichongzhi:
                // The popup belongs to the presenter; this activity only triggers it.
                mPresenter.showPayPopup();
                break;
        }
    }
}
