/*
 * Shows one dubbed piece: the title, script text, a description and an avatar image from the
 * launching intent, and plays the audio file at the passed path with a seek bar and elapsed and
 * total time labels. initData reads the extras and calls prepareAudio, which prepares the single
 * MediaPlayer synchronously and sets the seek bar max to its duration in milliseconds. The play
 * button toggles playback and starts or removes progressUpdater, which polls the position every
 * 100 ms; isPlaying is the flag shared by onViewClicked, onPause and stopPlayback. The share
 * button sends the text to the system share sheet, and the export button opens a bottom popup that
 * copies the audio under a typed name.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.ExistenceChecker;
import com.velvovan.dubbingking.app.util.FileUtils;
import com.velvovan.dubbingking.app.util.TimeUtils;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.CoinView;
import com.velvovan.dubbingking.di.component.DaggerDanRenZhanShiComponent;
import com.velvovan.dubbingking.di.module.DanRenZhanShiModule;
import com.velvovan.dubbingking.mvp.presenter.DanRenZhanShiPresenter;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;

public class DanRenZhanShiActivity extends BaseActivity<DanRenZhanShiPresenter> implements CoinView {


    @BindView(R.id.tv_title_name_da)
    TextView tvTitleNameDa;
    @BindView(R.id.iv_fanhui_da)
    ImageView ivFanhuiDa;
    @BindView(R.id.iv_fengxiang_da)
    ImageView ivFengxiangDa;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    @BindView(R.id.iv_bofang_da)
    ImageView ivBofangDa;
    @BindView(R.id.sb_da)
    SeekBar sbDa;
    @BindView(R.id.tv_chushi_shijain)
    TextView tvChushiShijain;
    @BindView(R.id.tv_jiesu_shijian)
    TextView tvJiesuShijian;
    @BindView(R.id.tv_daochuwenjain)
    TextView tvDaochuwenjain;
    @BindView(R.id.iv_danren_touxiang)
    ImageView ivDanrenTouxiang;
    @BindView(R.id.tv_danren_def)
    TextView tvDanrenDef;

    /**
     * Packs the values under the keys initData reads back ("title", "text", "path", "def", "img");
     * the author goes under "peiyin", which initData does not read. The activity is started
     * through ArmsUtils, so context is used only to build the intent's component.
     */
    public static void open(Context context,String title,String content,String author,String url,String def,String img) {
        Intent intent = new Intent(context, DanRenZhanShiActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("text",content);
        intent.putExtra("peiyin",author);
        intent.putExtra("path",url);
        intent.putExtra("def",def);
        intent.putExtra("img",img);
        ArmsUtils.startActivity(intent);
    }



    /**
     * Created with the activity and prepared once in initData; the play toggle, the seek bar and
     * the progress poll all act on this one instance until onDestroy releases it.
     */
    public MediaPlayer mp = new MediaPlayer();
    String url, text, title;
    public boolean paused = true;

    /**
     * Last position read by progressUpdater, in milliseconds, the same unit as the seek bar max
     * taken from getDuration.
     */
    int currentPosition = 0;
    /**
     * Created while the activity is constructed on the main thread, so progressUpdater runs on the
     * main looper.
     */
    private Handler handler = new Handler();

    /**
     * Reads the position, pushes it to the elapsed label and the thumb, then reposts itself. For
     * example, 30000 ms into a 60000 ms file the thumb sits halfway along the bar.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = mp;
            currentPosition = player.getCurrentPosition();

            // Both runOnUiThread hops end in updateProgressViews on the UI thread, where the views
            // may be touched.
            runOnUiThread(new Runnable() {
                private void updateProgressViews() {
                    tvChushiShijain.setText(TimeUtils.formatDuration(currentPosition, 2));
                    sbDa.setProgress(currentPosition);
                }

                private void postUpdate() {
                    getActivity().runOnUiThread(() -> updateProgressViews());
                }

                @Override
                public void run() {
                    postUpdate();
                }
            });
            // Reposting from inside run gives the 100 ms cadence; the chain ends only when a
            // removeCallbacks clears the pending post, as in the pause branch, onPause,
            // stopPlayback and onDestroy.
            handler.postDelayed(this, 100);
        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDanRenZhanShiComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .danRenZhanShiModule(new DanRenZhanShiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_dan_ren_zhan_shi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Copies the extras into the views and fields, then prepares the audio before wiring the seek
     * bar, so the bar's max already holds the file's duration.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.window_bg_2);
        String def = getIntent().getStringExtra("def");
        String img = getIntent().getStringExtra("img");
        text = getIntent().getStringExtra("text");
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("path");
        tvDanrenDef.setText(def);
        Glide.with(getActivity()).load(img).into(ivDanrenTouxiang);
        tvNeirong.setText(text);
        tvTitleNameDa.setText(title);
        prepareAudio(url);
        paused = false;
        bindSeekBar();


    }

    public SeekBar getSbDa() {
        return sbDa;
    }

    /**
     * Only releasing a drag moves playback: the thumb position, in milliseconds, goes to seekTo.
     * Progress changes during the drag and those made by progressUpdater are ignored.
     */
    public void bindSeekBar() {
        getSbDa().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mp.seekTo(seekBar.getProgress());
            }
        });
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Leaving the screen pauses rather than stops, so tapping play after returning resumes from
     * the same position; the poll is removed so it does not keep rescheduling while hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isPlaying) {
            mp.pause();
            handler.removeCallbacks(progressUpdater);
            paused = true;
            ivBofangDa.setImageResource(R.mipmap.icon_start_play_small);
            isPlaying = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The poll is removed before release, since a later run would call getCurrentPosition on
        // the released player.
        handler.removeCallbacks(progressUpdater);
        mp.release();
        super.onDestroy();
    }

    /**
     * Gets a Uri for the file through the share library's FileUtil with the audio MIME type, then
     * prepares synchronously so the duration is known at once for the seek bar max and the
     * end-time label. Any failure, such as a bad path or an unreadable file, is printed and the
     * player is reset to idle, and those views stay unchanged.
     */
    public void prepareAudio(String s) {
        try {


            Uri uri = FileUtil.getFileUri(this, "audio/*", new File(s));


            mp.setDataSource(this, uri);
            mp.prepare();
            getSbDa().setMax(mp.getDuration());
            getTvJiesuShijian().setText(TimeUtils.formatDuration(mp.getDuration(), 2));
            paused = false;

        } catch (Exception e) {
            e.printStackTrace();
            mp.reset();
            System.out.print("发现错误========================");

        }
    }

    public TextView getTvJiesuShijian() {
        return tvJiesuShijian;
    }

    /**
     * Read by the play toggle and onPause; every place that sets it also swaps the play button
     * icon.
     */
    boolean isPlaying = false;
    /**
     * The export popup last shown; exportAudio and closePopup dismiss this reference.
     */
    CustomDialog dialog;


    @OnClick({R.id.iv_fanhui_da, R.id.iv_fengxiang_da,
            R.id.iv_bofang_da, R.id.tv_daochuwenjain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui_da:
                getActivity().finish();
                break;
            case R.id.iv_fengxiang_da:
                new Share2.Builder(getActivity())
                        .setContentType("text/plain")
                        .setTextContent(text)
                        .setTitle("文本分享")
                        .build()
                        .shareBySystem();
                break;
            // Toggles on isPlaying. Pausing keeps the position, and playing calls start directly
            // on the player that prepareAudio already prepared.
            case R.id.iv_bofang_da:
                if (isPlaying) {
                    mp.pause();
                    handler.removeCallbacks(progressUpdater);
                    ivBofangDa.setImageResource(R.mipmap.icon_start_play_small);
                    isPlaying = false;

                } else {
                    mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();
                            handler.post(progressUpdater);
                            ivBofangDa.setImageResource(R.mipmap.icon_stop_big);
                            isPlaying = true;
                        }
                    });

                    mp.start();
                    handler.post(progressUpdater);
                    ivBofangDa.setImageResource(R.mipmap.icon_stop_big);
                    isPlaying = true;
                    // When the end is reached, stopPlayback resets the icon and the flag and stops
                    // polling, so the next tap takes the play branch again.
                    mp.setOnCompletionListener(mp -> stopPlayback(mp));

                }

                break;
            case R.id.tv_daochuwenjain:
                showExportPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Acts on the field mp rather than the argument; the completion listener is set on mp, so both
     * are the same player.
     */
    private void stopPlayback(MediaPlayer player) {
        mp.pause();
        handler.removeCallbacks(progressUpdater);
        ivBofangDa.setImageResource(R.mipmap.icon_start_play_small);
        isPlaying = false;
    }

    /**
     * Builds a popup anchored at the bottom, shows it, then dims the activity window to half
     * opacity; the dismiss listener restores full opacity however the popup closes. Its child
     * views are looked up after the build, and the confirm button passes the text field to
     * exportAudio.
     */
    public void showExportPopup() {
        View exportPopupView = CustomDialog.createView(getActivity(), R.layout.view_popup_export);
        dialog = CustomDialog.builder()
                .setContentView(exportPopupView).setViewListener(
                        view4 -> {
                        }
                ).setActivity(getActivity())
                .setGravity(Gravity.BOTTOM)
                .setOutsideTouchable(true)
                .setFocusable(false)
                .setAnimationStyle(R.style.AnimDown)
                .build();
        dialog.show(1f);
        WindowUtils.setBackgroundAlpha(getActivity(), .5f);




        TextView tvAuthorName = exportPopupView.findViewById(R.id.tv_edit_name);
        ImageView ivClose = exportPopupView.findViewById(R.id.iv_close);
        EditText dialogEditEditText = exportPopupView.findViewById(R.id.dialog_edit_editText);
        TextView tvEdite = exportPopupView.findViewById(R.id.tv_edite);

        tvAuthorName.setText(getResources().getString(R.string.export_audio));
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setBackgroundAlpha(getActivity(), 1f);

            }
        });
        ivClose.setOnClickListener((View view4) -> {
            closePopup(view4);
        });

        tvEdite.setOnClickListener((View view4) -> {
            exportAudio(dialogEditEditText, view4);
        });
    }

    /**
     * If the source file is gone, this only closes the popup. Otherwise ExistenceChecker builds
     * the target path from the typed name, the title and the .mp3 extension, the audio is copied
     * there, and the toast shows the typed name between two string resources.
     */
    private void exportAudio(EditText dialogEditEditText, View view4) {
        dialog.dismiss();
        File f = new File(url);
        if (FileUtils.isExistingFile(f)) {
            String newName = ExistenceChecker.buildExternalPath(dialogEditEditText.getText().toString(), title, ".mp3");

            FileUtils.copyFile(url, newName);
            ToastUtils.showToast(getString(R.string.file_name_and_path) + dialogEditEditText.getText().toString() + getString(R.string.export_success));
        }
    }

    /**
     * Restores full opacity here as well as in the dismiss listener.
     */
    private void closePopup(View view4) {
        dialog.dismiss();
        WindowUtils.setBackgroundAlpha(getActivity(), 1f);
    }

    /**
     * Returns this activity so anonymous classes and lambdas can reach it without a qualified
     * this.
     */
    public Activity getActivity() {

        return this;
    }
}
