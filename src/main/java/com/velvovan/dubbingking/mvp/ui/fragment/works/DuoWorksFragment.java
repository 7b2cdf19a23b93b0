/*
 * Shows stored duo records in a vertical list and plays a record's audio file when the adapter
 * reports a tap on it. initData reloads the works list through DbUtils.loadAll2. It shows
 * llWuZuoPing when nothing comes back, and otherwise builds the adapter with setupAdapter. It then
 * registers a player listener whose state values updateSelectedState writes into the adapter's
 * pending row. One AudioPlayer2 serves every row, so the tap handler resets the previously
 * selected row before playing another, and onPause stops playback through stopPlayback.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.works;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.velvovan.dubbingking.di.component.DuoWorksFragmentComponent2;
import com.velvovan.dubbingking.di.module.DuoWorksModule;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.audio.AudioPlayer2;
import com.velvovan.dubbingking.contract.SearchView2;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.duo;
import com.velvovan.dubbingking.mvp.presenter.DuoWorksPresenter;
import com.velvovan.dubbingking.mvp.ui.adapter.DuoWorkAdapter;

import java.util.ArrayList;
import java.util.List;

public class DuoWorksFragment extends BaseFragment<DuoWorksPresenter> implements SearchView2 {


    @BindView(R.id.rv_duo_ren)
    RecyclerView rvDuoRen;
    @BindView(R.id.ll_wu_zuo_ping)
    LinearLayout llWuZuoPing;

    List<duo> works;
    DuoWorkAdapter adapter;

    /**
     * Created with the fragment and shared by all rows, so what plays is decided only by the
     * selection logic in onRecordSelected.
     */
    AudioPlayer2 player = new AudioPlayer2();

    /**
     * Fed by the player listener registered in initData. It returns early when no records were
     * loaded, so the adapter was never built, or when no row is selected (-1). Otherwise it stores
     * the state on the pending item and redraws only that row.
     */
    private void updateSelectedState(int state) {
        if (adapter == null || adapter.getSelectedPosition() == -1) return;
        LogUtils.debugInfo("cPosiont danWorkAdapter" + adapter.getSelectedPosition());
        ((duo) adapter.getDuoList().get(adapter.getPendingPosition())).setState(state);
        adapter.notifyItemChanged(adapter.getPendingPosition()); // 只更新选中项
    }

    /**
     * Builds a new adapter over the given list on every call and wires the tap listener. Until
     * this runs, adapter stays null, which is why the other methods check it.
     */
    private void setupAdapter(List<duo> dataList) {
        adapter = new DuoWorkAdapter(dataList, getActivity());
        rvDuoRen.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvDuoRen.setAdapter(adapter);

        adapter.setActionListener(new DuoWorkAdapter.OnWorkActionListener() {


            @Override
            public void onRecordSelected(int position, String filePath) {
                // This is the old selection, read before setSelectedPosition at the end of the
                // method, so the comparisons below refer to the previous tap.
                int selectedPosition = adapter.getSelectedPosition();
                //关键：只有当选中项变化 且 旧选中项存在时，才处理旧项状态
                if (selectedPosition != -1 && selectedPosition != position) {
                    // 仅重置旧选中项的状态
                    ((duo) adapter.getDuoList().get(selectedPosition)).setState(1);
                    adapter.notifyItemChanged(selectedPosition); // 只更新旧项
                }
                // 播放/停止逻辑
                if (selectedPosition == position && player.isPlaying()) {
                    player.stop();
                } else {
                    player.play(filePath);
                }
                // 更新选中位置为当前点击项
                adapter.setSelectedPosition(position);
            }

            @Override
            public void onDataChanged() {

            }

        });
    }


    /**
     * Public so the host can also silence playback. The null check covers the case where no
     * records were loaded and setupAdapter never ran.
     */
    public void stopPlayback() {
        player.stop();
        if (adapter != null) {
            adapter.resetPendingState();
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        llWuZuoPing.setVisibility(View.GONE);
        // The list object survives view recreation, for example when the fragment is re-added by a
        // replace transaction. Clearing it keeps a reload from duplicating entries.
        if (works == null) {
            works = new ArrayList<>();
        }

        works.clear();

        List<duo> listDubbing = DbUtils.loadAll2(duo.class);
        // A null result or an empty result both leave rvDuoRen without an adapter and show the
        // placeholder.
        if ((listDubbing != null) && (DbUtils.loadAll2(duo.class).size() > 0)) {
            works.addAll(DbUtils.loadAll2(duo.class));

            if (works.size() <= 0) {
                llWuZuoPing.setVisibility(View.VISIBLE);
            } else {
                llWuZuoPing.setVisibility(View.GONE);
            }
            setupAdapter(works);
        } else {
            llWuZuoPing.setVisibility(View.VISIBLE);
        }

        // Registered even when no adapter exists; updateSelectedState's null guard handles that
        // case.
        player.setListener(state -> updateSelectedState(state));

    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_duo, container, false);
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
        // Builds the Dagger component from the app component and a DuoWorksModule given this
        // fragment, then injects the fragment's dependencies.
        DuoWorksFragmentComponent2
                .builder()
                .appComponent(appComponent)
                .duoWorksModule(new DuoWorksModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: 多");
        // Runs when this fragment is paused, including when the parent replaces it with the other
        // list, so audio never keeps playing behind another screen.
        stopPlayback();
    }


}
