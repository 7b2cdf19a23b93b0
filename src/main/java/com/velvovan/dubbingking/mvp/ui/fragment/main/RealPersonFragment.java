/*
 * Shows a tab strip over a pager whose pages each list one category of real-person anchors. The
 * base class calls setupFragmentComponent to inject the presenter, initView to inflate the layout
 * and initData to fill the pager. initData uses the bound views, so they must already be bound
 * when it runs. It keeps titles and fragments index-aligned and hands both to BkMusicePagerAdaper.
 * Of the view callbacks, only showMessage and launchActivity do anything, and both forward to
 * ArmsUtils.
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
import com.velvovan.dubbingking.contract.OrderView;
import com.velvovan.dubbingking.di.component.DaggerRealPersonComponent;
import com.velvovan.dubbingking.di.module.RealPersonModule;
import com.velvovan.dubbingking.mvp.presenter.RealPersonPresenter;
import com.velvovan.dubbingking.mvp.ui.adapter.BkMusicePagerAdaper;
import com.velvovan.dubbingking.mvp.ui.fragment.realperson.MoreRealPersonFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Real-person tab: one MoreRealPersonFragment page per anchor category, shown in a scrollable tab strip.
 */
public class RealPersonFragment extends BaseFragment<RealPersonPresenter> implements OrderView {

    /**
     * Filled by RealPersonFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.tablayout_real_person)
    TabLayout tablayoutRealPerson;
    @BindView(R.id.vpager_real_person)
    ViewPager vpagerRealPerson;

    /**
     * Created on the first initData and cleared and refilled on later calls, so repeat calls never
     * stack duplicate tabs.
     */
    List<String> titles;
    List<Fragment> fragments;
    BkMusicePagerAdaper pagerAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment handed to RealPersonModule, then injects into
        // this fragment.
        DaggerRealPersonComponent
                .builder()
                .appComponent(appComponent)
                .realPersonModule(new RealPersonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container, not this call.
        return inflater.inflate(R.layout.fragment_real_person, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (titles == null) {
            titles = new ArrayList<>();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Each title is also the category MoreRealPersonFragment loads.
        titles.clear();
        // Insertion order is tab order, and each title is passed to newInstance for its page in
        // the loop below.
        titles.add("特约主播");
        titles.add("高端主播");
        titles.add("广告");
        titles.add("专题");
        titles.add("旁白");

        fragments.clear();
        // Makes one page per title at the same index; for example, the third title yields the page
        // at index 2.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(MoreRealPersonFragment.newInstance(titles.get(i)));
        }
        // The child fragment manager owns the pages because they sit inside this fragment.
        pagerAdapter = new BkMusicePagerAdaper(getChildFragmentManager(), getActivity(), titles, fragments);
        vpagerRealPerson.setAdapter(pagerAdapter);
        // Must follow setAdapter, since the tabs are built from the pager's current adapter.
        tablayoutRealPerson.setupWithViewPager(vpagerRealPerson);
        // Scrollable mode lets the five tabs run past the screen width instead of being squeezed.
        tablayoutRealPerson.setTabMode(TabLayout.MODE_SCROLLABLE);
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
}
