/*
 * Collects a problem description and a contact entry and hands them to the presenter as one
 * message. A tap on the submit view first strips spaces and a fixed set of ASCII and full-width
 * punctuation from the problem text. If anything remains, the raw problem and contact texts are
 * joined and passed to mPresenter.submitFeedback; otherwise a centered short toast is shown. The
 * presenter is injected in setupActivityComponent through FeedbackComponent with a FeedbackModule
 * wrapping this activity, and the views are bound in onCreate after the superclass has run.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.velvovan.dubbingking.contract.DownloadView;
import com.velvovan.dubbingking.di.component.FeedbackComponent;
import com.velvovan.dubbingking.di.module.FeedbackModule;
import com.velvovan.dubbingking.mvp.presenter.FeedbackPresenter;

/**
 * @Description 意见反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter>
        implements DownloadView {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.et_wenti_fb)
    EditText etWentiFb;
    @BindView(R.id.et_lianxi_fb)
    EditText etLianxiFb;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;

    /**
     * Used only for the emptiness test: it removes each listed character, but tabs and line breaks
     * are not in the list, so input made only of spaces and commas becomes empty and is rejected,
     * while a single line break survives with length 1 and is accepted.
     */
    private String stripPunctuation(String content) {
        content = content.replace(" ", "")
                .replace(",", "")
                .replace(".", "")
                .replace("。", "")
                .replace("*", "")
                .replace("&", "")
                .replace("^", "")
                .replace("%", "")
                .replace("$", "")
                .replace("#", "")
                .replace("@", "")
                .replace("!", "")
                .replace(";", "")
                .replace(":", "")
                .replace("/", "")
                .replace("?", "")
                .replace(">", "")
                .replace("<", "")
                .replace("，", "")
                .replace("、", "")
                .replace("+", "")
                .replace("——", "")
                .replace("-", "")
                .replace("_", "")
                .replace("（", "")
                .replace("）", "")
                .replace("￥", "")
                .replace("{", "")
                .replace("}", "")
                .replace("【", "")
                .replace("】", "")
                .replace("[", "")
                .replace("]", "")
                .replace("\\", "")
                .replace("|", "")
                .replace("、", "")
                .replace("·", "")
                .replace("~", "");
        return content;
    }

    /**
     * No extras are put on the intent; the launch goes through ArmsUtils.startActivity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.colorDuobiaoti);
        tvTitleText.setText(R.string.yijianfankui);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FeedbackComponent
                .builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
     * There is no loading indicator on this screen; this call and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow super.onCreate; until it runs, the @BindView fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_title, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title) {
            getActivity().finish();
        } else if (id == R.id.tv_tijiao) {
            // The check uses the stripped text, but the message below is built from the unstripped
            // input.
            if (stripPunctuation(etWentiFb.getText().toString()).length() > 0) {
                // The contact field is not validated and may be empty; the result is the labelled
                // problem line, a newline, then the labelled contact line.
                mPresenter.submitFeedback("问题:" + etWentiFb.getText().toString() + "\n"
                        + "联系方式:" + etLianxiFb.getText().toString());
            } else {
                Toast toast = Toast.makeText(getActivity(), getResources().getText(R.string.shuru_guifan), Toast.LENGTH_SHORT);
                // Gravity CENTER with zero x and y offsets places the toast in the middle of the
                // screen.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
}
