/*
 * Handles the screen's fragment switching. switchFragment checks the first radio button, unchecks
 * the second and swaps the given fragment into the rl_fl_container layout. Injected helpers are
 * dropped on teardown.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.contract.MusicModel;
import com.velvovan.dubbingking.contract.MusicView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BackgroundMusicPresenter extends BasePresenter<MusicModel, MusicView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public BackgroundMusicPresenter(MusicModel model, MusicView rootView) {
        super(model, rootView);
    }

    public void switchFragment(Fragment fragment, RadioButton homeRb, RadioButton mineRb, FragmentTransaction fragmentTransaction){
        // The buttons are set before the swap so the tab state matches the fragment about to be
        // shown.
        homeRb.setChecked(true);
        mineRb.setChecked(false);
        fragmentTransaction
                .replace(R.id.rl_fl_container,fragment);
        // Commits even after the host has saved its state, at the cost of losing this change on
        // restore. The transaction must not have been committed already, because a transaction can
        // be committed only once.
        fragmentTransaction.commitAllowingStateLoss();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
