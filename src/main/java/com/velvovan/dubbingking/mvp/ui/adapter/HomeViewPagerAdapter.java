/*
 * Feeds a ViewPager from two parallel lists: each page index maps to a prebuilt fragment and the
 * tab title at the same index. The page count comes from titles, so fragments must hold at least
 * as many entries.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    Activity activity;
    List<String> titles;
    List<Fragment> fragments;

    public HomeViewPagerAdapter(Activity activity, List<String> titles, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.activity = activity;
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The fragment is returned as it is from the list; FragmentPagerAdapter calls this only
        // when it has no fragment for the position yet.
        return fragments.get(position);
    }

    //销毁生成的 fragment
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This simply delegates to the default behaviour of FragmentPagerAdapter.
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from titles alone; a shorter fragments list makes getItem throw for the
        // missing indices.
        return titles.size();
    }
}
