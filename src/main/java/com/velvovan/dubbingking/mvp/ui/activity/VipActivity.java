/*
 * Screen built from activity_vip that binds a TextView and a RecyclerView, builds its Dagger
 * component and shows presenter messages as snackbars. initData does no setup, so this class gives
 * neither bound view any content.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.contract.VoiceView;
import com.velvovan.dubbingking.di.component.DaggerVipComponent;
import com.velvovan.dubbingking.di.module.VipModule;
import com.velvovan.dubbingking.mvp.presenter.VipPresenter;

/**
 * vip详情
 */
public class VipActivity extends BaseActivity<VipPresenter> implements VoiceView {

    @BindView(R.id.tv_vip_num)
    TextView tvVipNum;
    @BindView(R.id.rv_vip_jiage)
    RecyclerView rvVipJiage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds both view fields; a missing id in the layout throws IllegalStateException here.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the view to VipModule; inject(this) then fills the activity's
        // @Inject members.
        DaggerVipComponent
                .builder()
                .appComponent(appComponent)
                .vipModule(new VipModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails fast here instead of reaching the snackbar.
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
}
