/*
 * A preview screen with a toolbar whose back icon closes it. Apart from setting the status bar
 * colour, initData does nothing. Like the other screens, it plugs into the MVP base activity:
 * Dagger injects the presenter through PreviewModule, initView supplies the layout, and
 * ButterKnife binds the three views.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.velvovan.dubbingking.contract.RegisterView;
import com.velvovan.dubbingking.di.component.DaggerPreviewComponent;
import com.velvovan.dubbingking.di.module.PreviewModule;
import com.velvovan.dubbingking.mvp.presenter.PreviewPresenter;

/**
 * @Description: 预览
 */
public class PreviewActivity extends BaseActivity<PreviewPresenter> implements RegisterView {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;


    /**
     * Injects this activity through a module that holds it as the view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPreviewComponent
                .builder()
                .appComponent(appComponent)
                .previewModule(new PreviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Uses the same status bar colour, text_title, as OrderPaymentActivity.
        WindowUtils.setStatusBarColor(getActivity(), R.color.text_title);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails at once in Preconditions and never reaches the snackbar.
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
        // Binding runs after super.onCreate, so the layout returned by initView must already be
        // set.
        ButterKnife.bind(this);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Only one id is bound here, so the handler needs no View argument and simply finishes the
     * screen.
     */
    @OnClick(R.id.iv_title)
    public void onViewClicked() {
        getActivity().finish();
    }
}
