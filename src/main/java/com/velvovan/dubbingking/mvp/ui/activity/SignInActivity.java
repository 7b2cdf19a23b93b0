/*
 * Provides a login screen that accepts an account and password and hands a sign-in request to
 * SignInPresenter. The dependency graph is injected through setupActivityComponent, and
 * ButterKnife fills the bound fields and wires clicks in onCreate. The back icon finishes the
 * screen. The login button calls the presenter only when both text fields match fixed literal
 * values, and otherwise shows an error toast. Messages and navigation requested by the presenter
 * go through the ExitView callbacks to ArmsUtils helpers.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.ExitView;
import com.velvovan.dubbingking.di.component.ActivityComponentBuilder;
import com.velvovan.dubbingking.di.module.SignInActivityModule;
import com.velvovan.dubbingking.mvp.presenter.SignInPresenter;

public class SignInActivity extends BaseActivity<SignInPresenter> implements ExitView {


    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_mima)
    EditText etMima;
    @BindView(R.id.tv_denglu)
    TextView tvDenglu;

    /**
     * Builds an explicit intent for this screen and launches it through ArmsUtils.startActivity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Returns the layout resource for the base class to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_in;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Colours the status bar and sets the shared title view's text to the login string.
        WindowUtils.setStatusBarColor(getActivity(), R.color.orange);
        tvTitleText.setText(getResources().getString(R.string.denglu));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds after super.onCreate so the inflated layout exists; this creates
        // SignInActivity_ViewBinding, which fills the @BindView fields and routes clicks to
        // onViewClicked.
        ButterKnife.bind(this);

    }
    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.iv_title, R.id.tv_denglu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title:
                killMyself();
                break;
            case R.id.tv_denglu:
                // The presenter is reached only when the account text and the password text each
                // equal a fixed literal; any other input, including empty fields, goes to the
                // error toast.
                if (etZhanghao.getText().toString().equals("demo_account") && etMima.getText().toString().equals("YOUR_PASSWORD")) {
                    // Passes a fixed label string, the entered account and password, and an empty
                    // string as the fourth argument.
                    mPresenter.signUp("账号登录", etZhanghao.getText().toString(), etMima.getText().toString(), "");
                } else {
                    ToastUtils.showShortToast(getResources().getString(R.string.wrongusernameorpassword));
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with a module holding this view, then injects the
        // presenter into this activity.
        ActivityComponentBuilder.builder().appComponent(appComponent).signInActivityModule(new SignInActivityModule(this)).build().inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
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


}
