/*
 * Screen for picking background music, with two tabs that swap a fragment in one container.
 * initData shows the BkMusicFragment tab at start. The two radio buttons call back into
 * onViewClicked, which creates each fragment at most once and hands it, both buttons and a new
 * transaction to the presenter's switchFragment. A separate text view ends the screen with
 * RESULT_OK and fixed music extras, while the back image finishes it without setting a result.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.MusicView;
import com.velvovan.dubbingking.di.component.DaggerBackgroundMusicComponent;
import com.velvovan.dubbingking.di.module.BackgroundMusicModule;
import com.velvovan.dubbingking.mvp.presenter.BackgroundMusicPresenter;
import com.velvovan.dubbingking.mvp.ui.fragment.other.BkMusicFragment;
import com.velvovan.dubbingking.mvp.ui.fragment.other.LocalMusicFragment;

/**
 * <pre>
 *     desc   : 选择使用的背景音乐页面
 * </pre>
 */
public class BackgroundMusicActivity extends BaseActivity<BackgroundMusicPresenter> implements MusicView {
    @BindView(R.id.iv_bk_black)
    ImageView ivBkBlack;
    @BindView(R.id.rb_bk_music)
    RadioButton rbBkMusic;
    @BindView(R.id.rb_local_music)
    RadioButton rbLocalMusic;
    @BindView(R.id.fl_bk_music)
    FrameLayout flBkMusic;
    @BindView(R.id.tv_bushiyong)
    TextView tvBushiyong;
    /**
     * Created lazily and kept for the life of the activity, so switching tabs back and forth
     * reuses the same instance instead of building a new one each time.
     */
    BkMusicFragment bkMusicFragment;
    LocalMusicFragment localMusicFragment;

    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject supplies mPresenter, which initData and the click handler both call; the module
        // is built around this activity.
        DaggerBackgroundMusicComponent.builder()
                .appComponent(appComponent)
                .backgroundMusicModule(new BackgroundMusicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_background_music;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(), R.color.color_theme);
        // Same null guard as the tab click, so a later click on rbBkMusic reuses this instance.
        if (bkMusicFragment == null) {
            bkMusicFragment = new BkMusicFragment();
        }
        // A fresh transaction is needed each time, since a FragmentTransaction can be committed
        // only once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment comes first, then its own button, then the other button; both tab branches
        // below keep that argument order.
        mPresenter.switchFragment(bkMusicFragment, rbBkMusic, rbLocalMusic, transaction);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate; every id it looks up must exist in the layout named by
        // initView.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_bk_black, R.id.rb_bk_music, R.id.rb_local_music})
    public void onViewClicked(View view) {
        // The back image finishes without a result; each tab builds its fragment on first use and
        // shows it through the presenter.
        switch (view.getId()) {
            case R.id.iv_bk_black:
                getActivity().finish();
                break;
            case R.id.rb_bk_music:
                if (bkMusicFragment == null) {
                    bkMusicFragment = new BkMusicFragment();
                }
                FragmentTransaction bkTransaction = getSupportFragmentManager().beginTransaction();
                mPresenter.switchFragment(bkMusicFragment, rbBkMusic, rbLocalMusic, bkTransaction);
                break;
            case R.id.rb_local_music:
                if (localMusicFragment == null) {
                    localMusicFragment = new LocalMusicFragment();
                }
                FragmentTransaction lTransaction = getSupportFragmentManager().beginTransaction();
                mPresenter.switchFragment(localMusicFragment, rbLocalMusic, rbBkMusic, lTransaction);
                break;
        }
    }

    @OnClick(R.id.tv_bushiyong)
    public void onViewClicked() {
        // Result for the caller via setResult: both string extras are empty and the boolean extra
        // is true, and these key spellings must match what the caller reads.
        Intent mIntent = new Intent();
        mIntent.putExtra("musicepath", "");
        mIntent.putExtra("musicename", "");
        mIntent.putExtra("islocalmusice", true);
        this.getActivity().setResult(RESULT_OK, mIntent);
        this.getActivity().finish();
    }
}
