/*
 * Shows six fixed text-case categories as swipeable pages under a scrollable tab strip. initData
 * builds the category list in code, creates one TextCaseOneFragment per category from its id,
 * title and type, and hands both lists to TextCaseViewPagerAdapter. The TabLayout then mirrors
 * that pager. The title-bar image closes the screen, showMessage and launchActivity forward to
 * ArmsUtils, and the loading callbacks are empty.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.velvovan.dubbingking.contract.RecordView;
import com.velvovan.dubbingking.di.component.TextCaseComponent;
import com.velvovan.dubbingking.di.module.TextCaseModule;
import com.velvovan.dubbingking.mvp.model.entity.TextCase;
import com.velvovan.dubbingking.mvp.presenter.TextCasePresenter;
import com.velvovan.dubbingking.mvp.ui.adapter.TextCaseViewPagerAdapter;
import com.velvovan.dubbingking.mvp.ui.fragment.other.TextCaseOneFragment;

import java.util.ArrayList;
import java.util.List;

public class TextCaseActivity extends BaseActivity<TextCasePresenter> implements RecordView {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tablayout_text_case)
    TabLayout tablayoutTextCase;
    @BindView(R.id.vpager_text_case)
    ViewPager vpagerTextCase;

    /**
     * Built once per initData call from the two lists below; the pager reads its pages from it.
     */
    TextCaseViewPagerAdapter pagerAdapter;

    /**
     * The two lists are kept index-aligned: the fragment at position i is built from the category
     * at position i in the loop below.
     */
    List<TextCase> textCaseList;
    List<Fragment> fragmentList;

    /**
     * Builds the Dagger component with this activity as the view given to TextCaseModule, then
     * injects this activity's dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TextCaseComponent.builder()
                .appComponent(appComponent)
                .textCaseModule(new TextCaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.text_case_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-image click handler through the generated
        // TextCaseActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.color5A);
        tvTitleText.setText(R.string.zuopinlibiao);


        // The lists are created lazily, so a repeated initData reuses the same instances.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }

        if (textCaseList == null) {
            textCaseList = new ArrayList<>();
        }

        // Clearing before the adds keeps the category list at exactly six entries even if initData
        // runs again.
        textCaseList.clear();

        //教育培训：开班招生/机构宣传
        //商场超市: 促销/热卖/节假日宣传
        //美食餐厅：美食上新/节假优惠/特色推荐
        //服装卖场：减价促销/换季甩卖
        //手机通讯：手机卖场/节假优惠/新机出售
        //商务彩铃 ：座机彩铃/活动宣传

        textCaseList.add(new TextCase(1, "教育培训", "开班招生/机构宣传"));
        textCaseList.add(new TextCase(1, "商场超市", "促销/热卖/节假日宣传"));
        textCaseList.add(new TextCase(1, "美食餐厅", "美食上新/节假优惠/特色推荐"));
        textCaseList.add(new TextCase(1, "服装卖场", "减价促销/换季甩卖"));
        textCaseList.add(new TextCase(1, "手机通讯", "手机卖场/节假优惠/新机出售"));
        textCaseList.add(new TextCase(1, "商务彩铃", "座机彩铃/活动宣传"));
        // One fragment per category, in list order, so page i of the pager lines up with category
        // i.
        for (int i = 0; i < textCaseList.size(); i++) {
            TextCaseOneFragment fragment = TextCaseOneFragment.newInstance(
                    textCaseList.get(i).getId(),
                    textCaseList.get(i).getTitle(),
                    textCaseList.get(i).getType());
            fragmentList.add(fragment);
        }

        pagerAdapter = new TextCaseViewPagerAdapter(getActivity(), textCaseList, getSupportFragmentManager(), fragmentList);
        vpagerTextCase.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page from the adapter's page titles.
        // MODE_SCROLLABLE lets the six tabs scroll instead of being squeezed to the screen width.
        tablayoutTextCase.setupWithViewPager(vpagerTextCase);
        tablayoutTextCase.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails fast in Preconditions instead of reaching ArmsUtils.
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

    @OnClick(R.id.iv_title)
    public void onViewClicked() {
        // getActivity returns this, so this is the same as calling finish directly.
        getActivity().finish();
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
