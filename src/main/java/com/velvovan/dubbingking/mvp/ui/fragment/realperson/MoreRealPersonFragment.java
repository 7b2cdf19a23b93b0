/*
 * Shows a list of real-person entries whose source depends on a category name passed in the "name"
 * argument, plus a TextView that the presenter reaches through getTimeView. initData hides that
 * TextView and then takes one of three loading paths: a fixed category for "特约主播", four separate
 * loadMoreRealPersons calls for "高端主播", or the category itself for any other name. mPresenter
 * comes from the Dagger component built in setupFragmentComponent.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.realperson;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.di.component.DaggerMoreRealPersonComponent;
import com.velvovan.dubbingking.di.module.MoreRealPersonModule;
import com.velvovan.dubbingking.contract.RealPersonListView;
import com.velvovan.dubbingking.mvp.presenter.MoreRealPersonPresenter;

public class MoreRealPersonFragment extends BaseFragment<MoreRealPersonPresenter> implements RealPersonListView {

    @BindView(R.id.rv_more_realperson)
    RecyclerView rvMoreRealperson;
    @BindView(R.id.tv_zanWu)
    TextView tvZanWu;
    /**
     * Holds the category read from the arguments in initData, and is null until then.
     */
    String category;

    public static MoreRealPersonFragment newInstance(String name) {
        MoreRealPersonFragment fragment = new MoreRealPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_real_person, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts hidden, and the presenter can show it through getTimeView.
        tvZanWu.setVisibility(View.GONE);
        category = getArguments().getString("name");
        // equals is called on the argument itself, so newInstance must be given a non-null name.
        if (category.equals("特约主播")) {
            // This category loads the list for "飞碟说" with "1" as the second argument, the same
            // second argument that the default branch passes.
            mPresenter.loadRealPersonList("飞碟说","1");
        } else if (category.equals("高端主播")) {
            // The four requests are issued one after another, and the presenter decides how their
            // results end up in the list.
            mPresenter.loadMoreRealPersons("广告");
            mPresenter.loadMoreRealPersons("专题");
            mPresenter.loadMoreRealPersons("旁白");
            mPresenter.loadMoreRealPersons("飞碟说");
        } else {
            mPresenter.loadRealPersonList(category,"1");
        }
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
        DaggerMoreRealPersonComponent
                .builder()
                .appComponent(appComponent)
                .moreRealPersonModule(new MoreRealPersonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvMoreRealperson;
    }
    @Override
    public TextView getTimeView() {
        return tvZanWu;
    }
}
