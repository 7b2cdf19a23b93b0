/*
 * Shows either the privacy policy or a recharge agreement in a WebView, under a title bar whose
 * back image closes the screen. setupActivityComponent injects the presenter, and initView
 * supplies the layout. onCreate binds the views after the base class runs. initData then picks the
 * page from the "data" extra, sets the title and loads the URL. The other view callbacks either do
 * nothing or hand off to ArmsUtils.
 */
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.TtsView;
import com.velvovan.dubbingking.di.component.DaggerPrivacyComponent;
import com.velvovan.dubbingking.di.module.PrivacyModule;
import com.velvovan.dubbingking.mvp.presenter.PrivacyPresenter;

public class PrivacyActivity extends BaseActivity<PrivacyPresenter> implements TtsView {
  @BindView(R.id.iv_title)
  ImageView ivTitle;
  @BindView(R.id.tv_title_text)
  TextView tvTitleText;
  @BindView(R.id.wv_agreement)
  WebView wvAgreement;

  /**
   * Starts the screen with no "data" extra, so initData falls through to the privacy policy page.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, PrivacyActivity.class);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerPrivacyComponent
            .builder()
            .appComponent(appComponent)
            .privacyModule(new PrivacyModule(this))
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_privacy;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    WindowUtils.setStatusBarColor(getActivity(), R.color.text_title);
    // Both URLs are a string resource followed directly by the app name, with no separator or
    // encoding added in between.
    String url = getString(R.string.privacy_policy_url) + getString(com.jess.arms.R.string.app_name);

    // An int extra "data" of 1 selects the recharge agreement and its fixed title. Any other value
    // keeps the privacy policy, and so does a missing extra, which reads as 0.
    if (getIntent().getIntExtra("data", 0) == 1) {
      tvTitleText.setText("充值协议");
      url = getString(R.string.recharge_agreement_url) + getString(com.jess.arms.R.string.app_name);
    } else {
      tvTitleText.setText(R.string.privacy_policy_title);
    }
    WebSettings webSettings = wvAgreement.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setAppCacheEnabled(false);
    // With the app cache off and the cache cleared, including disk files, the page is fetched
    // again on each visit instead of being served from a stored copy.
    wvAgreement.clearCache(true);
    wvAgreement.reload();
    // The load comes last, after the settings above, so JavaScript and the single-column layout
    // are already in effect for the first page.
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind( this);
  }

  @OnClick({R.id.iv_title})
  public void onViewClicked() {
    getActivity().finish();
  }

  public Activity getActivity() {
    return this;
  }
}
