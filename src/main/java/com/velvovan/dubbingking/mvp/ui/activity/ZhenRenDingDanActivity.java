/*
 * Shows three pages in a ViewPager with a matching TabLayout, each page a ZhenRenDingDanFFragment
 * created from one of three titles. initData fills the title and fragment lists in step and hands
 * both to a BkMusicePagerAdaper, then links the TabLayout to the pager. The back icon finishes the
 * activity. The edit text view in the title bar is bound and clickable, but its click does
 * nothing.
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
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.ShareView;
import com.velvovan.dubbingking.di.component.ZhenRenDingDanComponent2;
import com.velvovan.dubbingking.di.module.ZhenRenDingDanModule2;
import com.velvovan.dubbingking.mvp.presenter.ZhenRenDingDanPresenter;
import com.velvovan.dubbingking.mvp.ui.adapter.BkMusicePagerAdaper;
import com.velvovan.dubbingking.mvp.ui.fragment.other.ZhenRenDingDanFFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 真人订单页面
 */
public class ZhenRenDingDanActivity extends BaseActivity<ZhenRenDingDanPresenter> implements ShareView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_edit)
    TextView tvTitleEdit;
    @BindView(R.id.tablayout_zhenren)
    TabLayout tablayoutZhenren;
    @BindView(R.id.vp_zhenren)
    ViewPager vpZhenren;


    List<String> titles;//导航栏标题
    List<Fragment> fragments;//切换fragment
    /**
     * Adapter over titles and fragments; a new one is created on every initData call.
     */
    BkMusicePagerAdaper pagerAdapter;

    /**
     * Needs no extras; context only builds the Intent that ArmsUtils.startActivity launches.
     */
    public static void startZhenRenDingDan(Context context) {
        Intent intent = new Intent(context, ZhenRenDingDanActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zhen_ren_ding_dan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.home_tiao);
        tvTitleName.setText(R.string.bottom_dingdan);

        // The lists are created lazily, so a repeated initData reuses the same list objects.
        if (titles == null) {
            titles = new ArrayList<>();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Cleared before the three entries are added, so the titles list holds exactly three.
        titles.clear();

        titles.add("全部订单");
        titles.add("未完成");
        titles.add("已完成");

        // The bound of 3 matches the three titles just added: i = 0, 1, 2 builds fragment i from
        // title i, keeping both lists the same length and order.
        for (int i= 0;i<3;i++){
            ZhenRenDingDanFFragment fragment = ZhenRenDingDanFFragment.newInstance(titles.get(i));
            fragments.add(fragment);
        }
        pagerAdapter = new BkMusicePagerAdaper(getSupportFragmentManager(), getActivity(), titles, fragments);
        vpZhenren.setAdapter(pagerAdapter);
        // Builds tabs from the adapter's pages and keeps the selected tab and visible page in
        // sync, so it runs after setAdapter.
        tablayoutZhenren.setupWithViewPager(vpZhenren);
        // MODE_FIXED with GRAVITY_FILL gives the three tabs equal shares of the full width, with
        // no scrolling.
        tablayoutZhenren.setTabMode(TabLayout.MODE_FIXED);
        tablayoutZhenren.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as its view; inject(this) fills the activity's @Inject
        // members.
        ZhenRenDingDanComponent2
                .builder()
                .appComponent(appComponent)
                .zhenRenDingDanModule2(new ZhenRenDingDanModule2(this))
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

    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                getActivity().finish();
                break;
            // Accepted by the click handler but has no action.
            case R.id.tv_title_edit:
                break;
        }
    }
}
