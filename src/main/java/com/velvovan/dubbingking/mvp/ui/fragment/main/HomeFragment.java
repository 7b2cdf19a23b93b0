/*
 * Hosts the home screen's tab pager. Two child fragments, a OneFragment built from the string
 * argument and a MoreFragment, appear as titled pages in a ViewPager tied to a TabLayout.
 * setupFragmentComponent injects the presenter through a Dagger component. The layout's views are
 * bound before initData runs, and initData wires up the pager, the tabs and the report button. The
 * other view callbacks either show a snackbar, start an activity or do nothing.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.di.component.HomeFragmentComponent2;
import com.velvovan.dubbingking.di.module.HomeModule;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.BaseView;
import com.velvovan.dubbingking.mvp.presenter.HomePresenter;
import com.velvovan.dubbingking.mvp.ui.activity.ReportActivity;
import com.velvovan.dubbingking.mvp.ui.adapter.HomeViewPagerAdapter;
import com.velvovan.dubbingking.mvp.ui.fragment.home.MoreFragment;
import com.velvovan.dubbingking.mvp.ui.fragment.home.OneFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements BaseView {
    @BindView(R.id.tablayout_home)
    TabLayout tablayoutHome;
    @BindView(R.id.vpager_home)
    ViewPager vpagerHome;

    @BindView(R.id.tv_report)
    TextView tvReport;

    List<String> titles;
    List<Fragment> fragments;
    HomeViewPagerAdapter pagerAdapter;

    OneFragment oneFragment;
    MoreFragment moreFragment;

    /**
     * Stores str under the key "ss", which initData reads back.
     */
    public static HomeFragment newInstance(String str) {
        HomeFragment moneyFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ss", str);
        moneyFragment.setArguments(bundle);
        return moneyFragment;
    }

    /**
     * Click handler for the report text; initData attaches it as a method reference.
     */
    private void openReport(View view) {
        ReportActivity.start(getActivity());
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus a HomeModule that wraps this
        // fragment as the view, then injects this fragment's fields.
        HomeFragmentComponent2
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the inflated view unattached; the fragment machinery attaches it to
        // container.
        return inflater.inflate(R.layout.fragment_home_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        WindowUtils.setStatusBarColor(getActivity(), R.color.white);
        // ss may be null. It is only passed on to OneFragment and checked with TextUtils.isEmpty
        // further down.
        String ss = getArguments().getString("ss");

        // The lists are created lazily and kept on the instance, so a later initData call reuses
        // them instead of building new ones.
        if (titles == null) {
            titles = new ArrayList<>();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Both children are created together, and only on a run where neither exists yet.
        if (oneFragment == null && moreFragment == null) {
            oneFragment = OneFragment.newInstance(ss);
            moreFragment = new MoreFragment();
        }
        // Clearing before adding keeps each list at exactly two entries, even when initData runs
        // more than once.
        titles.clear();
        titles.add("单人主播");
        titles.add("多人主播");

        fragments.clear();
        fragments.add(oneFragment);
        fragments.add(moreFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        // Titles and fragments are given in matching order, so index 0 is the OneFragment tab.
        pagerAdapter = new HomeViewPagerAdapter(getActivity(), titles, getChildFragmentManager(), fragments);
        vpagerHome.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and page position in sync. Scrollable mode lets each tab keep its natural
        // width.
        tablayoutHome.setupWithViewPager(vpagerHome);
        tablayoutHome.setTabMode(TabLayout.MODE_SCROLLABLE);

        if (!TextUtils.isEmpty(ss)) {
            Log.d(TAG, "onResume: sd2" + ss);
            if (oneFragment == null) {
                oneFragment = OneFragment.newInstance(ss);
            }
        }

        tvReport.setOnClickListener(this::openReport);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message before any snackbar is shown; launchActivity below
     * does the same for the intent.
     */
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }
}
