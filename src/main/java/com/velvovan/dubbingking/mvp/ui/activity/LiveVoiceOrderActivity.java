/*
 * Opens a screen that shows only its layout: no views are bound and initData does nothing. The
 * presenter is injected through LiveVoiceOrderComponent2 with a LiveVoiceOrderModule wrapping this
 * activity, and the view callbacks either show a snackbar, start an activity or finish.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.contract.ProfileView;
import com.velvovan.dubbingking.di.component.LiveVoiceOrderComponent2;
import com.velvovan.dubbingking.di.module.LiveVoiceOrderModule;
import com.velvovan.dubbingking.mvp.presenter.LiveVoiceOrderPresenter;

public class LiveVoiceOrderActivity extends BaseActivity<LiveVoiceOrderPresenter> implements ProfileView {

    /**
     * No extras are passed; ArmsUtils.startActivity performs the launch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LiveVoiceOrderActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_voice_order;
    }

    /**
     * Left empty, so the screen keeps whatever the layout defines.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveVoiceOrderComponent2
                .builder()
                .appComponent(appComponent)
                .liveVoiceOrderModule(new LiveVoiceOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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

    /**
     * Loading state has no visible effect on this screen; this call and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
