/*
 * Feeds a ViewPager with fragments and tab titles, taken from two parallel lists by the same
 * index.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BkMusicePagerAdaper extends FragmentPagerAdapter {
    List<String> titles;
    List<Fragment> fragments;

    Activity activity;

    public BkMusicePagerAdaper(@NonNull FragmentManager fm, Activity activity, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.activity=activity;
        this.titles=titles;
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from titles alone, so fragments needs at least as many entries, or
        // getItem throws for the extra pages.
        return titles.size();
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
