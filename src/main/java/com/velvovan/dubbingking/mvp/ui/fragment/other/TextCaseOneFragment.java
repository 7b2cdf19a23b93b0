/*
 * Hosts one RecyclerView that the presenter fills with a catalog list chosen by a title passed in
 * the fragment arguments. newInstance packs an id, a title and a type into a Bundle. initData
 * reads back only the title and hands it to loadClassList, and the presenter reaches the list
 * through getListView. setupFragmentComponent builds the Dagger component with a module that holds
 * this fragment as the view, and that injection supplies the mPresenter that initData relies on.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.di.component.DaggerTextCaseOneComponent;
import com.velvovan.dubbingking.di.module.TextCaseOneModule;
import com.velvovan.dubbingking.contract.CatalogView;
import com.velvovan.dubbingking.mvp.presenter.TextCaseOnePresenter;

public class TextCaseOneFragment extends BaseFragment<TextCaseOnePresenter> implements CatalogView {

    @BindView(R.id.recycle_text_case)
    RecyclerView recycleTextCase;

    /**
     * Stores the values in the arguments Bundle under "id", "title" and "type". Android keeps
     * arguments when it re-creates a fragment, but it does not keep constructor parameters.
     */
    public static TextCaseOneFragment newInstance(int id, String title,String type) {
        TextCaseOneFragment fragment = new TextCaseOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        bundle.putString("title",title);
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text_case_one, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is the key that the presenter uses to choose which list to load.
        String class_titles = getArguments().getString("title");
        mPresenter.loadClassList(class_titles);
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
        // A null message throws NullPointerException here, before the snackbar helper is reached.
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
        DaggerTextCaseOneComponent
                .builder()
                .appComponent(appComponent)
                .textCaseOneModule(new TextCaseOneModule(this))
                .build()
                .inject(this);
    }

    /**
     * Gives the presenter the bound list so it can fill it. After the binding's unbind clears the
     * field, this returns null.
     */
    @Override
    public RecyclerView getListView() {
        return recycleTextCase;
    }
}
