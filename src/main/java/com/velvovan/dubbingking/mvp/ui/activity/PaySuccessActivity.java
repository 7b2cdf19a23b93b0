/*
 * Shows the details of a finished payment and offers a back icon and a link that opens
 * LiveVoiceOrderActivity. Dagger injection supplies the presenter, but no method here calls it.
 * initData only copies the number, time, amount and fangshi extras into four text views.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.contract.SettingsView;
import com.velvovan.dubbingking.di.component.DaggerPaySuccessActivityComponent;
import com.velvovan.dubbingking.di.module.PaySuccessModule;
import com.velvovan.dubbingking.mvp.presenter.PaySuccessPresenter;

/**
 * @Description: 支付成功
 */
public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements SettingsView {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_dingdanxiangqing)
    TextView tvDingdanxiangqing;
    @BindView(R.id.tv_xiadanshijian)
    TextView tvXiadanshijian;
    @BindView(R.id.tv_zhifujine)
    TextView tvZhifujine;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_tiaozhuan_xiangqing)
    TextView tvTiaozhuanXiangqing;


    /**
     * Injects this activity through a module that holds it as the view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPaySuccessActivityComponent
                .builder()
                .appComponent(appComponent)
                .paySuccessModule(new PaySuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Values are shown exactly as passed. A missing extra gives null, which setText shows as
        // empty text.
        tvDingdanxiangqing.setText(getIntent().getStringExtra("number"));
        tvXiadanshijian.setText(getIntent().getStringExtra("time"));
        tvZhifujine.setText(getIntent().getStringExtra("amount"));
        tvZhifufangshi.setText(getIntent().getStringExtra("fangshi"));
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout from initView must already be the
        // content view.
        ButterKnife.bind(this);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Back finishes this screen. The detail link starts LiveVoiceOrderActivity without finishing,
     * so pressing back there returns here.
     */
    @OnClick({R.id.iv_title, R.id.tv_tiaozhuan_xiangqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title:
                getActivity().finish();
                break;
            case R.id.tv_tiaozhuan_xiangqing:
                LiveVoiceOrderActivity.start(getActivity());
                break;
        }
    }
}
