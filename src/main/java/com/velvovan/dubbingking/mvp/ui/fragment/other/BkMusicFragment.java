/*
 * Hosts a tabbed pager of background-music categories. initData builds a fixed list of nine
 * category titles and creates one BkMusicOneFragment per title, passing the title as that page's
 * argument. It hands both parallel lists to BkMusicePagerAdaper, and the TabLayout then mirrors
 * the pager. Dagger injection in setupFragmentComponent supplies the presenter. Most MVP view
 * callbacks do nothing here; messages and intents are passed on to ArmsUtils.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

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
import com.velvovan.dubbingking.di.component.DaggerBkMusicComponent;
import com.velvovan.dubbingking.di.module.BkMusicModule;
import com.velvovan.dubbingking.contract.ChatView;
import com.velvovan.dubbingking.mvp.presenter.BkMusicPresenter;
import com.velvovan.dubbingking.mvp.ui.adapter.BkMusicePagerAdaper;

import java.util.ArrayList;
import java.util.List;

public class BkMusicFragment extends BaseFragment<BkMusicPresenter> implements ChatView {

    @BindView(R.id.tablayout_bk_music)
    TabLayout tablayoutBkMusic;
    @BindView(R.id.vpager_bk_music)
    ViewPager vpagerBkMusic;

    /**
     * titles and fragments are parallel: fragments.get(i) is the page shown under titles.get(i),
     * so the two must be rebuilt together and keep the same length.
     */
    List<String> titles;
    List<Fragment> fragments;
    BkMusicePagerAdaper pagerAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBkMusicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bkMusicModule(new BkMusicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bk_music, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The lists are created only once and cleared on each initData call, so a repeated call
        // rebuilds nine pages instead of appending another nine.
        if (titles == null) {
            titles = new ArrayList<>();
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        titles.clear();
        titles.add("专题宣传");
        titles.add("俄系震撼");
        titles.add( "喜庆祝福");
        titles.add("广告促销");
        titles.add("德系音乐");
        titles.add("柔情经典");
        titles.add("激情磅礴");
        titles.add("电音劲爆");
        titles.add("轻快伴奏");

        fragments.clear();
        // Each title also serves as the category key: BkMusicOneFragment stores it under "type"
        // and asks its presenter for music of that class.
        for (int i = 0; i < titles.size(); i++) {
            BkMusicOneFragment fragment = BkMusicOneFragment.newInstance(titles.get(i));
            fragments.add(fragment);

        }
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than in the activity.
        pagerAdapter = new BkMusicePagerAdaper(getChildFragmentManager(), getActivity(), titles, fragments);
        vpagerBkMusic.setAdapter(pagerAdapter);
        // setupWithViewPager takes the tab labels from the adapter's page titles, so it must run
        // after setAdapter; scrollable mode lets the nine tabs keep their own widths instead of
        // being squeezed into the screen width.
        tablayoutBkMusic.setupWithViewPager(vpagerBkMusic);
        tablayoutBkMusic.setTabMode(TabLayout.MODE_SCROLLABLE);  //设置tabmode为可滚动模式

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
        // A null message fails fast here, before it reaches ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails fast here instead of inside ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
