/*
 * Pages a list of fragments by index and takes each page title from the type at the same index.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvovan.dubbingking.mvp.model.entity.SelectType;

import java.util.List;

public class SelectTypeAdapter extends FragmentPagerAdapter {
    List<SelectType.DataBean> types;
    List<Fragment> fragments;

    protected SelectTypeAdapter () {
        super (null);
    }

    @Override
    public void destroyItem (@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem (container, position, object);
    }

    @Override
    public int getCount () {
        // The page count comes from types, so fragments needs an entry at every type index, or
        // getItem throws.
        return types.size ();
    }

    @NonNull
    @Override
    public Fragment getItem (int position) {
        // The fragment at the same index as its type is returned as is.
        return fragments.get (position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle (int position) {
        return types.get (position).getName ();
    }
}
