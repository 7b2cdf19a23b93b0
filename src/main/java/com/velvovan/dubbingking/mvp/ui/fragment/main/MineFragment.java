/*
 * Shows the user's page: a profile header, a VIP status line, a cache size readout and a set of
 * entries that open other screens or dialogs. onResume redraws the header from UserPrefs each time
 * the page comes back, so a login or logout done elsewhere shows up. The presenter, injected
 * through MineFragmentComponent, is asked to load VIP days, share, log out and call logOff2.
 * Clicks on every listed id go to onViewClicked, which checks login state entry by entry. The
 * share and confirm dialogs dim the activity window while open and restore it when dismissed.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.di.component.MineFragmentComponent;
import com.velvovan.dubbingking.di.module.MineModule;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.app.util.CacheUtils;
import com.velvovan.dubbingking.contract.TimerView;
import com.velvovan.dubbingking.mvp.presenter.MinePresenter;
import com.velvovan.dubbingking.mvp.ui.activity.AboutUsActivity;
import com.velvovan.dubbingking.mvp.ui.activity.CourseActivity;
import com.velvovan.dubbingking.mvp.ui.activity.FeedbackActivity;
import com.velvovan.dubbingking.mvp.ui.activity.NewChongZhiActivity;
import com.velvovan.dubbingking.mvp.ui.activity.SignActivity;
import com.velvovan.dubbingking.mvp.ui.activity.SyntheticDubbingDraftActivity;
import com.velvovan.dubbingking.mvp.ui.activity.ZhenRenDingDanActivity;
import com.velvovan.dubbingking.mvp.ui.popup.UserTipsPopup;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

public class MineFragment extends BaseFragment<MinePresenter> implements TimerView {
    @BindView(R.id.iv_sign_mine)
    ImageView ivSignMine;
    @BindView(R.id.tv_sign_mine)
    TextView tvSignMine;
    @BindView(R.id.tv_mine_dengluvip)
    TextView tvMineDengluvip;
    @BindView(R.id.ll_mine_vip)
    LinearLayout llMineVip;
    @BindView(R.id.tv_hecheng_mine)
    TextView tvHechenMine;
    @BindView(R.id.tv_zhenren_mine)
    TextView tvZhenrenMine;
    @BindView(R.id.ll_xingshoujiaochen)
    LinearLayout llXingshoujiaochen;
    @BindView(R.id.ll_yijianfankui)
    LinearLayout llYijianfankui;
    @BindView(R.id.ll_guanyuwom)
    LinearLayout llGuanyuwom;
    @BindView(R.id.fengxiangapp)
    LinearLayout fengxiangapp;
    @BindView(R.id.ll_qinglihuanc)
    LinearLayout llQinglihuanc;
    @BindView(R.id.ll_zhuxiaozhangh)
    LinearLayout llZhuxiaozhangh;
    @BindView(R.id.ll_tuichudenglu)
    LinearLayout llTuichudenglu;
    @BindView(R.id.ll_chongzhi)
    LinearLayout llChongzhi;
    @BindView(R.id.tv_Huancun)
    TextView tv_Huancun;

    /**
     * Holds the last size string read successfully. On an error getCacheSize falls back to it, so
     * the previous value is shown again (an empty string before the first successful read).
     */
    private String cacheSize = "";
    private CacheUtils cacheUtils = new CacheUtils();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MineFragmentComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_mine, container, false);
    }

    /**
     * Asks CacheUtils for a readable total of the activity's caches; any exception is printed and
     * swallowed.
     */
    private String getCacheSize() {
        try {
            cacheSize = CacheUtils.getTotalCacheSize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar color and the first cache readout are set once here; after that the cache
        // line changes only when the cache is cleared.
        WindowUtils.setStatusBarColor(getActivity(), R.color.black_2);
        tv_Huancun.setText(getCacheSize());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is read fresh on every resume rather than cached, because sign-in and logout
        // happen on other screens.
        if (UserPrefs.isLogin(getActivity())) {
            Log.d(TAG, "onResume: " + UserPrefs.getUserIcon(getActivity()));
            // The avatar URL from UserPrefs is loaded with Glide and cropped to a circle. The VIP
            // line is not written in this branch; the presenter's loadVipDays is called instead.
            Glide.with(getActivity()).load(UserPrefs.getUserIcon(getActivity())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivSignMine);

            tvSignMine.setText(UserPrefs.getNickname(getActivity()));
            mPresenter.loadVipDays();
        } else {
            // When logged out, the header and the VIP line go back to their defaults from
            // resources.
            tvSignMine.setText(R.string.sign_login_reg);
            ivSignMine.setImageResource(R.mipmap.ic_headportrait_mine);
            tvMineDengluvip.setText(getActivity().getResources().getString(R.string.mine_tv_otvip));
        }
    }

    /**
     * Returns the header to the same defaults as the logged-out branch of onResume, except that
     * the default avatar is drawn through Glide with a circle crop.
     */
    @Override
    public void hideProgress() {
        tvSignMine.setText(R.string.sign_login_reg);
        tvMineDengluvip.setText(R.string.mine_tv_otvip);
        Glide.with(getActivity()).load(R.mipmap.ic_headportrait_mine).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivSignMine);
    }

    /**
     * One handler serves every id in the annotation, including ll_tishishi, which has no field in
     * this class. A new id reacts only once it is listed here and has a case below.
     */
    @OnClick({R.id.iv_sign_mine, R.id.tv_sign_mine, R.id.tv_mine_dengluvip, R.id.ll_mine_vip, R.id.tv_hecheng_mine, R.id.tv_zhenren_mine, R.id.ll_xingshoujiaochen, R.id.ll_yijianfankui, R.id.ll_guanyuwom, R.id.fengxiangapp, R.id.ll_qinglihuanc, R.id.ll_zhuxiaozhangh, R.id.ll_tuichudenglu, R.id.ll_chongzhi, R.id.ll_tishishi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_qinglihuanc:
                // The cache is cleared first, so the size read right after reflects the emptied
                // cache.
                CacheUtils.clearCache(getActivity());
                tv_Huancun.setText(getCacheSize());
                break;
            case R.id.ll_guanyuwom:
                AboutUsActivity.start(getActivity());
                break;
            case R.id.fengxiangapp:
                showShareDialog();
                break;
            // Both this entry and the next require a logged-in user. The integer chooses the
            // dialog's title and its confirm action: 1 leads to logout, 2 to logOff2.
            case R.id.ll_tuichudenglu:
                if (UserPrefs.isLogin(getActivity())) {
                    showConfirmDialog(1);
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.pls_login_first));
                }
                break;
            case R.id.ll_zhuxiaozhangh:
                if (UserPrefs.isLogin(getActivity())) {
                    showConfirmDialog(2);
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.pls_login_first));
                }
                break;
            // For a logged-out user, both VIP entries show a toast, open sign-in and return early;
            // a logged-in user goes to NewChongZhiActivity.
            case R.id.ll_mine_vip:
            case R.id.tv_mine_dengluvip:
                if (!UserPrefs.isLogin(getActivity())) {
                    ToastUtils.showToast(getResources().getString(R.string.pls_login_first));
                    SignActivity.start(getActivity());
                    return;
                }
                NewChongZhiActivity.start(getActivity());
                break;
            case R.id.ll_chongzhi:
                // Unlike the VIP entries, this opens the same activity with a plain intent and no
                // login check.
                Intent intent = new Intent(getActivity(), NewChongZhiActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_sign_mine:
            case R.id.tv_sign_mine:
                // For a logged-in user, tapping the header only shows a toast; a logged-out user
                // is sent to sign in.
                if (UserPrefs.isLogin(getActivity())) {
                    ToastUtils.showToast(getResources().getString(R.string.no_set_mine));
                    return;
                }
                SignActivity.start(getActivity());
                break;
            case R.id.tv_hecheng_mine:
                SyntheticDubbingDraftActivity.start(getActivity());
                break;
            case R.id.tv_zhenren_mine:
                // ZhenRenDingDanActivity is opened only for a logged-in user; anyone else goes
                // straight to sign-in with no toast.
                if (!UserPrefs.isLogin(getActivity())) {
                    SignActivity.start(getActivity());
                    return;
                }
                ZhenRenDingDanActivity.startZhenRenDingDan(getActivity());
                break;
            case R.id.ll_xingshoujiaochen:
                CourseActivity.start(getActivity());
                break;
            case R.id.ll_yijianfankui:
                if (UserPrefs.isLogin(getActivity())) {
                    FeedbackActivity.start(getActivity());
                } else {
                    SignActivity.start(getActivity());
                }
                break;
            case R.id.ll_tishishi:
                // requireContext throws if the fragment is detached. XPopup shows UserTipsPopup
                // over the current screen.
                new XPopup.Builder(requireContext()).asCustom(new UserTipsPopup(requireContext())).show();
                break;
        }
    }


    /**
     * Kept as fields so the click handlers below can dismiss whichever dialog is open. Each show
     * call builds a new dialog and replaces the earlier reference.
     */
    CustomDialog shareDialog;
    CustomDialog confirmDialog;

    public void showShareDialog() {
        View contentView = CustomDialog.inflateView(getActivity(), R.layout.view_dialog_share);
        shareDialog = CustomDialog.builder()
                .setView(contentView)
                .setViewListener(view -> {
                })
                .setContext(getActivity())
                .setGravity(Gravity.BOTTOM)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogScaleEnter)
                .build();
        // The dialog is shown first and the window is then dimmed to half alpha. The dismiss
        // listener set below puts alpha back to 1.0 however the dialog closes, including a tap
        // outside, which setOutsideTouchable allows.
        shareDialog.show(1.0f);
        WindowUtils.setBackgroundAlpha(getActivity(), 0.5f);
        // The share layout must contain these three ids, because each found view gets a listener
        // below.
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        ImageView iv_qq = contentView.findViewById(R.id.iv_qq);
        ImageView iv_wechat = contentView.findViewById(R.id.iv_wechat);
        shareDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setBackgroundAlpha(getActivity(), 1.0f);
            }
        });

        iv_close.setOnClickListener(this::cancelShare);
        iv_qq.setOnClickListener(this::shareToQq);
        iv_wechat.setOnClickListener(this::shareToWechat);
    }

    /**
     * Alpha is restored before dismiss, and the dismiss listener sets it to 1.0 again, which gives
     * the same result.
     */
    private void cancelShare(View view) {
        WindowUtils.setBackgroundAlpha(getActivity(), 1.0f);
        shareDialog.dismiss();
    }

    private void shareToQq(View view) {
        // The presenter receives the ShareSDK platform name, QQ.NAME here and Wechat.NAME below,
        // and the dialog closes right after the hand-off.
        mPresenter.showShareDialog(QQ.NAME);
        WindowUtils.setBackgroundAlpha(getActivity(), 1.0f);
        shareDialog.dismiss();
    }

    private void shareToWechat(View view) {
        mPresenter.showShareDialog(Wechat.NAME);
        WindowUtils.setBackgroundAlpha(getActivity(), 1.0f);
        shareDialog.dismiss();
    }

    //退出登录或注销账号
    public void showConfirmDialog(int type) {
        // Follows the share dialog's build, show and dim steps, but the dialog is centered and
        // uses the confirm layout.
        View contentView = CustomDialog.inflateView(getActivity(), R.layout.view_dialog_confirm);
        confirmDialog = CustomDialog.builder()
                .setView(contentView)
                .setViewListener(view -> {
                })
                .setContext(getActivity())
                .setGravity(Gravity.CENTER)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogScaleEnter)
                .build();
        confirmDialog.show(1.0f);
        WindowUtils.setBackgroundAlpha(getActivity(), 0.5f);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        TextView tv_text = contentView.findViewById(R.id.tv_text);
        // Any type other than 1 gets the second title, so only 1 and 2 are meaningful values from
        // callers.
        tv_title.setText(getActivity().getResources().getString(type == 1 ? R.string.mine_tv_tuichuenglu : R.string.mine_tv_zhuxiaozhanhao));
        // The lambda captures type, so the confirm button runs the action that matches the title.
        tv_confirm.setOnClickListener(view -> onConfirmClicked(type, view));
        tv_cancel.setOnClickListener(this::onConfirmCancelClicked);
        confirmDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setBackgroundAlpha(getActivity(), 1.0f);
            }
        });
    }

    private void onConfirmClicked(int type, View view) {
        // After the presenter is asked to log out, the VIP line and avatar are reset immediately.
        // For type 2, the stored username is passed to logOff2 instead.
        if (type == 1) {
            mPresenter.logout();
            tvMineDengluvip.setText(getActivity().getResources().getString(R.string.mine_tv_otvip));
            Glide.with(getActivity()).load(R.mipmap.ic_headportrait_mine).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivSignMine);
        } else {
            mPresenter.logOff2(UserPrefs.getUsername(getActivity()));
        }
        // The dialog closes in both cases, and its dismiss listener restores the window alpha.
        confirmDialog.dismiss();
    }

    private void onConfirmCancelClicked(View view) {
        confirmDialog.dismiss();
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
    public void setData(@Nullable Object data) {
    }

    @Override
    public void killMyself() {

    }


    /**
     * Gives TimerView callers the VIP text view, the same view that onResume and hideProgress
     * write the default VIP text into.
     */
    @Override
    public TextView getStatusView() {
        return tvMineDengluvip;
    }
}
