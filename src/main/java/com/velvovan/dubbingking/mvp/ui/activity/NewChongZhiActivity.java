/*
 * Shows a recharge screen and lets the user confirm a payment. After Dagger injects the presenter,
 * initData asks it to load prices and recharge records, and shows the stored avatar and nickname.
 * The presenter fills the screen through the RechargeView getters, which hand it the price list
 * and two text views. payWithAlipay holds the chosen payment method and the two pay icons mirror
 * it. Confirming is blocked until the agreement icon is selected; after that, the flag decides
 * which presenter order request runs.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.RechargeView;
import com.velvovan.dubbingking.di.component.DaggerNewChongZhiComponent;
import com.velvovan.dubbingking.di.module.NewChongZhiModule;
import com.velvovan.dubbingking.mvp.presenter.NewChongZhiPresenter;

public class NewChongZhiActivity extends BaseActivity<NewChongZhiPresenter> implements RechargeView {
    /**
     * 启动当前Activity
     */
    public static void start(Context context) {
        // The intent carries no extras, so this screen reads nothing from its intent.
        Intent intent = new Intent(context, NewChongZhiActivity.class);
        ArmsUtils.startActivity(intent);
    }
    @BindView(R.id.iv_vip_mine)
    ImageView ivVipMine;
    @BindView(R.id.tv_vip_mine)
    TextView tvVipMine;
    @BindView(R.id.tv_vip_dengluvip)
    TextView tvVipDengluvip;
    @BindView(R.id.rv_vip_jiage)
    RecyclerView rvVipJiage;
    @BindView(R.id.iv_vip_wx)
    ImageView ivVipWx;
    @BindView(R.id.iv_vip_zfb)
    ImageView ivVipZfb;
    @BindView(R.id.tv_vip_num)
    TextView tvVipNum;
    @BindView(R.id.iv_vip_yuedu)
    ImageView ivVipYuedu;
    @BindView(R.id.tv_vip_xieyi)
    TextView tvVipXieyi;
    @BindView(R.id.tv_vip_querenzhifu)
    TextView tvVipQuerenzhifu;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    /**
     * Starts false, so the Wx icon is the initial selection. Only the two pay icons change it, and
     * the confirm-payment click reads it.
     */
    public boolean payWithAlipay;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the view, and inject fills mPresenter, which
        // initData and onViewClicked dereference.
        DaggerNewChongZhiComponent
                .builder()
                .appComponent(appComponent)
                .newChongZhiModule(new NewChongZhiModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates NewChongZhiActivity_ViewBinding, which fills the @BindView fields and routes the
        // listed clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_chong_zhi;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.text_title);
        // Both loads go through the presenter; their results come back through getListView,
        // getPriceView and getTotalView rather than through return values.
        mPresenter.loadRechargePrices();
        mPresenter.loadRechargeRecords();
        // Draws the icons for the initial false value, so the Wx icon shows as selected before any
        // click.
        updatePayIcons(payWithAlipay);
        // The stored avatar is loaded with a CircleCrop transform, so ivVipMine shows it as a
        // circle.
        Glide.with(getActivity()).load(UserPrefs.getUserIcon(getActivity())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivVipMine);
        tvVipMine.setText(UserPrefs.getNickname(getActivity()));
    }
    // Marks the chosen payment method's icon as selected
    private void updatePayIcons(boolean useAlipay) {
        if (useAlipay) {
            ivVipWx.setImageResource(R.mipmap.ic_pay_unselected);
            ivVipZfb.setImageResource(R.mipmap.ic_pay_selected);
        } else {
            ivVipWx.setImageResource(R.mipmap.ic_pay_selected);
            ivVipZfb.setImageResource(R.mipmap.ic_pay_unselected);
        }
    }

    /**
     * Left empty, so the presenter's loading calls show nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
        // The presenter fills this RecyclerView with the loaded prices.
        return rvVipJiage;
    }

    @Override
    public TextView getPriceView() {
        // The price text goes into tvVipDengluvip, not a view named for price.
        return tvVipDengluvip;
    }

    @Override
    public TextView getTotalView() {
        // The total text goes into tvVipNum.
        return tvVipNum;
    }

    @OnClick({R.id.iv_vip_mine, R.id.iv_vip_wx, R.id.iv_vip_zfb, R.id.tv_vip_querenzhifu, R.id.iv_finish, R.id.tv_vip_xieyi, R.id.iv_vip_yuedu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the avatar closes the screen, the same as iv_finish.
            case R.id.iv_vip_mine:
                getActivity().finish();
                break;
            case R.id.iv_vip_wx:
                payWithAlipay = false;
                updatePayIcons(false);
                break;
            case R.id.iv_vip_zfb:
                payWithAlipay = true;
                updatePayIcons(true);
                break;
            case R.id.tv_vip_querenzhifu:
                // ivVipYuedu's selected state is the agreement checkbox, and only its own click
                // toggles it. Until it is selected, a toast is shown and no order is requested.
                if (!ivVipYuedu.isSelected()) {
                    ToastUtils.showToast("请阅读并同意充值协议");
                    return;
                }
                // With the default false, the Wx order is requested unless the Alipay icon was
                // tapped.
                if (payWithAlipay) {
                    mPresenter.requestAliPayOrder();
                } else {
                    mPresenter.requestWxPayOrder();
                }
                break;
            case R.id.iv_finish:
                getActivity().finish();
                break;
            case R.id.tv_vip_xieyi:
                Intent intent = new Intent(this, PrivacyActivity.class);
                // PrivacyActivity receives the int extra "data" set to 1.
                intent.putExtra("data", 1);
                startActivity(intent);
                break;
            case R.id.iv_vip_yuedu:
                // Flips the selected state on each tap, so two taps leave it unselected again.
                ivVipYuedu.setSelected(!ivVipYuedu.isSelected());
                break;
        }
    }
}
