/*
 * Lists music found on the device and lets the user narrow the list by song name. initData loads
 * everything from LocalMusicScanner into allMusic and shows it. On each query event, the
 * SearchView listener fills filteredMusic from allMusic and replaces the adapter and layout
 * manager. The adapter owns a player, so onPause releases the player of whichever adapter is
 * current.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.di.component.DaggerLocalMusicComponent;
import com.velvovan.dubbingking.di.module.LocalMusicModule;
import com.velvovan.dubbingking.app.util.LocalMusicScanner;
import com.velvovan.dubbingking.contract.AnchorView;
import com.velvovan.dubbingking.mvp.model.entity.LocalMusice;
import com.velvovan.dubbingking.mvp.presenter.LocalMusicPresenter;
import com.velvovan.dubbingking.mvp.ui.adapter.LocalMusicAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocalMusicFragment extends BaseFragment<LocalMusicPresenter> implements AnchorView {

    @BindView(R.id.sv_top)
    SearchView svTop;
    @BindView(R.id.tv_search_top)
    TextView tvSearchTop;
    @BindView(R.id.rv_local_music)
    RecyclerView rvLocalMusic;

    /**
     * allMusic holds the full scan result and is never narrowed. filteredMusic holds what a search
     * shows and is always refilled from allMusic, so one search never narrows the results of an
     * earlier one.
     */
    List<LocalMusice> allMusic;
    List<LocalMusice> filteredMusic;
    /**
     * Replaced on every query event, so it always refers to the adapter now on screen, which is
     * the one onPause releases.
     */
    LocalMusicAdapter adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLocalMusicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .localMusicModule(new LocalMusicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_local_music, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if(allMusic==null)
            allMusic = new ArrayList<>();
        // Cleared before loading, so a second initData replaces the scan rather than duplicating
        // its entries.
        allMusic.clear();
        allMusic.addAll(LocalMusicScanner.loadLocalMusic(getActivity()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new LocalMusicAdapter(getActivity(), allMusic);
        rvLocalMusic.setLayoutManager(layoutManager);
        rvLocalMusic.setAdapter(adapter);

        svTop.setIconified(true);
        //搜索框默认展开显示
        svTop.setIconifiedByDefault(false);
        svTop.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty submit restores the full list. Otherwise matching is a case-sensitive
                // substring test on song, and entries with a null or empty song are skipped. With
                // songs "Rain" and "Train", the query "ain" keeps both, while "rain" keeps only
                // "Train".
                if(s.equals("")){
                   if(filteredMusic==null)
                       filteredMusic =new ArrayList<>();
                   filteredMusic.clear();
                   filteredMusic.addAll(allMusic);
                }else {
                    if(filteredMusic==null)
                        filteredMusic =new ArrayList<>();
                    filteredMusic.clear();
                    for (int i=0;i<allMusic.size();i++){
                        if(allMusic!=null&&allMusic.get(i).song!=null&&allMusic.get(i).song.length()>0&&allMusic.get(i).song.indexOf(s)>=0){
                            filteredMusic.add(allMusic.get(i));
                        }
                    }
                }

                // A fresh adapter and layout manager are built for the result instead of updating
                // the old adapter's data.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                adapter = new LocalMusicAdapter(getActivity(), filteredMusic);
                rvLocalMusic.setLayoutManager(layoutManager);
                rvLocalMusic.setAdapter(adapter);

                // Returning false lets the SearchView still carry out its own default submit
                // handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // On the first typed change, filteredMusic starts as a copy of allMusic. A text
                // change resets the list only when the text becomes empty; for any other text, the
                // list keeps what the last submit or reset left. Narrowing therefore happens only
                // on submit.
                if (filteredMusic == null)
                    filteredMusic = new ArrayList<>(allMusic);
                if (s.equals("")) {
                    if (filteredMusic == null)
                        filteredMusic =new ArrayList<>();
                    filteredMusic.clear();
                    filteredMusic.addAll(allMusic);
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                adapter = new LocalMusicAdapter(getActivity(), filteredMusic);
                rvLocalMusic.setLayoutManager(layoutManager);
                rvLocalMusic.setAdapter(adapter);

                return false;
            }
        });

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

    @OnClick(R.id.tv_search_top)
    public void onViewClicked() {
    }

    /**
     * The player is released on every pause, not just on exit. The null check covers a pause that
     * comes before initData has created an adapter.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(adapter!=null)
            adapter.releasePlayer();

    }
}
