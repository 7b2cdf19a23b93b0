/*
 * Shows a two-page pager under a tab strip, the first page for synthesized works and the second
 * for real-person works. Dagger injects the presenter through setupFragmentComponent, and initView
 * inflates the layout. initData builds the pages using the bound views, so those views must be
 * bound before it runs. showMessage and launchActivity forward to ArmsUtils; the other view
 * callbacks do nothing.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.velvovan.dubbingking.contract.WalletView;
import com.velvovan.dubbingking.di.component.DaggerWorksFragmentComponent;
import com.velvovan.dubbingking.di.module.WorksFragmentModule;
import com.velvovan.dubbingking.mvp.presenter.WorksPresenter;
import com.velvovan.dubbingking.mvp.ui.adapter.BkMusicePagerAdaper;
import com.velvovan.dubbingking.mvp.ui.fragment.works.MoreWorksFragment;
import com.velvovan.dubbingking.mvp.ui.fragment.works.RealWorksFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Works tab: synthesized works (MoreWorksFragment, single and multi voice) and real-person works
 * (RealWorksFragment) as two pages under a tab strip.
 */
public class WorksFragment extends BaseFragment<WorksPresenter> implements WalletView {

    /**
     * Set by WorksFragment_ViewBinding and null again after its unbind.
     */
    @BindView(R.id.tablayout_works)
    TabLayout tablayoutWorks;
    @BindView(R.id.vpager_works)
    ViewPager vpagerWorks;

    /**
     * Reused across initData calls: created once, then cleared before each refill.
     */
    List<String> titles;
    List<Fragment> fragments;
    BkMusicePagerAdaper pagerAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module gets this fragment, and the built component then injects into it.
        DaggerWorksFragmentComponent
                .builder()
                .appComponent(appComponent)
                .worksFragmentModule(new WorksFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_works, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (titles == null) {
            titles = new ArrayList<>();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Titles and pages are added in the same order, so tab 0 shows MoreWorksFragment and tab 1
        // shows RealWorksFragment.
        titles.clear();
        titles.add("合成作品");
        titles.add("真人作品");

        fragments.clear();
        fragments.add(new MoreWorksFragment());
        fragments.add(new RealWorksFragment());
        // The nested pages belong to the child fragment manager.
        pagerAdapter = new BkMusicePagerAdaper(getChildFragmentManager(), getActivity(), titles, fragments);
        vpagerWorks.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs come from that adapter; the tab mode is left at
        // TabLayout's default.
        tablayoutWorks.setupWithViewPager(vpagerWorks);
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
        // Throws on a null message before the snackbar is reached.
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
}
