/*
 * Hosts one child list in fl_more_works and switches it between a DanWorksFragment and a
 * DuoWorksFragment when tvMoreWorks is tapped. Each child is created on first use and the same
 * instance is reused by later replace transactions. A tap flips showingDan, disables the label and
 * starts the slide animation on rvMoreWorks. A 100 ms delayed task on switchHandler then swaps the
 * child and restores the label. onResume returns to the dan list each time, and onDestroyView
 * drops any swap still waiting.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.works;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.di.component.DaggerMoreWorksComponent;
import com.velvovan.dubbingking.di.module.MoreWorksModule;
import com.velvovan.dubbingking.contract.ProtocolView;
import com.velvovan.dubbingking.mvp.presenter.MoreWorksPresenter;

public class MoreWorksFragment extends BaseFragment<MoreWorksPresenter> implements ProtocolView {


    @BindView(R.id.fl_more_works)
    FrameLayout flMoreWorks;
    @BindView(R.id.tv_more_works)
    TextView tvMoreWorks;

    @BindView(R.id.rv_more_works)
    RelativeLayout rvMoreWorks;


    Animation slideAnimation;

    /**
     * Kept in fields so each tab reuses one instance. replace removes the current child, so a
     * re-added child rebuilds its view and reruns initData.
     */
    Fragment danFragment;
    Fragment duoFragment;


    private void showDanWorks() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (danFragment == null) {
            danFragment = new DanWorksFragment();
        }
        ft.replace(R.id.fl_more_works, danFragment);
        // Commits even if the state has already been saved, accepting that the swap may be lost on
        // restore rather than throwing.
        ft.commitAllowingStateLoss();

    }

    private void showDuoWorks() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (duoFragment == null) {
            duoFragment = new DuoWorksFragment();
        }
        ft.replace(R.id.fl_more_works, duoFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * True when the dan list is shown or queued to be shown. It is flipped at tap time, before the
     * delayed swap actually runs.
     */
    boolean showingDan = true;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment. The delayed swaps run there.
     */
    private final Handler switchHandler = new Handler();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        tvMoreWorks.setText(getActivity().getResources().getString(R.string.danren));
        showDanWorks();
        // Loaded after the first showDanWorks call and used only by taps, so it exists before any
        // click can reach onViewClicked.
        slideAnimation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_left_out);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_works, container, false);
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
        DaggerMoreWorksComponent
                .builder()
                .appComponent(appComponent)
                .moreWorksModule(new MoreWorksModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume forces the dan list and its label, whichever list was showing before the
        // pause.
        showingDan = true;
        showDanWorks();
        tvMoreWorks.setText(getActivity().getResources().getString(R.string.danren));
    }

    @Override
    public void onDestroyView() {
        // A null token removes every queued callback, so a pending swap cannot call getActivity or
        // replace children after the view is gone.
        switchHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @OnClick(R.id.tv_more_works)
    public void onViewClicked() {
        if (showingDan) {
            showingDan = false;
            // Disabled until the delayed task runs, so a second tap during the 100 ms cannot queue
            // a second swap.
            tvMoreWorks.setEnabled(false);
            tvMoreWorks.setText(
                    "");
            rvMoreWorks.startAnimation(slideAnimation);
            // Example: starting on dan, a tap sets showingDan to false, starts the animation, and
            // after 100 ms shows the duo list and the duoren text. The next tap reverses this. The
            // delay is fixed and does not wait for the animation to finish.
            switchHandler.postDelayed(new Runnable() {
                public void run() {
                    showDuoWorks();
                    tvMoreWorks.setEnabled(true);
                    tvMoreWorks.setText(getActivity().getResources().getString(R.string.duoren));
                }
            }, 100);
        } else {
            showingDan = true;
            tvMoreWorks.setEnabled(false);
            tvMoreWorks.setText(
                    "");
            rvMoreWorks.startAnimation(slideAnimation);
            switchHandler.postDelayed(new Runnable() {
                public void run() {
                    showDanWorks();
                    tvMoreWorks.setEnabled(true);
                    tvMoreWorks.setText(getActivity().getResources().getString(R.string.danren));
                }
            }, 100);
        }
    }
}
