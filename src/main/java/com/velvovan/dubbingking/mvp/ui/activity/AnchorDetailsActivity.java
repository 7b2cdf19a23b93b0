/*
 * Builds the anchor details screen from four launch extras. initData asks the presenter to load
 * the profile by id and the price list by type and tier. The RealPersonView getters return this
 * screen's avatar, text views and two lists so they can be filled. Taps are dispatched by view id,
 * and the title icon closes the screen. The loading hooks do nothing, and messages appear as a
 * snackbar.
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
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.RealPersonView;
import com.velvovan.dubbingking.di.component.DaggerAnchorDetailsComponent;
import com.velvovan.dubbingking.di.module.AnchorDetailsModule;
import com.velvovan.dubbingking.mvp.presenter.AnchorDetailsPresenter;

/**
 * One real-person anchor: profile, sample videos and the price table. The button leads on to
 * UploadTextActivity with the extras received from start.
 */
public class AnchorDetailsActivity extends BaseActivity<AnchorDetailsPresenter> implements RealPersonView {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_zhubojieshao)
    TextView tvZhubojieshao;
    @BindView(R.id.iv_anchor_touxiang)
    ImageView ivAnchorTouxiang;
    @BindView(R.id.tv_anchor_title)
    TextView tvAnchorTitle;
    @BindView(R.id.tv_anchor_text)
    TextView tvAnchorText;
    @BindView(R.id.rv_anchor_details)
    RecyclerView rvAnchorDetails;
    @BindView(R.id.rv_anchor_price)
    RecyclerView rvAnchorPrice;
    @BindView(R.id.tv_anchor_anniu)
    TextView tvAnchorAnniu;

    /**
     * id is the anchor's PlayerId as a string, gaoduan marks a premium anchor, leixing is its
     * CustomType and dubId the PlayerId again.
     */
    public static void start(Context context, String id, boolean gaoduan, String leixing, int dubId) {
        // These extra keys must match the ones read back in initData and onViewClicked; an extra
        // that was never put reads as null, false or 0.
        Intent intent = new Intent(context, AnchorDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("gaoduan", gaoduan);
        intent.putExtra("leixing", leixing);
        intent.putExtra("dubId", dubId);
        // The context only names the package for the intent; the launch itself goes through
        // ArmsUtils.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity through a Dagger component built with this activity as the view;
        // initData relies on mPresenter being set by then.
        DaggerAnchorDetailsComponent
                .builder()
                .appComponent(appComponent)
                .anchorDetailsModule(new AnchorDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_anchor_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.home_tiao);
        tvTitleText.setText("主播详情");
        // A missing id extra reaches the presenter as null.
        mPresenter.loadRealPersonDetails(getIntent().getStringExtra("id"));
        // Price type 2 is the premium table (AnchorPriceAdapter), 1 the standard one.
        mPresenter.loadMadeDubPrices(getIntent().getStringExtra("leixing"),
                getIntent().getBooleanExtra("gaoduan", false) ? "2" : "1");
    }

    @OnClick({R.id.iv_title, R.id.tv_anchor_anniu})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach here; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_title:
                getActivity().finish();
                break;
            case R.id.tv_anchor_anniu:
                // Forwards the launch extras with the same defaults, so an absent dubId arrives as
                // 0 and an absent gaoduan as false.
                UploadTextActivity.startUploadText(getActivity(),
                        getIntent().getStringExtra("id"),
                        getIntent().getBooleanExtra("gaoduan", false),
                        getIntent().getStringExtra("leixing"),
                        getIntent().getIntExtra("dubId", 0));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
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
    public ImageView getAvatarView() {
        // Returns the anchor's avatar image.
        return ivAnchorTouxiang;
    }

    /**
     * Receives the anchor's introduction text.
     */
    @Override
    public TextView getHeaderView() {
        return tvAnchorText;
    }

    /**
     * Receives the anchor's code name.
     */
    @Override
    public TextView getCountView() {
        return tvZhubojieshao;
    }

    /**
     * Receives the anchor's name.
     */
    @Override
    public TextView getFooterView() {
        return tvAnchorTitle;
    }

    @Override
    public RecyclerView getTopListView() {
        // Returns the anchor details list; getBottomListView returns the price list.
        return rvAnchorDetails;
    }

    @Override
    public RecyclerView getBottomListView() {
        return rvAnchorPrice;
    }

    @Override
    public Activity getActivity() {
        // Returns this activity itself. It is the Context used for the status bar, for the finish
        // on the title icon and for launching the next screen.
        return this;
    }
}
