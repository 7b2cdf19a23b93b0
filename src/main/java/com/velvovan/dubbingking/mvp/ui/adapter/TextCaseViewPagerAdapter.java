/*
 * Pages a fragment list supplied by the caller and titles each page from the TextCase at the same
 * index. The page count comes from cases, so the fragment list must hold an entry at every case
 * index. The fragment manager passed in goes straight to FragmentPagerAdapter.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvovan.dubbingking.mvp.model.entity.TextCase;

import java.util.List;

public class TextCaseViewPagerAdapter extends FragmentPagerAdapter {

    Activity activity;
    List<TextCase> cases;
    List<Fragment> fragments;

    public TextCaseViewPagerAdapter (Activity activity, List<TextCase> cases, FragmentManager fm, List<Fragment> fragments) {
        super (fm);
        this.activity = activity;
        this.cases = cases;
        this.fragments = fragments;

    }

    @Override
    public void destroyItem (@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Delegates to FragmentPagerAdapter's own handling of the removed page.
        super.destroyItem (container, position, object);
    }

    @NonNull
    @Override
    public Fragment getItem (int position) {
        return fragments.get (position);
    }

    @Override
    public int getCount () {
        return cases.size ();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle (int position) {
        return cases.get (position).getTitle ();
    }
}
