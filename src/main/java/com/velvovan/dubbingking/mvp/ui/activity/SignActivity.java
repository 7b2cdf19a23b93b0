/*
 * Offers sign-in through Google, QQ, WeChat or an account screen, plus links to the privacy and
 * agreement pages. initData picks which third-party buttons appear. With Google Play services
 * present, it prepares a Google client and shows only the Google option; otherwise it shows only
 * QQ and WeChat. One click handler dispatches on view id. An agreed flag, toggled by the check
 * image, goes to the presenter for QQ and WeChat and is checked locally for the account screen.
 * Google sign-in leaves through startActivityForResult and comes back through onActivityResult.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.mob.MobSDK;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.AccountView;
import com.velvovan.dubbingking.di.component.SignActivityComponent2;
import com.velvovan.dubbingking.di.module.SignModule;
import com.velvovan.dubbingking.mvp.presenter.SignPresenter;
import com.velvovan.dubbingking.mvp.ui.google.util.SpUtil;

public class SignActivity extends BaseActivity<SignPresenter> implements AccountView {

  /**
   * This request code ties the Google sign-in launch to its result; onActivityResult ignores any
   * other code.
   */
  private static final int RC_SIGN_IN = 9001;

  @BindView(R.id.iv_sign_title)
  ImageView ivSignTitle;
  @BindView(R.id.tv_sign_title_text)
  TextView tvSignTitleText;
  @BindView(R.id.tv_wx_sign)
  TextView tvWxSign;
  @BindView(R.id.tv_qq_sign)
  TextView tvQqSign;
  @BindView(R.id.tv_zhanghao)
  TextView tvZhanghao;
  @BindView(R.id.toolbar)
  RelativeLayout toolbar;
  @BindView(R.id.tv_sign_privacy)
  TextView tvSignPrivacy;
  @BindView(R.id.tv_sign_agreenment)
  TextView tvSignAgreenment;
  @BindView(R.id.iv_sign_ok)
  ImageView ivSignOk;
  @BindView(R.id.tv_google)
  TextView tvGoogle;

  /**
   * Starts false on every new instance, so the terms must be ticked again after the screen is
   * recreated.
   */
  private boolean agreed;

  /**
   * Assigned only by initGoogleSignIn, so it stays null on devices without Play services, where
   * the Google button is hidden.
   */
  private GoogleSignInClient googleSignInClient;

  public static void start(Context context) {
    Intent intent = new Intent(context, SignActivity.class);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    SignActivityComponent2
            .builder()
            .appComponent(appComponent)
            .signModule(new SignModule(this))
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_sign;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    WindowUtils.setStatusBarColor(getActivity(), R.color.text_title);
    tvSignTitleText.setText(getResources().getString(R.string.sign_title));
    // MobSDK is initialised and the policy grant submitted only while the stored "mobkey" value is
    // -1. Storing 1 afterwards makes later visits skip this block.
    if (DataHelper.getIntergerSF(this, "mobkey") == -1) {
      MobSDK.init(this);
      MobSDK.submitPolicyGrantResult(true);
      DataHelper.setIntergerSF(this, "mobkey", 1);
    }
    if (SpUtil.hasGooglePlayServices(getActivity()))
    {
      // 有谷歌的手机， 配置谷歌登录
      initGoogleSignIn();
      tvGoogle.setVisibility(View.VISIBLE);
      tvQqSign.setVisibility(View.GONE);
      tvWxSign.setVisibility(View.GONE);
    }else
    {
      tvGoogle.setVisibility(View.GONE);
      tvQqSign.setVisibility(View.VISIBLE);
      tvWxSign.setVisibility(View.VISIBLE);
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({R.id.tv_google,R.id.iv_sign_title, R.id.tv_qq_sign, R.id.tv_wx_sign, R.id.tv_sign_privacy, R.id.tv_sign_agreenment, R.id.iv_sign_ok, R.id.tv_zhanghao})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_google:
        signInWithGoogle();
        break;
      case R.id.iv_sign_title:
        getActivity().finish();
        break;
      case R.id.tv_qq_sign:
        // For QQ and WeChat, the agreement check is left to the presenter, which receives the flag
        // together with the platform name.
        mPresenter.onThirdPartyLogin(agreed, QQ.NAME);
        break;
      case R.id.tv_wx_sign:
        mPresenter.onThirdPartyLogin(agreed, Wechat.NAME);
        break;
      case R.id.tv_sign_privacy:
        PrivacyActivity.start(getActivity());
        break;
      case R.id.tv_sign_agreenment:
        AgreementActivity.start(getActivity());
        break;
      case R.id.iv_sign_ok:
        // Each tap flips agreed and swaps the check image with it, so the icon and the flag change
        // together.
        if (agreed) {
          agreed = false;
          ivSignOk.setImageResource(R.mipmap.ic_agree_unchecked);
        } else {
          agreed = true;
          ivSignOk.setImageResource(R.mipmap.ic_agree_checked);
        }
        break;
      case R.id.tv_zhanghao:
        // Unlike the QQ and WeChat branches, the account screen is gated here. Without agreement,
        // only a toast is shown.
        if (agreed) {
          SignInActivity.start(getActivity());
        } else {
          ToastUtils.showShortToast(getResources().getString(R.string.agree_terms_first));
        }
        break;
      default:
        break;
    }
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  private void initGoogleSignIn() {
    // Asks for the account id, the email and an ID token for the given web client id, on top of
    // the default sign-in.
    GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestEmail()
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build();
    googleSignInClient = GoogleSignIn.getClient(this, signInOptions);
  }

  private void signInWithGoogle() {
    // Relies on googleSignInClient from initGoogleSignIn. That method ran in the same case that
    // makes the Google button visible.
    Intent signInIntent = googleSignInClient.getSignInIntent();
    startActivityForResult(signInIntent, RC_SIGN_IN);
  }

  private void handleSignInResult(Task<GoogleSignInAccount> task) {
    try {
      // getResult throws ApiException when sign-in failed or was cancelled, which skips the
      // presenter call. The account id is passed twice. A null photo URL becomes the text "null"
      // through the string concatenation.
      GoogleSignInAccount account = task.getResult(ApiException.class);
      // 谷歌登录成功直接注册 登录
      mPresenter.registerAndLogin(account.getDisplayName(), account.getId(), "123456", account.getPhotoUrl() + "", account.getId());
    } catch (ApiException e) {
      // 登录失败时不做处理
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == RC_SIGN_IN) {
      // Extracts the account task from the result intent; any failure surfaces only when
      // handleSignInResult calls getResult.
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
      handleSignInResult(task);
    }
  }
}
