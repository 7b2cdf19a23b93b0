package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.ReportView;
import com.velvovan.dubbingking.di.component.DaggerAgreementComponent;
import com.velvovan.dubbingking.di.module.AgreementModule;
import com.velvovan.dubbingking.mvp.presenter.AgreementPresenter;

/**
 * Shows the user agreement page in a WebView, the way PrivacyActivity shows the privacy policy.
 */
public class AgreementActivity extends BaseActivity<AgreementPresenter> implements ReportView {
  @BindView(R.id.iv_title)
  ImageView ivTitle;
  @BindView(R.id.tv_title_text)
  TextView tvTitleText;
  @BindView(R.id.wv_agreement)
  WebView wvAgreement;

  public static void start(Context context) {
    Intent intent = new Intent(context, AgreementActivity.class);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerAgreementComponent
            .builder()
            .appComponent(appComponent)
            .agreementModule(new AgreementModule(this))
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_agreement;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    WindowUtils.setStatusBarColor(getActivity(), R.color.home_tiao);
    // The page takes the app name after the url, as the privacy page does.
    String url = getString(R.string.user_agreement_url) + getString(R.string.app_name);
    tvTitleText.setText(R.string.user_agreement_title);
    WebSettings webSettings = wvAgreement.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setLoadWithOverviewMode(true);
    wvAgreement.clearCache(true);
    wvAgreement.loadUrl(url);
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

  @OnClick({R.id.iv_title})
  public void onViewClicked() {
    getActivity().finish();
  }

  public Activity getActivity() {
    return this;
  }
}
