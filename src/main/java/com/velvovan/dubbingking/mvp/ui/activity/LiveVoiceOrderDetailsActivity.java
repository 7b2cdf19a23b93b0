/*
 * Shows one order's details from Intent extras and lets the user save its audio or read and copy
 * its text. start packs nine string values into extras, initData fills the bound views from them,
 * and every later action rereads the same extras through getIntent. Each download button derives a
 * local mp3 path from the last segment of a URL extra, and if that file already exists it only
 * shows a toast; otherwise submitDownload shows one shared loading dialog and closes it with a
 * toast when FileDownloader reports back. The content button opens a dialog that shows the "text"
 * extra and offers a copy action.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.DataCallback;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.app.util.FileUtils;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.app.k.network.FileDownloader;
import com.velvovan.dubbingking.contract.LoginView;
import com.velvovan.dubbingking.di.component.LiveVoiceOrderDetailsComponent2;
import com.velvovan.dubbingking.di.module.LiveVoiceOrderDetailsModule;
import com.velvovan.dubbingking.mvp.presenter.LiveVoiceOrderDetailsPresenter;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;
import com.velvovan.dubbingking.mvp.ui.widget.LoadingDialog;

public class LiveVoiceOrderDetailsActivity extends BaseActivity<LiveVoiceOrderDetailsPresenter> implements LoginView {


    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.iv_touxiang_live)
    ImageView ivTouxiangLive;
    @BindView(R.id.tv_peiyinyuan_live)
    TextView tvPeiyinyuanLive;
    @BindView(R.id.tv_zishu_live)
    TextView tvZishuLive;
    @BindView(R.id.tv_bianhao_live)
    TextView tvBianhaoLive;
    @BindView(R.id.tv_shijian_live)
    TextView tvShijianLive;
    @BindView(R.id.tv_zhuantai_live)
    TextView tvZhuantaiLive;
    @BindView(R.id.tv_zongjine_live)
    TextView tvZongjineLive;
    @BindView(R.id.tv_xiazaichengping_true)
    TextView tvXiazaichengpingTrue;
    /**
     * The popupWindow field declared on the next line holds the content dialog most recently built
     * by showPopupWindow; onCopyClicked dismisses whichever instance is stored there.
     */
    @BindView(R.id.tv_xiazaichenping_false)
    TextView tvXiazaichenpingFalse; CustomDialog popupWindow;
    /**
     * loadingDialog, declared after this field, is created on the first download and then reused,
     * so repeated downloads show the same dialog instance.
     */
    @BindView(R.id.tv_zuopingneirong)
    TextView tvZuopingneirong; LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter. The module is given this activity, so this activity serves as the
        // presenter's LoginView.
        LiveVoiceOrderDetailsComponent2
                .builder()
                .appComponent(appComponent)
                .liveVoiceOrderDetailsModule(new LiveVoiceOrderDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_voice_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come after super.onCreate, because the views it looks up exist only once
        // the layout returned by initView is in place.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.white);
        // The avatar URL comes from the "imgHead" extra and is cropped to a circle before it is
        // shown.
        Glide.with(getActivity())
                .load(getIntent().getStringExtra("imgHead"))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivTouxiangLive);

        tvPeiyinyuanLive.setText(getIntent().getStringExtra("peiyinyaun"));
        tvBianhaoLive.setText(getIntent().getStringExtra("bianhao"));
        tvShijianLive.setText(getIntent().getStringExtra("shijain"));
        tvTitleText.setText(getResources().getString(R.string.order_details));
        // Shows the character count of the "text" extra; a 12-character text displays "12".
        // Appending "" makes the int a String, so setText does not treat the number as a resource
        // id.
        tvZishuLive.setText(getIntent().getStringExtra("text").length() + "");
        tvZhuantaiLive.setText(getIntent().getStringExtra("zhuantai"));
        tvZongjineLive.setText(getIntent().getStringExtra("jine"));
    }

    /**
     * 下载处理
     */
    private void submitDownload(String path, String mp3Path) {
        // The dialog is posted to the UI thread, and both callbacks below do the same. The dialog
        // and toast code then works whichever thread FileDownloader reports back on.
        getActivity().runOnUiThread(this::showLoadingDialog);
        // Downloads path into mp3Path. Exactly one of onError or onSuccess is expected, and each
        // one dismisses the loading dialog and shows a result toast.
        FileDownloader.getInstance(getActivity()).download(path, mp3Path, new DataCallback<Object>() {
            @Override
            public void onError(String error) {
                getActivity().runOnUiThread(() -> showDownloadFailed());
            }

            @Override
            public void onSuccess(Object response) {
                getActivity().runOnUiThread(() -> showDownloadSuccess());
            }
        });
    }

    /**
     * Creates the dialog lazily on the first call and reuses it afterwards, so showDownloadSuccess
     * and showDownloadFailed always dismiss the same instance.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();

    }

    private void showDownloadSuccess() {
        // The null check covers a result that arrives before any dialog was created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showToast(getResources().getString(R.string.save_success));
    }

    private void showDownloadFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showToast(getResources().getString(R.string.save_error));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws a NullPointerException on null before the snackbar is
        // shown.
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
     * Builds the Intent for this screen. The extra keys written here, including the spellings
     * "shijain" and "peiyinyaun", must match the keys initData and onViewClicked read back.
     */
    public static void start(Context context,
                             String str,
                             String img,
                             String bianhao,
                             String shijain,
                             String zhuantai,
                             String jine,
                             String peiyinyaun,
                             String path,
                             String novoice) {
        Intent intent = new Intent(context, LiveVoiceOrderDetailsActivity.class);
        intent.putExtra("text", str);
        intent.putExtra("imgHead", img);
        intent.putExtra("bianhao", bianhao);
        intent.putExtra("shijain", shijain);
        intent.putExtra("zhuantai", zhuantai);
        intent.putExtra("jine", jine);
        intent.putExtra("peiyinyaun", peiyinyaun);
        intent.putExtra("path", path);
        intent.putExtra("NoVoice", novoice);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Returns this activity, so lambdas and anonymous callbacks in this class can reach it without
     * writing a qualified this.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * Handles the back icon, the two download buttons and the content button. The two download
     * branches differ only in the extra they read and the file name prefix.
     */
    @OnClick({R.id.iv_title, R.id.tv_xiazaichengping_true, R.id.tv_xiazaichenping_false, R.id.tv_zuopingneirong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title:
                getActivity().finish();
                break;
            case R.id.tv_xiazaichengping_true:
                //下载作品音频
                String audioUrl = getIntent().getStringExtra("path");
                // A blank URL shows a not-found toast and nothing is downloaded.
                if (AppUtils.isBlank(audioUrl)) {
                    ToastUtils.showToast(getResources().getString(R.string.no_found_no_work));
                } else {
                    // The file name is whatever follows the last slash. For "a/b/song.mp3",
                    // lastIndexOf gives 3, so the name is "song.mp3"; a URL with no slash gives -1
                    // + 1 = 0 and keeps the whole string.
                    String audioName = audioUrl.substring(audioUrl.lastIndexOf("/") + 1);

                    String mp3Path = FileNameUtil.getMp3Path(audioName);
                    // An existing file with the same derived path counts as already saved, so it
                    // is never downloaded again or overwritten.
                    if (FileUtils.fileExists(mp3Path)) {
                        ToastUtils.showToast(getResources().getString(R.string.work_exists));
                    } else {
                        //提交下载
                        submitDownload(audioUrl, mp3Path);
                    }
                }

                break;
            case R.id.tv_xiazaichenping_false:
                //下载无背景音乐版本
                String audioNoWaterMaek = getIntent().getStringExtra("NoVoice");
                if (AppUtils.isBlank(audioNoWaterMaek)) {
                    ToastUtils.showToast(getResources().getString(R.string.no_found_no_work));
                } else {
                    String audioName = audioNoWaterMaek.substring(audioNoWaterMaek.lastIndexOf("/") + 1);
                    // The fixed prefix keeps this version's local file from colliding with the
                    // main version's file when both URLs end in the same name.
                    String mp3Path = FileNameUtil.getMp3Path("无背景音乐" + audioName);
                    if (FileUtils.fileExists(mp3Path)) {
                        ToastUtils.showToast(getResources().getString(R.string.work_exists));
                    } else {
                        submitDownload(audioNoWaterMaek, mp3Path);
                    }
                }

                break;
            case R.id.tv_zuopingneirong:
               showPopupWindow();
                break;
        }
    }

    /**
     * Builds a new dialog on every call, fills its title, body and copy button, and dims the
     * activity while the dialog is open. The builder's own dimming is turned off, so the dimming
     * is done by hand through WindowUtils.
     */
    public void showPopupWindow() {
        View view = CustomDialog.inflateView(getActivity(), R.layout.dialog_ketute_details);
        popupWindow = CustomDialog
                .builder()
                .setContentView(view)
                .setOnViewClickListener(view2 -> {
                })
                .setActivity(getActivity())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setAnimationEnabled(false)
                .setBackgroundDimEnabled(false)
                .setAnimationStyle(R.style.BottomDialog_Animation)
                .build();
        popupWindow.show(1f);
        // The 0.5 alpha is set after show and is restored to 1 by the dismiss listener below and
        // again in onCopyClicked.
        WindowUtils.setBackgroundAlpha(getActivity(), 0.5f);
        TextView titale = (TextView) view.findViewById(R.id.tv_title);
        TextView neirong = (TextView) view.findViewById(R.id.tv_neirong);
        TextView copy = (TextView) view.findViewById(R.id.tv_copy);
        titale.setText(getResources().getString(R.string.work_content));
        neirong.setText(getIntent().getStringExtra("text"));
        copy.setText(getResources().getString(R.string.copy));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });
        copy.setOnClickListener(view1 -> onCopyClicked(view1));
    }



    /**
     * Dismisses the dialog, copies the "text" extra to the clipboard and shows a toast. The alpha
     * is also reset to 1 here, in addition to the dismiss listener.
     */
    private void onCopyClicked(View v) {
        popupWindow.dismiss();
        AppUtils.copyToClipboard(getActivity(), getIntent().getStringExtra("text"));
        ToastUtils.showToast(getResources().getString(R.string.copy));
        WindowUtils.setBackgroundAlpha(getActivity(), 1f);
    }
}
