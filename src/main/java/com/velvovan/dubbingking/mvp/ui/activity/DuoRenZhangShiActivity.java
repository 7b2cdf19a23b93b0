/*
 * Shows a script for several speakers. Two delimited strings from the intent are split and paired
 * index by index into speaker and line rows for a vertical RecyclerView, and the audio at the
 * passed path plays through the shared MusicPlayer. Both the play button and a seek release can
 * start playback: they fetch the player on first use, set the seek bar max and end label from its
 * duration, and post progressUpdater. The playing flag coordinates these handlers with onPause,
 * which resets the player.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.ListStringUtils;
import com.velvovan.dubbingking.app.util.TimeUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.app.audio.MusicPlayer;
import com.velvovan.dubbingking.contract.FeedbackView;
import com.velvovan.dubbingking.di.component.DaggerDuoRenZhangShiActivityComponent;
import com.velvovan.dubbingking.di.module.DuoRenZhangShiModule;
import com.velvovan.dubbingking.mvp.model.entity.DuoZhangShi;
import com.velvovan.dubbingking.mvp.presenter.DuoRenZhangShiPresenter;
import com.velvovan.dubbingking.mvp.ui.adapter.DuoRenZhangShiAdapter;

import gdut.bsx.share2.Share2;

import java.util.ArrayList;
import java.util.List;

public class DuoRenZhangShiActivity extends BaseActivity<DuoRenZhangShiPresenter> implements FeedbackView {


    @BindView(R.id.tv_title_name_da)
    TextView tvTitleNameDa;
    @BindView(R.id.iv_fanhui_da)
    ImageView ivFanhuiDa;
    @BindView(R.id.iv_fengxiang_da)
    ImageView ivFengxiangDa;
    @BindView(R.id.rv_neirong)
    RecyclerView rvNeirong;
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
    /**
     * Rebuilt from the extras in initData and shared with the adapter.
     */
    List<DuoZhangShi> list;
    DuoRenZhangShiAdapter adapter;

    /**
     * Null until the first play tap or seek release; onPause checks it before resetting.
     */
    MusicPlayer player;
    /**
     * Latest position read by progressUpdater for the elapsed label and the thumb; the
     * onProgressChanged parameter of the same name shadows this field.
     */
    int progress = 0;
    /**
     * True from a play click or seek release until the next pause click or onPause.
     */
    boolean playing;

    /**
     * content and authors each carry a whole list in the form ListStringUtils.stringToList splits,
     * and the entry at each index of one belongs with the same index of the other.
     */
    public static void open(Context context, String title, String content, String authors, String url) {
        Intent intent = new Intent(context, DuoRenZhangShiActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("text", content);
        intent.putExtra("peiyin", authors);
        intent.putExtra("path", url);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDuoRenZhangShiActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .duoRenZhangShiModule(new DuoRenZhangShiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_duo_ren_zhangshi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.window_bg_2);
        String title = getIntent().getStringExtra("title");
        tvTitleNameDa.setText(title);
        // Clearing first keeps rows from doubling if initData runs again on the same instance.
        if (list == null)
            list = new ArrayList<>();
        list.clear();
        String text = getIntent().getStringExtra("text");
        List<String> stringList = ListStringUtils.stringToList(text);
        String peiyin = getIntent().getStringExtra("peiyin");
        List<String> stringList1 = ListStringUtils.stringToList(peiyin);
        // The loop bound is the size of the text list, so peiyin must split into at least as many
        // entries or get(i) throws. For example, three lines and three speakers give three rows,
        // while three lines and two speakers throw at i = 2. Each row takes the speaker first and
        // the line second.
        for (int i = 0; i < ListStringUtils.stringToList(text).size(); i++) {
            DuoZhangShi duoZhangShi = new DuoZhangShi(stringList1.get(i), stringList.get(i));
            list.add(duoZhangShi);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new DuoRenZhangShiAdapter(list, getActivity());
        rvNeirong.setLayoutManager(manager);
        rvNeirong.setAdapter(adapter);

        bindSeekBar();
    }


    private void bindSeekBar() {
        sbDa.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Only user changes while playing are passed to seekTo; starting playback from the
            // bar is left to onStopTrackingTouch.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (!fromUser || !playing) return;
                player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing and removing the poll during the drag keeps progressUpdater from pulling
                // the thumb back under the finger; playing stays true, so the release takes the
                // resume branch.
                if (playing) {
                    player.pause();
                    handler.removeCallbacks(progressUpdater);
                    ivBofangDa.setImageResource(R.mipmap.icon_start_play_small);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When not playing, releasing the thumb starts play on the path from the chosen
                // position.
                if (!playing) {
                    if (player == null) player = MusicPlayer.getInstance();
                    player.play(null, getIntent().getStringExtra("path"));
                    player.seekTo(seekBar.getProgress());
                    tvJiesuShijian.setText(TimeUtils.formatDuration((int) player.getDuration(), 2));
                    sbDa.setMax((int) player.getDuration());
                    handler.post(progressUpdater);
                    ivBofangDa.setImageResource(R.mipmap.icon_stop_big);
                    playing = true;
                } else {
                    // Resumes at the position that onProgressChanged already passed to seekTo
                    // during the drag.
                    player.resume();
                    handler.post(progressUpdater);
                    ivBofangDa.setImageResource(R.mipmap.icon_stop_big);

                }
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
    protected void onPause() {
        super.onPause();
        // Resets rather than pauses the shared player, so the next play tap or seek release calls
        // play again; the null check covers leaving before anything was played.
        if (player != null) {
            player.reset();
            handler.removeCallbacks(progressUpdater);
            playing = false;
            ivBofangDa.setImageResource(R.mipmap.icon_start_play_small);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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
                        .setTextContent(getIntent().getStringExtra("text"))
                        .setTitle("文本分享")
                        .build()
                        .shareBySystem();
                break;
            case R.id.iv_bofang_da:
                // Clearing playing here means a seek drag after this pause takes the not-playing
                // branch and starts the path again from the released position.
                if (playing) {
                    playing = false;
                    player.pause();
                    handler.removeCallbacks(progressUpdater);
                    ivBofangDa.setImageResource(R.mipmap.icon_start_play_small);

                } else {
                    // The shared instance is fetched only once playback is first asked for.
                    if (player == null) {
                        player = MusicPlayer.getInstance();
                    }
                    player.play(null, getIntent().getStringExtra("path"));
                    handler.post(progressUpdater);
                    // The duration is read after play and cast to int for the SeekBar. Posting the
                    // poll one line earlier is fine, because the post runs only on a later pass of
                    // the main looper.
                    tvJiesuShijian.setText(TimeUtils.formatDuration((int) player.getDuration(), 2));
                    sbDa.setMax((int) player.getDuration());
                    ivBofangDa.setImageResource(R.mipmap.icon_stop_big);
                    playing = true;

                }


                break;
            default:
                break;
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so progressUpdater runs on the
     * main looper.
     */
    private Handler handler = new Handler();

    /**
     * Polls once per second. The position feeds both the label and the thumb, so it must be in the
     * same unit as the duration used for the max. It is posted only after player is assigned, and
     * it reposts until a pause click, a seek-bar drag or onPause removes it.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {

            progress = player.getPosition();

            // Both runOnUiThread hops end in updateProgressViews on the UI thread.
            runOnUiThread(new Runnable() {
                private void updateProgressViews() {
                    tvChushiShijain.setText(TimeUtils.formatDuration(progress, 2));
                    sbDa.setProgress(progress);
                }

                private void postUpdate() {
                    getActivity().runOnUiThread(() -> updateProgressViews());
                }

                @Override
                public void run() {
                    postUpdate();
                }
            });
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Returns this activity for use inside anonymous classes and lambdas.
     */
    public Activity getActivity() {
        return this;
    }
}
