/*
 * Screen where the user types text before moving on to the dubbing upload step. startUploadText
 * packs an id, a boolean flag, a type string and a dubbing id into Intent extras. When the button
 * is tapped, onViewClicked reads those same extras back and hands them, with the typed text, to
 * UploadDubbingActivity.start. If the text field is empty it shows a centered short toast instead.
 * The presenter comes from the Dagger component built in setupActivityComponent and is not called
 * directly here.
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
import com.velvovan.dubbingking.app.util.TextCounterUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.UploadView;
import com.velvovan.dubbingking.di.component.DaggerUploadTextComponent;
import com.velvovan.dubbingking.di.module.UploadTextModule;
import com.velvovan.dubbingking.mvp.presenter.UploadTextPresenter;

public class UploadTextActivity extends BaseActivity<UploadTextPresenter> implements UploadView {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.et_upload_text)
    EditText etUploadText;
    @BindView(R.id.tv_upload_text_num)
    TextView tvUploadTextNum;
    @BindView(R.id.tv_upload_anniu)
    TextView tvUploadAnniu;
    @BindView(R.id.et_upload_title)
    EditText etUploadTitle;

    /**
     * Extra keys must match the ones read in onViewClicked: "id", "gaoduan", "leixing" and
     * "dubId". The context argument only builds the Intent; ArmsUtils.startActivity launches it.
     */
    public static void startUploadText(Context context,String id,boolean gaoduan,String leixing,int dubId) {
        Intent intent = new Intent(context, UploadTextActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("dubId",dubId);
        intent.putExtra("gaoduan", gaoduan);
        intent.putExtra("leixing",leixing);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; the required lookups only
        // succeed once the layout from initView is inflated.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upload_text;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.home_tiao);

        TextCounterUtils.bindTextCount(this, etUploadText, tvUploadTextNum);
        // Hidden, so the user cannot type a title, yet onViewClicked still reads its text and
        // passes it on as the title.
        etUploadTitle.setVisibility(View.GONE);

        tvTitleText.setText(getResources().getString(R.string.upload_text));
    }

    @OnClick({R.id.iv_title, R.id.tv_upload_anniu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title:
                getActivity().finish();
                break;
            case R.id.tv_upload_anniu:
                // Only an empty field is rejected; whitespace counts as content, so "  " (length
                // 2) passes and is forwarded unchanged.
                if (etUploadText.getText().length() > 0) {
                    // Missing extras fall back to the defaults given here: false for "gaoduan", 0
                    // for "dubId", and null for the two string extras.
                    UploadDubbingActivity.start(getActivity(),
                            etUploadTitle.getText().toString(),
                            etUploadText.getText().toString(),
                            getIntent().getStringExtra("id"),
                            getIntent().getBooleanExtra("gaoduan",false),
                            getIntent().getStringExtra("leixing"),
                            getIntent().getIntExtra("dubId",0));
                } else {
                    // Gravity.CENTER with zero offsets places the toast in the middle of the
                    // screen.
                    Toast toast = Toast.makeText(getActivity(), "请填写内容！", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as its view; inject(this) then fills the activity's
        // @Inject members.
        DaggerUploadTextComponent
                .builder()
                .appComponent(appComponent)
                .uploadTextModule(new UploadTextModule(this))
                .build()
                .inject(this);
    }

    /**
     * Does nothing, as does hideLoading, so presenter requests to show or hide loading have no
     * visible effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before it reaches the snackbar.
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
