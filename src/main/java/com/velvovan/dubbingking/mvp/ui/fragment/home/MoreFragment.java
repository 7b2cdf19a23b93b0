/*
 * Drives a home-screen page where the user builds a list of text segments, picks a speaking voice
 * and optional background music, previews the audio and submits it. initData prepares the loading
 * dialog, the presenter's player and the shared TtsCaller2 instance, and onDestroy releases that
 * instance. Clicks go through onViewClicked, which checks the list and the login state before
 * handing work to MorePresenter. The picker activities return through onActivityResult, which
 * writes the chosen music and voice into public presenter fields (roleName, orderTitle, lang,
 * isMixMode, voiceName, remark and others) that later preview and submit calls read. onPause stops
 * any playback, and several lifecycle hooks refresh the free-count label.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadalio.ttslibrary.TtsCaller2;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.ImageLoader2;
import com.velvovan.dubbingking.app.util.PermissionUtils;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.contract.VoiceTypeView;
import com.velvovan.dubbingking.di.component.FragmentComponent;
import com.velvovan.dubbingking.di.module.MoreModule;
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;
import com.velvovan.dubbingking.mvp.presenter.MorePresenter;
import com.velvovan.dubbingking.mvp.ui.activity.BackgroundMusicActivity;
import com.velvovan.dubbingking.mvp.ui.activity.SelectAnchorActivity;
import com.velvovan.dubbingking.mvp.ui.activity.SignActivity;
import com.velvovan.dubbingking.mvp.ui.popup.ReminderPopup;
import com.velvovan.dubbingking.mvp.ui.popup.UserTipsPopup;
import com.velvovan.dubbingking.mvp.ui.widget.LoadingDialog;

public class MoreFragment extends BaseFragment<MorePresenter> implements VoiceTypeView {


    @BindView(R.id.rv_more_home)
    RecyclerView rvMoreHome;
    @BindView(R.id.ll_more_add)
    LinearLayout llMoreAdd;
    @BindView(R.id.iv_one_bofan)
    ImageView ivOneBofan;
    @BindView(R.id.sb_one_tiao)
    SeekBar sbOneTiao;
    @BindView(R.id.tv_danshi_time)
    TextView tvDanshiTime;
    @BindView(R.id.tv_zong_time)
    TextView tvZongTime;
    @BindView(R.id.ll_more_bkmusic)
    LinearLayout llMoreBkmusic;
    @BindView(R.id.ll_more_xiaoguoset)
    LinearLayout llMoreXiaoguoset;
    @BindView(R.id.tv_dianjishiting)
    TextView tvDianjishiting;
    @BindView(R.id.tv_hechenpeiyin)
    TextView tvHechenpeiyin;
    @BindView(R.id.ll_wenxintishi)
    LinearLayout llWenxintishi;
    @BindView(R.id.tv_cishu)
    TextView tvCishu;
    /**
     * Created in initData with the loading text, so it is null until initData has run.
     */
    private LoadingDialog loadingDialog;


    public MoreFragment() {
        // Required empty public constructor
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment framework attaches the returned view
        // to the container itself.
        return inflater.inflate(R.layout.fragment_more, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getActivity(),"加载中...");
        // mPresenter is already set here because setupFragmentComponent injects it before the view
        // data is initialised.
        mPresenter.setupPlayer();

        // TtsCaller2 is a process-wide singleton; onDestroy calls onRelease on the same instance,
        // and onPause and the preview click release its player.
        TtsCaller2.getInstance().initTts(); //初始化语音合成
    }

    /**
     * Converts the user's pause markers into the markup the chosen engine expects; type "tx"
     * selects the speak/break form, and any other value, including null, selects the bracket form.
     */
    @Override
    public String formatText(String tvInput,String type) {
        //文本替换处理
        if ("tx".equals(type)){

            // Example: "hi<1秒>bye" becomes "hi<break time="1000ms"/>bye", and the result is then
            // wrapped in <speak>…</speak>. Marker text that matches none of the four durations is
            // left as it is.
            String tvInput2 = tvInput.replace("<0.5秒>","<break time=\"500ms\"/>")
                    .replace("<1秒>","<break time=\"1000ms\"/>")
                    .replace("<2秒>","<break time=\"2000ms\"/>")
                    .replace("<3秒>","<break time=\"3000ms\"/>");
            return "<speak>" + tvInput2+"</speak>";
        }
        else {
            // Example: "a <2秒>b" becomes "a[p2000]b". Each pair of backslashes is doubled to four,
            // and every ASCII space is removed after the markers have been replaced.
            String tvInput2 =  tvInput.replace("<0.5秒>","[p500]")
                    .replace("<1秒>","[p1000]")
                    .replace("<2秒>","[p2000]")
                    .replace("<3秒>","[p3000]")
                    .replace("\\\\","\\\\\\\\")
                    .replace(" ","");
             return tvInput2;
        }
    }



    /**
     * Unlike showMessage, which shows a snackbar, this puts the text into the preview button's own
     * label.
     */
    @Override
    public void showMessage2(String message) {
         tvDianjishiting.setText(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws if intent is null, before ArmsUtils is asked to start the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the background music picker opened by openBackgroundMusic. A result
        // with an empty path clears the music and sets isMixMode to false. lang is "1" for a
        // local file and "2" otherwise.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode && data !=null){
            //从数据中读取音乐名称和路径
            mPresenter.orderTitle = data.getStringExtra("musicename");
            // The picker sends the file path in "musicepath"; an empty path means the music was
            // removed, and the toast below says so.
            mPresenter.roleName = data.getStringExtra("musicepath");
            boolean isLocalMusice = data.getBooleanExtra("islocalmusice", false);
            mPresenter.lang = isLocalMusice?"1":"2";
            ((MorePresenter) mPresenter).isMixMode = !TextUtils.isEmpty(mPresenter.roleName);
            String text;
            if (TextUtils.isEmpty(mPresenter.roleName))
                text = getResources().getString(R.string.meiyoubeijingyinyue);
            else
                text = getResources().getString(R.string.yitianjia)+ mPresenter.orderTitle;
            Toast.makeText(getActivity(),text,Toast.LENGTH_SHORT).show();
            LogUtils.debugInfo(TAG, "onActivityResult: music"+mPresenter.orderTitle);
        }
        // Request code 4 comes from showEmpty; the anchor picker reports a choice with the custom
        // result code 101 rather than RESULT_OK.
        if (resultCode == 101 && data != null && requestCode == 4){
            LogUtils.debugInfo(TAG, "onActivityResult: 1");
            // The chosen anchor arrives as a Serializable extra; its fields are copied into the
            // presenter so that later synthesis uses that voice.
            SelectAnchor.DataBean selectAnchorData = (SelectAnchor.DataBean) data.getSerializableExtra("selectanchordata");
            String nickname = selectAnchorData.getNickname();
            mPresenter.displayName = nickname;
            mPresenter.imageUrl = selectAnchorData.getImgurl();
            mPresenter.remark = selectAnchorData.getId()+"";
            mPresenter.platform = selectAnchorData.getPlat();
            // Platform "hs" uses the anchor's code as the voice name and every other platform uses
            // uname; for example, plat "hs" with code "x1" gives voiceName "x1".
            mPresenter.voiceName = ("hs".equals(mPresenter.platform)) ? selectAnchorData.getCode() : selectAnchorData.getUname();
            // playIcon and nameView are views held by the presenter and can be null, so each one
            // is updated only when it exists.
            if (((MorePresenter) mPresenter).playIcon != null)
                Glide.with(getActivity()).load(mPresenter.imageUrl).into(mPresenter.playIcon);
            if (mPresenter.nameView != null)
                mPresenter.nameView.setText(nickname);
            LogUtils.debugInfo(TAG, "onActivityResult: ss" + mPresenter.displayName+"__typeId____Voice:"+mPresenter.voiceName+"___VoiceId:"+mPresenter.remark);
            Toast.makeText(getActivity(),getResources().getString(R.string.anchor_selected)+ mPresenter.displayName,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        TtsCaller2.getInstance().onRelease();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both branches set the same label: an empty string when the free count is zero or below,
        // otherwise "(" plus the count plus the cishu string. For example, a count of 3 gives "(3"
        // followed by that resource text.
        if (hidden){
            tvCishu.setText(UserPrefs.getFreeCount(getActivity())<=0?"":
                    "("+UserPrefs.getFreeCount(getActivity())+ getResources().getString(R.string.cishu));

            LogUtils.debugInfo(TAG, "onHiddenChanged:"+"hide "
            );
        }else {
            tvCishu.setText(UserPrefs.getFreeCount(getActivity())<=0?"":
                    "("+UserPrefs.getFreeCount(getActivity())+ getResources().getString(R.string.cishu));
            LogUtils.debugInfo(TAG, "onHiddenChanged: "
            );

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops synthesis audio and presenter playback when the page loses focus, then resets the
        // play button icon through showTab(3).
        if (TtsCaller2.getInstance() != null) {
            TtsCaller2.getInstance().playerRelease();
        }
        mPresenter.stopPlayback();
        showTab(3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the free count on every resume, because a purchase or a use elsewhere may have
        // changed it while the page was away.
        tvCishu.setText(UserPrefs.getFreeCount(getActivity())<=0?"":
                "("+UserPrefs.getFreeCount(getActivity())+ getResources().getString(R.string.cishu));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with a MoreModule bound to this view and injects mPresenter,
        // which every other method uses.
        FragmentComponent.builder().appComponent(appComponent).moreModule(new MoreModule(this)).build().inject(this);
    }

    @Override
    public void showEmpty() {
        // Opens the anchor picker with request code 4; the choice comes back through the
        // resultCode 101 branch of onActivityResult.
        Intent intent = new Intent(getActivity(), SelectAnchorActivity.class);
        intent.putExtra("leixing","1");
        intent.putExtra("dan","duo");
        startActivityForResult(intent,4);
    }

    @Override
    public RecyclerView getListView() {
        return rvMoreHome;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }


    /**
     * Tab 1 shows the one_play3 image and tabs 2 and 3 show play2; any other value leaves the icon
     * unchanged.
     */
    @Override
    public void showTab(int tab) {
        if (tab==1) {
            ImageLoader2.loadImage(getActivity(),R.drawable.one_play3, ivOneBofan);
        }
        else if (tab==3 || 2 == tab)
            ImageLoader2.loadImage(getActivity(),R.drawable.play2, ivOneBofan);
    }

    /**
     * Adding is refused once addList holds more than this many items, so a sixth item can still be
     * added but a seventh cannot.
     */
    final int maxItems = 5;


    @OnClick({R.id.ll_more_add, R.id.iv_one_bofan, R.id.ll_more_bkmusic, R.id.ll_more_xiaoguoset, R.id.tv_dianjishiting, R.id.tv_hechenpeiyin, R.id.ll_wenxintishi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more_add:
                // Login is checked before the size limit, so a logged-out user is sent to sign in
                // even when the list is full.
                if (!UserPrefs.isLogin(getActivity())){
                    SignActivity.start(getActivity());
                    return;
                }
                if (mPresenter.addList!=null && mPresenter.addList.size()>maxItems) {
                    ToastUtils.showToastCenter( getResources().getString(R.string.zuiduolianxushuru));
                    return;
                }
                mPresenter.showSettingsPopup();
                break;
            case R.id.iv_one_bofan:
            case R.id.tv_dianjishiting:
                // An empty or null list is rejected before the login check, so a logged-out user
                // with no text sees the add-content toast, not the sign-in screen.
                if (mPresenter.addList==null || mPresenter.addList.size()<=0){
                    ToastUtils.showToast(getResources().getString(R.string.tianjiaziliao));
                    return;
                }

                if (!UserPrefs.isLogin(getActivity())){
                    SignActivity.start(getActivity());
                    return;
                }

                LogUtils.debugInfo(TAG, "onViewClicked: "+mPresenter.roleName);
                ((MorePresenter) mPresenter).isMixMode = !TextUtils.isEmpty(mPresenter.roleName);
                // Releases any earlier synthesis player before the presenter starts a new preview.
                TtsCaller2.getInstance().playerRelease();
                mPresenter.onPreviewClick();

                break;
            case R.id.ll_more_bkmusic:
                // The picker opens only after storage permission is granted; its result returns
                // with request code 1.
                PermissionUtils.requestPermissions(getActivity(), PermissionUtils.getStoragePermissions(),"是否同意获取存储权限，需要存储权限存储文件，读取文件，用于接下来的处理。",()-> {
                    openBackgroundMusic();
                });
                break;
            case R.id.ll_more_xiaoguoset:
                mPresenter.showAudioSettings();
                break;
            case R.id.tv_hechenpeiyin:
                // Submission starts only after the user confirms the tips popup; checkBeforeSubmit
                // then repeats the list and login checks.
                UserTipsPopup.show(requireContext(),() -> {
                    checkBeforeSubmit();
                });
                break;
            case R.id.ll_wenxintishi:
                showReminderPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Request code 1 must match the first branch of onActivityResult, which reads the music name
     * and path.
     */
    private void openBackgroundMusic() {
        Intent intent = new Intent(getActivity(), BackgroundMusicActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Runs only after storage permission is granted in checkBeforeSubmit, and then asks the
     * presenter to collect a work name.
     */
    private void onPermissionGrantedForUpload() {
        mPresenter.showWorkNameDialog();
    }

    private void checkBeforeSubmit() {
        if (mPresenter.addList==null || mPresenter.addList.size()<=0){
            ToastUtils.showToast(getResources().getString(R.string.tianjiaziliao));
            return;
        }

        if (!UserPrefs.isLogin(getActivity())){
            SignActivity.start(getActivity());
            return;
        }
        // Unlike the TextUtils.isEmpty checks elsewhere, a null roleName counts as having music
        // here; only an empty string counts as none.
        mPresenter.isMixMode = !"".equals(mPresenter.roleName);// 查看是否选中了音乐
        // The upload starts only through onPermissionGrantedForUpload, so a denied permission ends
        // the submit flow here.
        PermissionUtils.requestPermissions(
                getActivity(),
                PermissionUtils.getStoragePermissions(),
                "是否同意获取存储权限，需要存储权限存储文件，读取文件，用于接下来的处理。",
                this::onPermissionGrantedForUpload
        );
    }

    /**
     * Builds a new ReminderPopup on each click, so no popup instance is kept between clicks.
     */
    private void showReminderPopup() {
        new XPopup.Builder(requireContext())
                .asCustom(new ReminderPopup(requireContext()))
                .show();
    }
}
