/*
 * Hosts four tabs in one container and swaps the shown fragment when a tab's radio button is
 * clicked. Each show method creates its fragment on first use, keeps it in a field for reuse,
 * checks only its own radio button and replaces the container's content. initData opens the home
 * tab and then calls three presenter methods. The works tab requires a login; without one, the
 * radio buttons are set back to match the fragment on screen and a sign-in screen opens. A new
 * intent with a non-empty "caogao" extra rebuilds the home tab from that value.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.contract.StatsView;
import com.velvovan.dubbingking.di.component.MainComponent;
import com.velvovan.dubbingking.di.module.MainModule;
import com.velvovan.dubbingking.mvp.presenter.MainPresenter;
import com.velvovan.dubbingking.mvp.ui.fragment.main.HomeFragment;
import com.velvovan.dubbingking.mvp.ui.fragment.main.MineFragment;
import com.velvovan.dubbingking.mvp.ui.fragment.main.RealPersonFragment;
import com.velvovan.dubbingking.mvp.ui.fragment.main.WorksFragment;

public class MainActivity extends BaseActivity<MainPresenter> implements StatsView {
    /**
     * Cached tab fragments. Each is null until its tab is first shown and then reused.
     * homeFragment is the exception: showDraftHomeFragment replaces it with a new instance.
     */
    Fragment homeFragment;
    Fragment realPersonFragment;
    Fragment worksFragment;
    Fragment mineFragment;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_real_person)
    RadioButton rbRealPerson;
    @BindView(R.id.rb_works)
    RadioButton rbWorks;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;

    /**
     * The four radio buttons are checked and unchecked by hand in every show method, so exactly
     * one stays checked and it always matches the fragment being placed.
     */
    private void showHomeFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance("");
        }
        rbHome.setChecked(true);
        rbMine.setChecked(false);
        rbRealPerson.setChecked(false);
        rbWorks.setChecked(false);
        fragmentTransaction.replace(R.id.fl_main, homeFragment);
        // commitAllowingStateLoss does not throw if the activity's state was already saved, for
        // example when onNewIntent arrives while the activity is stopped; the transaction may then
        // be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showRealPersonFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (realPersonFragment == null) {
            realPersonFragment = new RealPersonFragment();
        }
        rbHome.setChecked(false);
        rbMine.setChecked(false);
        rbRealPerson.setChecked(true);
        rbWorks.setChecked(false);
        fragmentTransaction.replace(R.id.fl_main, realPersonFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showWorksFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (worksFragment == null) {
            worksFragment = new WorksFragment();
        }


        rbHome.setChecked(false);
        rbMine.setChecked(false);
        rbRealPerson.setChecked(false);
        rbWorks.setChecked(true);
        fragmentTransaction.replace(R.id.fl_main, worksFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showMineFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        rbHome.setChecked(false);
        rbMine.setChecked(true);
        rbRealPerson.setChecked(false);
        rbWorks.setChecked(false);
        fragmentTransaction.replace(R.id.fl_main, mineFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Always builds a new HomeFragment from the current "caogao" extra and overwrites the cached
     * one, so a later showHomeFragment shows this draft-bearing instance.
     */
    private void showDraftHomeFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        homeFragment = HomeFragment.newInstance(getIntent().getStringExtra("caogao"));
        rbHome.setChecked(true);
        rbMine.setChecked(false);
        rbRealPerson.setChecked(false);
        rbWorks.setChecked(false);
        fragmentTransaction.replace(R.id.fl_main, homeFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN makes the window pan to keep a focused input visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showHomeFragment();
        mPresenter.sendFirstOpenStatics();
        mPresenter.sendStatics();
        mPresenter.checkAdSwitch();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run first, so that getIntent below and in showDraftHomeFragment returns
        // the new intent and not the one that first launched the activity.
        setIntent(intent);
        // TextUtils.isEmpty is true for both null and a zero-length string, and in either case the
        // current tab is left as it is.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("caogao"))) {
            showDraftHomeFragment();
        }
    }

    /**
     * Puts the value under "caogao". When this activity is already running and receives the intent
     * through onNewIntent, a non-empty value switches to a rebuilt home tab.
     */
    public static void start(Context context, String cao) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("caogao", cao);
        ArmsUtils.startActivity(intent);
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.rb_home, R.id.rb_real_person, R.id.rb_works, R.id.rb_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                showHomeFragment();
                break;
            case R.id.rb_real_person:
                showRealPersonFragment();
                break;
            case R.id.rb_works: {

                // Suppose the home tab is on screen and no user is logged in. Clicking works
                // unchecks rbWorks, the container's fragment equals homeFragment so only rbHome is
                // checked again, and the sign-in screen opens with the container unchanged.
                if (UserPrefs.isLogin(getActivity())) {
                    showWorksFragment();
                } else {
                    rbWorks.setChecked(false);
                    // The fragment currently in the container decides which radio button gets
                    // re-checked. That undoes the check the RadioButton applied to itself when it
                    // was clicked.
                    Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_main);
                    rbHome.setChecked(current == homeFragment);
                    rbRealPerson.setChecked(current == realPersonFragment);
                    rbMine.setChecked(current == mineFragment);
                    SignActivity.start(getActivity());
                }
            }

            break;
            case R.id.rb_mine:
                showMineFragment();
                break;
        }
    }

}
