/*
 * Shows a screen whose title comes from the "name" extra and whose body text comes from the "text"
 * extra, with the video view hidden. start() puts three extras on the intent, of which initData
 * reads "name" and "text". The presenter is injected via JiaoChengVoiceComponent with a module
 * wrapping this activity, and ButterKnife binds the views in onCreate after the superclass runs.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.contract.ArchiveView;
import com.velvovan.dubbingking.di.component.JiaoChengVoiceComponent;
import com.velvovan.dubbingking.di.module.JiaoChengVoiceModule;
import com.velvovan.dubbingking.mvp.presenter.JiaoChengVoicePresenter;

public class JiaoChengVoiceActivity extends BaseActivity<JiaoChengVoicePresenter> implements ArchiveView {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.vv_bofan)
    VideoView vvBofan;
    @BindView(R.id.tv_wenben)
    TextView tvWenben;
    @BindView(R.id.tv_wenben_text)
    TextView tvWenbenText;
    /**
     * Set true in initData once the text is shown, and back to false in onPause.
     */
    boolean textReady = false;

    /**
     * The launch goes through ArmsUtils.startActivity, with extras name, url and text taken from
     * path, videoPath and text.
     */
    public static void start(Context context, String path, String videoPath, String text) {
        Intent intent = new Intent(context, JiaoChengVoiceActivity.class);
        intent.putExtra("name", path);
        intent.putExtra("url", videoPath);
        intent.putExtra("text", text);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_jiaocheng_voice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitleText.setText(getIntent().getStringExtra("name"));
        // The video view is hidden each time initData runs, so only the text area is visible.
        vvBofan.setVisibility(View.GONE);
        tvWenbenText.setText(getResources().getString(R.string.yijizengjina));
        textReady = true;
        tvWenbenText.setVisibility(View.VISIBLE);
        // This replaces the resource text set above; if the extra is absent, getStringExtra
        // returns null and the TextView shows an empty string.
        tvWenbenText.setText(getIntent().getStringExtra("text"));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        JiaoChengVoiceComponent
                .builder()
                .appComponent(appComponent)
                .jiaoChengVoiceModule(new JiaoChengVoiceModule(this))
                .build()
                .inject(this);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public Activity getActivity() {
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * tv_wenben is wired to this method but has no branch, so tapping it does nothing; only the
     * title image closes the screen.
     */
    @OnClick({R.id.iv_title, R.id.tv_wenben})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title) {
            getActivity().finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is null-checked because unbind() sets it to null when the bindings are
        // released.
        if (vvBofan != null) {
            vvBofan.pause();
            vvBofan.resume();
        }
        textReady = false;
    }
}
