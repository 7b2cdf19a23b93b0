/*
 * Shows, in one RecyclerView, either dan records stored locally or a long speech list fetched by
 * the presenter, and plays their audio through one shared AudioPlayer2. Two tab TextViews switch
 * between the lists: one reloads the dan records from DbUtils, and the other asks the presenter,
 * which answers through showLongSpeechList. A row click in either adapter starts or stops playback
 * and marks that row. The player's listener then reports state back through updatePlayState, and
 * isDanMode picks which adapter receives it. The tabs and onPause stop playback first.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.works;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.di.component.DaggerDanWorksFragmentComponent2;
import com.velvovan.dubbingking.di.module.DanWorksFragmentModule;
import com.velvovan.dubbingking.app.util.FlipAnimationUtils;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.audio.AudioPlayer2;
import com.velvovan.dubbingking.contract.LongSpeechListView;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.dan;
import com.velvovan.dubbingking.mvp.presenter.DanWorksFragmentPresenter;
import com.velvovan.dubbingking.mvp.ui.adapter.DanWorkAdapter;
import com.velvovan.dubbingking.mvp.ui.adapter.LongVoiceAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DanWorksFragment extends BaseFragment<DanWorksFragmentPresenter> implements LongSpeechListView {

    @BindView(R.id.rv_danRen)
    RecyclerView rvDanRen;
    @BindView(R.id.tv_changDuan)
    TextView tvChangDuan;
    @BindView(R.id.tv_chang)
    TextView tvChang;

    DanWorkAdapter danAdapter;
    boolean isLongMode;
    @BindView(R.id.ll_wuRenDan)
    LinearLayout llWuRenDan;
    List<dan> danList;
    /**
     * Shared by both adapters. The listener set in initData passes each reported state to
     * updatePlayState.
     */
    AudioPlayer2 audioPlayer = new AudioPlayer2();
    /**
     * A dan row click sets this to true and a long speech row click sets it to false; the tab
     * clicks leave it unchanged.
     */
    boolean isDanMode = true; // 标记当前是单人配音列表还是长语音列表
    LongVoiceAdapter longVoiceAdapter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wan_ren_duet_, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        llWuRenDan.setVisibility(View.GONE);
        // Created once; each loadDanList clears and refills this same instance.
        if (danList == null) {
            danList = new ArrayList<>();
        }
        // The value the player reports is stored as the new state of the currently marked row.
        audioPlayer.setListener(position -> {
            updatePlayState(position);
        });
        // tvChangDuan reloads the local dan list. tvChang asks the presenter for the long speech
        // list.
        tvChangDuan.setOnClickListener(v -> onDanTabClick(v));
        tvChang.setOnClickListener(v -> onChangTabClick(v));
        loadDanList();
    }

    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDanWorksFragmentComponent2
                .builder()
                .appComponent(appComponent)
                .danWorksFragmentModule(new DanWorksFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Each call refills danList and builds a fresh DanWorkAdapter, so the previously marked row is
     * dropped. If loadAll2 returns null, the empty container is shown and the RecyclerView keeps
     * its previous adapter. An empty result also shows the container, but still installs the new
     * adapter.
     */
    private void loadDanList() {
        danList.clear();
        List<dan> allItems = DbUtils.loadAll2(dan.class);
        if (allItems == null) {
            llWuRenDan.setVisibility(View.VISIBLE);
            return;
        } else {
            this.danList.addAll(Objects.requireNonNull(DbUtils.loadAll2(dan.class)));
            if (this.danList.size() <= 0) {
                llWuRenDan.setVisibility(View.VISIBLE);
            } else {
                llWuRenDan.setVisibility(View.GONE);
            }
            danAdapter = new DanWorkAdapter(danList, getActivity(), false);
            rvDanRen.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvDanRen.setAdapter(danAdapter);
            danAdapter.setListener(new DanWorkAdapter.OnDanActionListener() {
                @Override
                public void onPlayRequested(int position, String audioPath) {
                    isDanMode = true;
                    // The pending position is -1 before any row is chosen. A previously chosen row
                    // that differs from this one is reset to state 1 and redrawn.
                    int lastPosition = danAdapter.getPendingPosition();
                    if (lastPosition != -1 && lastPosition != position) {
                        ((dan) danAdapter.getDanList().get(lastPosition)).setState(1);
                        danAdapter.notifyItemChanged(lastPosition);
                    }
                    // Only tapping the pending row while audio plays stops playback; every other
                    // case plays audioPath. Example: pending row 2 is playing; tapping 2 stops it,
                    // while tapping 5 resets row 2 to state 1 and plays row 5.
                    if (lastPosition == position && audioPlayer.isPlaying()) {
                        audioPlayer.stop();
                    } else {
                        audioPlayer.play(audioPath);
                    }
                    danAdapter.setPendingPosition(position);
                }

                @Override
                public void onDataChanged() {
                    // Reloads from the database after the adapter reports a change, so a change
                    // that leaves no records shows the empty container again.
                    List<dan> allItems = DbUtils.loadAll2(dan.class);
                    if (allItems != null && allItems.size() > 0) {
                        llWuRenDan.setVisibility(View.GONE);
                    } else {
                        llWuRenDan.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Writes the reported state into the marked row of the adapter that isDanMode selects, then
     * redraws only that row. It returns without changes when that adapter reports -1, meaning no
     * row is marked.
     */
    private void updatePlayState(int state) {
        RecyclerView.Adapter adapter;
        int posi;
        if (isDanMode) {
            if (danAdapter.getPendingPosition() == -1) {
                return;
            } else {
                LogUtils.debugInfo("cPosiont danWorkAdapter"+danAdapter.getPendingPosition());
                ((dan) danAdapter.getDanList().get(danAdapter.getPlayedPosition())).setState(state);
                adapter = danAdapter;
                posi = danAdapter.getPlayedPosition();
            }
        } else {
            // isDanMode becomes false only through a long speech row click, so longVoiceAdapter
            // already exists on this branch.
            if (longVoiceAdapter.getSelectedPosition() == -1) {
                return;
            } else {
                LogUtils.debugInfo("cPosiont longVoiceAdapter"+longVoiceAdapter.getSelectedPosition());
                ((LongSpeechListResp.DataBean) longVoiceAdapter.getDataList().get(longVoiceAdapter.getClickedPosition())).setState(state);
                adapter = longVoiceAdapter;
                posi = longVoiceAdapter.getClickedPosition();
            }
        }
        adapter.notifyItemChanged(posi);
    }

    /**
     * Stops playback before swapping lists, flips the tabs over 300 ms, then reloads the local dan
     * list.
     */
    private void onDanTabClick(View v) {
        audioPlayer.stop();
        isLongMode = false;
        FlipAnimationUtils.flipViews(tvChangDuan, tvChang, 300L);
        loadDanList();
    }

    /**
     * Mirrors the dan tab: stops audio, flips the tabs the other way over 300 ms, and requests the
     * long speech list, which arrives later through showLongSpeechList.
     */
    private void onChangTabClick(View v) {
        audioPlayer.stop();
        isLongMode = true;
        FlipAnimationUtils.flipViews(tvChang, tvChangDuan, 300L);
        mPresenter.loadSpeechList();
    }


    /**
     * Puts a new LongVoiceAdapter over datas into the shared RecyclerView, replacing the dan
     * adapter, so any earlier selection in the long list is gone.
     */
    @Override
    public void showLongSpeechList(List<LongSpeechListResp.DataBean> datas) {
        longVoiceAdapter = new LongVoiceAdapter(datas, getActivity());
        rvDanRen.setLayoutManager(new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false));
        rvDanRen.setAdapter(longVoiceAdapter);
        longVoiceAdapter.setPlayListener((clickedPosition, audioPath) -> {
            onLongVoiceClick(clickedPosition, audioPath);
        });
    }

    /**
     * Makes the same decision as for dan rows: the selected row toggles between stop and play, and
     * any other row resets the old row to state 1 and plays. Setting isDanMode to false first
     * sends later player callbacks to this adapter.
     */
    private void onLongVoiceClick(int clickedPosition, String audioPath) {
        isDanMode = false;
        int lastPosition = longVoiceAdapter.getSelectedPosition();
        if (lastPosition != -1 && lastPosition != clickedPosition) {
            ((LongSpeechListResp.DataBean) longVoiceAdapter.getDataList().get(lastPosition)).setState(1);
            longVoiceAdapter.notifyItemChanged(lastPosition);
        }
        if (lastPosition == clickedPosition) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            } else {
                audioPlayer.play(audioPath);
            }
        } else {
            audioPlayer.play(audioPath);
        }
        longVoiceAdapter.setSelectedPosition(clickedPosition);
    }

    @Override
    public LinearLayout getContainerLayout() {
        return llWuRenDan;
    }

    /**
     * Stops audio and clears each adapter's playing marker, skipping any adapter that has not been
     * built yet. onPause calls this so audio stops when the page pauses.
     */
    public void stopPlayback() {
        audioPlayer.stop();
        if (danAdapter != null) {
            danAdapter.resetPendingState();
        }
        if (longVoiceAdapter != null) {
            longVoiceAdapter.resetPlayingState();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: 单人");
        stopPlayback();
    }
}
