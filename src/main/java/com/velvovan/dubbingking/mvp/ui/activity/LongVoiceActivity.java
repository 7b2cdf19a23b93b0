/*
 * Shows a list screen whose content is loaded entirely by the injected presenter. initData sets
 * the status bar colour and asks the presenter to load the list. The presenter reaches the
 * RecyclerView through getItemListView, and the remaining view methods are thin wrappers over
 * ArmsUtils and finish.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.LongSpeechView;
import com.velvovan.dubbingking.di.component.DaggerLongVoiceComponent;
import com.velvovan.dubbingking.di.module.LongVoiceActivityModule;
import com.velvovan.dubbingking.mvp.presenter.LongVoicePresenter;

public class LongVoiceActivity extends BaseActivity<LongVoicePresenter> implements LongSpeechView {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.white);
        // mPresenter is only available after setupActivityComponent has injected it.
        mPresenter.loadLongVoiceList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity, so the presenter sees it as its LongSpeechView.
        DaggerLongVoiceComponent
                .builder()
                .appComponent(appComponent)
                .longVoiceModule(new LongVoiceActivityModule(this))
                .build()
                .inject(this);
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
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Looks the RecyclerView up on every call instead of caching it. Before the activity_voice
     * layout is set, findViewById returns null.
     */
    @Override
    public RecyclerView getItemListView() {
        return findViewById(R.id.rv_long_voice);
    }
}
