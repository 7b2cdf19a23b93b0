/*
 * Shows one page of anchors to pick from, keyed by the "id" and "type" arguments set in
 * newInstance. initData has the presenter set up its adapter, load anchors through one of two
 * loaders chosen by the id, and prepare a player. The presenter reaches the list through
 * getFeedListView, and onPause stops that player. On the page whose id is "1", unless the user has
 * opted out, a tip popup is shown that dims the window and offers a checkbox to save the opt-out.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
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
import com.velvovan.dubbingking.di.component.SelectAnchor1FragmentComponent;
import com.velvovan.dubbingking.di.module.SelectAnchor1Module;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.HumanDubOrderView;
import com.velvovan.dubbingking.mvp.presenter.SelectAnchor1Presenter;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

public class SelectAnchor1Fragment extends BaseFragment<SelectAnchor1Presenter> implements HumanDubOrderView {

    @BindView(R.id.rv_seleftanchor1)
    RecyclerView rvSeleftanchor1;
    /**
     * Read from the arguments in initData; both may be null if the fragment was not built through
     * newInstance.
     */
    String anchorId;
    String anchorType;
    CustomDialog tipPopup;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SelectAnchor1FragmentComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
        .selectAnchor1Module(new SelectAnchor1Module(this))
        .build()
        .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_select_anchor1, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        anchorId = getArguments().getString("id");
        anchorType = getArguments().getString("type");
        // The adapter is set up before either loader is called, and the player is prepared last.
        mPresenter.initAdapter();
        // An id of "-10" goes to loadTxAnchors, and any other id, including null, goes to
        // loadAnchors; both loaders get the same id and type.
        if("-10".equals(anchorId)){
            mPresenter.loadTxAnchors(anchorId,anchorType);
        }else
        mPresenter.loadAnchors(anchorId,anchorType);
        // Calling "1".equals keeps a null id from throwing. Because tipPopup is never reset to
        // null, the tip is built at most once per fragment instance, even if initData runs again.
        if("1".equals(getArguments().getString("id"))&&!UserPrefs.isNotRemind(getActivity())){
            if(tipPopup==null)
                showTipPopup();
        }
        mPresenter.initPlayer();
    }
    /**
     * Both values go into the arguments bundle, so they survive the framework recreating the
     * fragment.
     */
    public static SelectAnchor1Fragment newInstance(String param1,String param2) {
        SelectAnchor1Fragment fragment = new SelectAnchor1Fragment();
        Bundle args = new Bundle();
        args.putString("id", param1);
        args.putString("type", param2);
        fragment.setArguments(args);
        return fragment;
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
    public RecyclerView getFeedListView() {
        return rvSeleftanchor1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped on every pause, not only when the fragment is destroyed.
        mPresenter.stopPlayer();
    }

    /**
     * Builds the tip popup from dialog_confirmanchorinfo, shows it and dims the activity window to
     * half opacity. Full opacity is restored in the dismiss listener, so any way of closing the
     * popup undoes the dimming.
     */
    public void showTipPopup(){

        View contentView = CustomDialog.inflateView(getActivity(), R.layout.dialog_confirmanchorinfo);
        tipPopup = CustomDialog.builder()
                .setView(contentView )
                .setViewListener(layoutView -> {
                })
                .setContext(getActivity())
                .setGravity(Gravity.CENTER)
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setAnimationStyle(R.style.pop_alpha_animation)
                .build();
        tipPopup.show(1f);
        //弹窗显示时调暗背景
        WindowUtils.setBackgroundAlpha(getActivity(),0.5f);

        CheckBox checkBox  = contentView.findViewById(R.id.checkbox);
          TextView tip_text  = contentView.findViewById(R.id.tip_text);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        tipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setBackgroundAlpha(getActivity(),1f);
            }
        });
        tv_confirm.setOnClickListener(v->onConfirmClick(v));
        tv_cancel.setOnClickListener(v->onCancelClick(v));
        // The tip body is fixed text set in code, not text taken from the layout.
        tip_text.setText("1.文字转语音分为短语音主播和长语音主播，短语音可识别300字以内的语音，而长语音最多可识别10万字以内的语音。\n" +
                " 2.长语音暂未开通试听、添加背景音乐、调节语速、停顿等功能，可一次直接转换大量文字，给您带来的不便我们深感抱歉。\n" +
                " 3.关于短语音的试听，新用户注册可免费赠送十次试听次数，超过次数后需要充值进行此项服务,单人主播需要0.2元/次，多人主播需要0.5元/次。\n" +
                " 4.制作完成后，语音将自动保存在 我的主页-作品 中，可自由下载和查看。");
        // Each toggle writes the opt-out flag to two stores: a PrefsStore named "BuZaiTiShi" and
        // UserPrefs. initData reads only UserPrefs.isNotRemind when deciding whether to show the
        // tip.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    new PrefsStore(getActivity(), "BuZaiTiShi").putBoolean2("BuZaiTiShi",true);
                    UserPrefs.setNotRemind(getActivity(),true);
                }else {
                    new PrefsStore(getActivity(), "BuZaiTiShi").putBoolean2("BuZaiTiShi",false);
                    UserPrefs.setNotRemind(getActivity(),false);
                }
            }
        });

    }

    /**
     * Both buttons only dismiss the popup. The opt-out is saved as soon as the checkbox changes,
     * whichever button is then pressed.
     */
    private void onCancelClick(View view) {
      tipPopup.dismiss();
    }

    private void onConfirmClick(View view) {
      tipPopup.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
