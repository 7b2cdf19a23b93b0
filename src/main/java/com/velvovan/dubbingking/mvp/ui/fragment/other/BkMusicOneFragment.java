/*
 * Shows one background-music category page. newInstance stores the category string under the
 * "type" argument, and initData passes it to the presenter's loadMusicByClass once the view
 * exists. The presenter reaches the list through getRecyclerView, as the BgMusicView contract
 * requires. This class itself never sets an adapter or layout manager on the list.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.di.component.DaggerBkMusicOneComponent;
import com.velvovan.dubbingking.di.module.BkMusicOneModule;
import com.velvovan.dubbingking.contract.BgMusicView;
import com.velvovan.dubbingking.mvp.presenter.BkMusicOnePresenter;

public class BkMusicOneFragment extends BaseFragment<BkMusicOnePresenter> implements BgMusicView {

    @BindView(R.id.rv_music_one)
    RecyclerView rvMusicOne;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBkMusicOneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bkMusicOneModule(new BkMusicOneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bk_music_one, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on the fragment having been created through newInstance; without arguments,
        // getArguments() returns null and this line throws.
        mPresenter.loadMusicByClass(getArguments().getString("type"));
    }

    /**
     * The value goes into the arguments bundle rather than a field, so it survives the framework
     * recreating the fragment through its no-arg constructor.
     */
    public static  BkMusicOneFragment newInstance(String param1) {
        BkMusicOneFragment fragment = new BkMusicOneFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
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

    /**
     * Hands the bound list to the presenter; the field is null before binding and after unbind.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return rvMusicOne;
    }
}
