package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.HistoryView;
import com.velvovan.dubbingking.di.component.DaggerAboutUsComponent;
import com.velvovan.dubbingking.di.module.AboutUsModule;
import com.velvovan.dubbingking.mvp.presenter.AboutUsPresenter;

/**
 * About page: app name and version, and a button that opens the share panel through the presenter.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements HistoryView {
  @BindView(R.id.iv_title)
  ImageView ivTitle;
  @BindView(R.id.tv_title_text)
  TextView tvTitleText;
  @BindView(R.id.tv_about_name)
  TextView tvAboutName;
  @BindView(R.id.tv_about_version)
  TextView tvAboutVersion;
  @BindView(R.id.tv_about_share)
  TextView tvAboutShare;

  public static void start(Context context) {
    Intent intent = new Intent(context, AboutUsActivity.class);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerAboutUsComponent
            .builder()
            .appComponent(appComponent)
            .aboutUsModule(new AboutUsModule(this))
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_about_us;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    WindowUtils.setStatusBarColor(getActivity(), R.color.home_tiao);
    tvTitleText.setText(R.string.about_us);
    tvAboutName.setText(R.string.app_name);
    tvAboutVersion.setText("V" + AppUtils.getVersionName(getActivity()));
  }

  @OnClick({R.id.iv_title, R.id.tv_about_share})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_title:
        getActivity().finish();
        break;
      case R.id.tv_about_share:
        // No platform: the share panel lets the user choose.
        mPresenter.share(null);
        break;
    }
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

  public Activity getActivity() {
    return this;
  }
}
