/*
 * Lists saved speech-synthesis drafts and lets the user switch the list between normal and edit
 * display. initData loads every caogao record from the database into draftList, shows the
 * empty-state layout when none exist, and attaches a vertical list adapter in non-edit mode. The
 * edit button flips editMode and rebuilds the adapter over the same draftList with the new flag.
 * Injection happens in setupActivityComponent, and ButterKnife binds views and clicks in onCreate.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.CacheView;
import com.velvovan.dubbingking.di.component.SyntheticDubbingDraftComponent;
import com.velvovan.dubbingking.di.module.SyntheticDubbingDraftModule;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.caogao;
import com.velvovan.dubbingking.mvp.presenter.SyntheticDubbingDraftPresenter;
import com.velvovan.dubbingking.mvp.ui.adapter.SyntheticDubbingDraftAdapter;

import java.util.ArrayList;
import java.util.List;

public class SyntheticDubbingDraftActivity extends BaseActivity<SyntheticDubbingDraftPresenter> implements CacheView {


    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_edit_text)
    TextView tvEditText;
    @BindView(R.id.rv_hecheng)
    RecyclerView rvHecheng;
    @BindView(R.id.tv_quanxuan)
    TextView tvQuanxuan;
    @BindView(R.id.tv_shangchu)
    TextView tvShangchu;
    @BindView(R.id.ll_hecheng)
    LinearLayout llHecheng;
    /**
     * Empty-state view; hidden by default and shown only when the loaded draft list is empty.
     */
    @BindView(R.id.ll_wanzuoping)
    LinearLayout llwanzuoping;
    /**
     * Tracks which display mode the adapter was last built with; the edit button reads it to pick
     * the next mode and button text.
     */
    boolean editMode = false;
    SyntheticDubbingDraftAdapter adapter;
    /**
     * Shared by every adapter this activity creates, so rebuilding the adapter keeps the same
     * loaded records.
     */
    List<caogao> draftList;



    public static void start(Context context) {
        Intent intent = new Intent(context, SyntheticDubbingDraftActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_synthetic_dubbing_draft;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        WindowUtils.setStatusBarColor(getActivity(), R.color.orange);

        // Hidden first so that only the size check below decides whether it appears.
        llwanzuoping.setVisibility(View.GONE);


        // Created lazily and then cleared, so repeated initData calls replace the contents instead
        // of appending duplicates.
        if (draftList == null) {
            draftList = new ArrayList<>();

        }
        draftList.clear();

        // Loads all stored caogao records; for example, three saved drafts give a three-row list
        // and keep the empty-state view hidden.
        draftList.addAll(DbUtils.loadAll2(caogao.class));
        if (draftList.size() <= 0) {
            llwanzuoping.setVisibility(View.VISIBLE);
        }
        // The false third argument matches the starting editMode value of false.
        adapter = new SyntheticDubbingDraftAdapter(getActivity(), draftList, false);
        rvHecheng.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvHecheng.setAdapter(adapter);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate and creates the generated binding, which fills the @BindView
        // fields and attaches the click listeners.
        ButterKnife.bind(this);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the view and injects the presenter.
        SyntheticDubbingDraftComponent.builder().appComponent(appComponent).syntheticDubbingDraftModule(new SyntheticDubbingDraftModule(this)).build().inject(this);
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

    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.iv_title, R.id.tv_edit_text, R.id.tv_quanxuan, R.id.tv_shangchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title:
                getActivity().finish();
                break;
            case R.id.tv_edit_text:
                // Toggle: when editMode is true, the button text goes back to the edit label and
                // the list is rebuilt in normal mode; otherwise it shows the done label and the
                // list is rebuilt in edit mode.
                if (editMode) {
                    tvEditText.setText(R.string.bianji);
                    LinearLayoutManager wmManager = new LinearLayoutManager(getActivity());
                    wmManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // A fresh adapter and layout manager are set on each toggle instead of
                    // updating the existing adapter.
                    adapter = new SyntheticDubbingDraftAdapter(getActivity(), draftList, false);
                    rvHecheng.setLayoutManager(wmManager);
                    rvHecheng.setAdapter(adapter);
                    editMode = false;
                } else {
                    tvEditText.setText(R.string.wancheng);
                    LinearLayoutManager wmManager = new LinearLayoutManager(getActivity());
                    wmManager.setOrientation(LinearLayoutManager.VERTICAL);
                    adapter = new SyntheticDubbingDraftAdapter(getActivity(), draftList, true);
                    rvHecheng.setLayoutManager(wmManager);
                    rvHecheng.setAdapter(adapter);
                    editMode = true;
                }
                break;
        }
    }
}
