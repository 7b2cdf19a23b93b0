/*
 * Shows a list area and an empty-state layout, but initData only hides llWuzuopingReal and never
 * attaches an adapter to rvRealRen. setupFragmentComponent builds a Dagger component through
 * RealWorksFragmentComponent with a RealWorksFragmentModule given this fragment. showMessage and
 * launchActivity pass their argument to ArmsUtils after a null check, and the remaining view
 * callbacks do nothing.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.works;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.di.component.RealWorksFragmentComponent;
import com.velvovan.dubbingking.di.module.RealWorksFragmentModule;
import com.velvovan.dubbingking.contract.AdView;
import com.velvovan.dubbingking.mvp.presenter.RealWorksFragmentPresenter;

public class RealWorksFragment extends BaseFragment<RealWorksFragmentPresenter> implements AdView {


    @BindView(R.id.rv_real_ren)
    RecyclerView rvRealRen;

    @BindView(R.id.ll_wuzuoping_real)
    LinearLayout llWuzuopingReal;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The placeholder starts hidden, and nothing in this class shows it again.
        llWuzuopingReal.setVisibility(View.GONE);

    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container.
        return inflater.inflate(R.layout.fragment_real, container, false);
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
        // A null message fails here with a clear exception instead of inside the snackbar call.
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
        // Injects the fragment's dependencies from the app component plus a module built around
        // this fragment.
        RealWorksFragmentComponent
                .builder()
                .appComponent(appComponent)
                .realWorksFragmentModule(new RealWorksFragmentModule(this))
                .build()
                .inject(this);
    }
}
