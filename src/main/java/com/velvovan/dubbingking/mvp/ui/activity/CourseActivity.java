/*
 * Screen that lists four tutorial entries under a title bar. Each entry's RelativeLayout is bound
 * with ButterKnife and routed to onViewClicked, which asks the presenter to show a tutorial by an
 * int code; the title image closes the screen. The presenter comes from the component built in
 * setupActivityComponent, and initData only sets the status bar color and the title text.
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.NoticeView;
import com.velvovan.dubbingking.di.component.CourseComponentBuilder;
import com.velvovan.dubbingking.di.module.CourseModule;
import com.velvovan.dubbingking.mvp.presenter.CoursePresenter;

/**
 * <pre>
 *     desc   : 课程页面
 * </pre>
 */
public class CourseActivity extends BaseActivity<CoursePresenter> implements NoticeView {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.rl_danren)
    RelativeLayout rlDanren;
    @BindView(R.id.rl_duoren)
    RelativeLayout rlDuoren;
    @BindView(R.id.rl_chang)
    RelativeLayout rlChang;
    @BindView(R.id.zhenren)
    RelativeLayout zhenren;

    /**
     * Builds an explicit intent for this class and starts it through ArmsUtils; the context only
     * supplies the package for the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CourseActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, which onViewClicked calls; the module receives this activity.
        CourseComponentBuilder.builder()
                .appComponent(appComponent)
                .courseModule(new CourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.color_theme);
        // The text comes from resources, so it follows the app's locale.
        tvTitleText.setText(getResources().getString(R.string.tv_mycourse));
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
        // Binding follows super.onCreate; the ids must exist in the layout named by initView, or
        // the required lookups fail.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_danren, R.id.rl_duoren, R.id.rl_chang, R.id.zhenren, R.id.iv_title})
    public void onViewClicked(View view) {
        // The codes are not in case order: rl_danren sends 1, rl_duoren 2, rl_chang 0 and zhenren
        // 3. Changing one case means checking what the presenter expects for that number.
        switch (view.getId()) {
            case R.id.rl_danren:
                mPresenter.showTutorial(1);
                break;
            case R.id.rl_duoren:
                mPresenter.showTutorial(2);
                break;
            case R.id.rl_chang:
                mPresenter.showTutorial(0);
                break;
            case R.id.zhenren:
                mPresenter.showTutorial(3);
                break;
            case R.id.iv_title:
                // Ends the activity with no result set.
                getActivity().finish();
                break;
        }
    }
}
