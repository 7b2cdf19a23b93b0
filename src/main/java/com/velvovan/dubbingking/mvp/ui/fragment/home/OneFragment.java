/*
 * Hosts the home dubbing screen, where the user types text, picks a voice, previews it and starts
 * a synthesis job, while OnePresenter does the speech and playback work. The fragment keeps the
 * chosen voice in its own fields and the presenter's fields (platform, avatarUrl, voiceName, text)
 * and hands them back through the DubbingView getters, with getContent converting pause markers
 * into the chosen platform's format. Voices come from a local table that is seeded with defaults
 * when it is short, then shown in a horizontal list. Results from the music, text-sample and
 * anchor-picker screens come back through onActivityResult, keyed by request codes 1, 2 and 4, and
 * change the same shared state.
 */
package com.velvovan.dubbingking.mvp.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadalio.ttslibrary.TtsCaller;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.R2;
import com.velvovan.dubbingking.di.component.DaggerOneFragmentComponent;
import com.velvovan.dubbingking.di.module.OneModule;
import com.velvovan.dubbingking.app.audio.PlayerManager;
import com.velvovan.dubbingking.app.util.ImageLoader2;
import com.velvovan.dubbingking.app.util.PermissionUtils;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.StringUtils;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.contract.DubbingView;
import com.velvovan.dubbingking.greendao.classgreendao.MoreZhuBo;
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;
import com.velvovan.dubbingking.mvp.presenter.OnePresenter;
import com.velvovan.dubbingking.mvp.ui.activity.BackgroundMusicActivity;
import com.velvovan.dubbingking.mvp.ui.activity.SelectAnchorActivity;
import com.velvovan.dubbingking.mvp.ui.activity.SignActivity;
import com.velvovan.dubbingking.mvp.ui.activity.TextCaseActivity;
import com.velvovan.dubbingking.mvp.ui.adapter.OneHomeAdapter;
import com.velvovan.dubbingking.mvp.ui.popup.PausePopup;
import com.velvovan.dubbingking.mvp.ui.popup.ReminderPopup;
import com.velvovan.dubbingking.mvp.ui.popup.UserTipsPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 主页试听合成页面
 */
public class OneFragment extends BaseFragment<OnePresenter> implements DubbingView {
    /**
     * Platform code of the selected voice, starting as "ali". getContent checks it against "tx" to
     * choose the text format, and getTitle returns it.
     */
    String platform = "ali";
    @BindView(R2.id.tv_charutingdun)
    TextView tvCharutingdun;
    @BindView(R2.id.tv_qingchuwenben)
    TextView tvQingchuwenben;
    @BindView(R2.id.all_text_length)
    TextView allTextLength;
    @BindView(R2.id.sb_one_tiao)
    SeekBar sbOneTiao;
    @BindView(R2.id.tv_zong_time)
    TextView tvZongTime;
    @BindView(R2.id.tv_danshi_time)
    TextView tvDanshiTime;
    @BindView(R2.id.iv_one_bofan)
    ImageView ivOneBofan;
    @BindView(R2.id.tv_dianjishiting)
    TextView tvDianjishiting;
    @BindView(R2.id.tv_homenum)
    TextView tvHomenum;
    @BindView(R2.id.tv_cishu)
    TextView tvCishu;
    @BindView(R2.id.et_home_shuru)
    EditText etHomeShuru;
    @BindView(R2.id.ll_wenbenanli)
    LinearLayout llWenbenanli;
    @BindView(R2.id.ll_wenxintishi)
    LinearLayout llWenxintishi;
    @BindView(R2.id.tv_hechenpeiyin)
    TextView tvHechenpeiyin;
    @BindView(R2.id.ll_home_genduo)
    LinearLayout llHomeGenduo;
    @BindView(R2.id.rv_one_home)
    RecyclerView rvOneHome;
    @BindView(R2.id.ll_yusu)
    LinearLayout llYusu;
    @BindView(R2.id.ll_xiaoguoshezhi)
    LinearLayout llXiaoguoshezhi;
    @BindView(R2.id.ll_beijingyy)
    LinearLayout llBeijingyy;
    /**
     * Image URL of the selected voice, set by the list listener or the anchor result and returned
     * by getFileName.
     */
    String avatarUrl;
    OneHomeAdapter adapter;
    /**
     * Backs the horizontal voice list. showLoading2 refills it from the database, and the anchor
     * result clears it to hold just the new pick before saving.
     */
    List<MoreZhuBo> voices = new ArrayList<>();
    /**
     * Keeps the argument text from being put into the input box more than once for this fragment
     * instance.
     */
    boolean initialTextApplied = false;

    /**
     * Checks in this order: login, the long-text preview ban (only when checkAudition is true),
     * empty input, then an empty presenter text, which this class sets to the chosen voice's
     * nickname. The first failure shows a message or opens sign-in and returns false. A user who
     * is not logged in is sent to SignActivity before any text check runs.
     */
    private boolean validateInput(boolean checkAudition) {
        boolean isLogin = UserPrefs.isLogin(getActivity());
        if (!isLogin) {
            SignActivity.start(getActivity());
            return false;
        }
        if (checkAudition && mPresenter.isLongText) {
            Toast.makeText(getActivity(), "长语音是不支持试听", Toast.LENGTH_SHORT).show();
            return false;
        }

        boolean isEmptys = StringUtils.isEmptyString(etHomeShuru.getText().toString());
        if (isEmptys) {
            ToastUtils.showToast("请输入文字");
            return false;
        }
        if ("".equals(mPresenter.text)) {
            ToastUtils.showToast(getResources().getString(R.string.buneizhiwei));
            return false;
        }
        // With no background music path set, the presenter's long-voice flag is cleared so the job
        // runs without music.
        if ("".equals(mPresenter.title)) {
            mPresenter.isLongVoice = false;
        }

        return true;
    }

    private void openBackgroundMusic() {
        startActivityForResult(new Intent(getActivity(), BackgroundMusicActivity.class), 1);
    }

    /**
     * Preview path: it runs after the tips popup and allows only short text, because validateInput
     * is passed true.
     */
    private void tryStartDubbing() {
        boolean canStart = validateInput(true);
        if (!canStart) return;
        mPresenter.startAudition();
    }

    /**
     * Synthesis path: useWorkName is set first, then long text gets the save-name popup with mode
     * 1 and an empty name, and short text gets the work-name popup.
     */
    private void startSynthesis() {
        mPresenter.useWorkName = true;
        if (mPresenter.isLongText) {
            mPresenter.showSaveNamePopup(1, "");
        } else {
            mPresenter.showWorkNamePopup();
        }
    }

    /**
     * Skips the long-text check, so long text can be synthesized even though it cannot be
     * previewed, then asks for storage permission and calls startSynthesis once it is granted.
     */
    private void requestStoragePermission() {
        boolean canStart = validateInput(false);
        if (!canStart) return;
        PermissionUtils.requestPermissions(getActivity(), PermissionUtils.getStoragePermissions(),
                "是否同意获取存储权限，需要存储权限存储文件，读取文件，用于接下来的处理。", this::startSynthesis);
    }

    /**
     * Used as the PausePopup callback, so a chosen pause marker lands at the cursor of the main
     * input box.
     */
    private void insertText(String text) {
        EditText input = getInputEditText();
        insertAtCursor(input, text);
    }


    /**
     * Stores the initial text under the "ss" argument key, and initData reads it back from there.
     */
    public static OneFragment newInstance(String text) {
        OneFragment oneFragment = new OneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ss",text);
        oneFragment.setArguments(bundle);
        return oneFragment;
    }
   private void showReminderPopup(){
       new XPopup.Builder(requireContext())
               .asCustom(new ReminderPopup(requireContext()))
               .show();
   }
    /**
     * Rebuilds the voice list from the database in the reverse of the order loadAll2 returns,
     * making a new adapter each time. Tapping a voice copies its name, nickname, image and
     * platform into the fragment and presenter, then rechecks the text length for the new voice.
     */
    @Override
    public void showLoading2() {
        voices.clear();
        voices.addAll(DbUtils.loadAll2(MoreZhuBo.class));
        Collections.reverse(voices);
        adapter = new OneHomeAdapter(getActivity(), voices);
        rvOneHome.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvOneHome.setAdapter(adapter);
        adapter.setListener((nickname, voiceName, imageUrl, plat) -> {
            Log.e(TAG, "OneHome: " + voiceName);
            mPresenter.voiceName = voiceName;
            avatarUrl = imageUrl;
            mPresenter.text = nickname;
            platform = plat;
            mPresenter.checkTextLength(etHomeShuru);
        });
    }


    @Override
    public String getContent() {
        String textToSend;
        // Only the "tx" platform gets SSML. The text is wrapped in <speak> and each pause marker
        // becomes a break tag in milliseconds, so "你好<1秒>世界" turns into "<speak>你好<break
        // time="1000ms"/>世界</speak>".
        if ("tx".equals(platform)) {
            textToSend = etHomeShuru.getText().toString();
            textToSend = "<speak>" + textToSend.replace("<0.5秒>", "<break time=\"500ms\"/>").replace("<1秒>", "<break time=\"1000ms\"/>").replace("<2秒>", "<break time=\"2000ms\"/>").replace("<3秒>", "<break time=\"3000ms\"/>")
                    + "</speak>";
        } else {
            // Every other platform uses bracket pause codes, so "a<0.5秒>b" turns into "a[p500]b".
            // These markers never overlap, so the order of the replacements does not matter.
            textToSend = etHomeShuru.getText().toString().replace("<0.5秒>", "[p500]").replace("<1秒>", "[p1000]").replace("<2秒>", "[p2000]").replace("<3秒>", "[p3000]");
            // String.replace is literal here: each pair of backslashes becomes four, and all
            // spaces are removed. So "a b" is sent as "ab".
            textToSend = textToSend.replace("\\\\", "\\\\\\\\").replace(" ", "");
        }
        return textToSend;
    }

    /**
     * Seeds four long-text voices (category 2, no sample audio) when the table holds fewer than
     * four rows. initData calls it for long text before showLoading2, so the list shows the seeds.
     */
    @Override
    public void hideLoading2() {
        if (DbUtils.loadAll2(MoreZhuBo.class).size() < 4) {
            DbUtils.saveEntity(new MoreZhuBo("艾美", "aimei", "", "http://voices.example/peiyin/nv/12.png", "ali", 2, ""));
            DbUtils.saveEntity(new MoreZhuBo("艾雨", "aiyu", "", "http://voices.example/peiyin/nv/13.png", "ali", 2, ""));
            DbUtils.saveEntity(new MoreZhuBo("艾悦", "aiyue", "", "http://voices.example/peiyin/nv/14.png", "ali", 2, ""));
            DbUtils.saveEntity(new MoreZhuBo("小美", "xiaomei", "", "http://voices.example/peiyin/nv/15.png", "ali", 2, ""));
        }
    }

    /**
     * Returns the selected voice's image URL instead of a file name. The presenter reads it
     * through DubbingView.
     */
    @Override
    public String getFileName() {
        return avatarUrl;
    }

    public EditText getInputEditText() {
        return etHomeShuru;
    }

    /**
     * A negative selection (no cursor) or a cursor at the end both append. Otherwise the text goes
     * in at the cursor, so with "abc" and the cursor at 1, inserting "<1秒>" gives "a<1秒>bc".
     */
    public void insertAtCursor(EditText editText, String text) {
        int index = editText.getSelectionStart();
        Editable editable = editText.getText();
        if (index < 0 || index >= editable.length()) {
            editable.append(text);
        } else {
            editable.insert(index, text);
        }
    }

    /**
     * Maps playback state to the play button icon: 1 shows the suspend icon, 2 and 3 show the play
     * icon, and any other value leaves the icon as it is.
     */
    @Override
    public void setProgress(int loading) {
        Log.e(TAG, "setIvStatus: " + loading);
        if (1 == loading) {
            ImageLoader2.loadImage(getActivity(), R.mipmap.suspend_play, ivOneBofan);
        } else if (3 == loading || 2 == loading) {
            ImageLoader2.loadImage(getActivity(), R.mipmap.play, ivOneBofan);
        }
    }

    @Override
    public int getLength() {
        // This count always uses the bracket substitution and keeps spaces, whatever the platform.
        // So "ab<1秒>" counts as 9 characters ("ab[p1000]").
        String textToSend = etHomeShuru.getText().toString().replace("<0.5秒>", "[p500]").replace("<1秒>", "[p1000]").replace("<2秒>", "[p2000]").replace("<3秒>", "[p3000]");
        return textToSend.length();
    }

    public void showPausePopup() {
        new XPopup.Builder(this.requireContext())
                .asCustom(new PausePopup(this.requireContext(),
                        this::insertText)).show();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns the platform code, not a title, for the presenter's use.
     */
    @Override
    public String getTitle() {
        return platform;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Fills the input only when the argument text is non-null and non-empty, and only on the
        // first run.
        String text = getArguments().getString("ss");
        if(text!=null&&!"".equals(getArguments().getString("ss"))) {
            if (!initialTextApplied) {
                initialTextApplied = true;
                etHomeShuru.setText(getArguments().getString("ss"));
            }
        }
        // A zero or negative free count blanks the label. Otherwise it shows "(" plus the count
        // plus the R.string.cishu text, so 5 shows "(5" followed by that text.
        if (UserPrefs.getFreeCount(getActivity())<=0){
            tvCishu.setText("");
        }else {
            tvCishu.setText("("+UserPrefs.getFreeCount(getActivity())+getResources().getString(R.string.cishu));
        }
        // Text of 300 characters or more counts as long, so 299 is short and 300 is long. This
        // flag chooses which default voices are seeded next, and it gates preview, speed, effects
        // and music.
        mPresenter.isLongText = etHomeShuru.getText().length() < 300 ? false : true;
        mPresenter.bindTextCounter(etHomeShuru, tvHomenum);
        if (mPresenter.isLongText) {
            hideLoading2();
        } else {
            showDialog();
        }
        // Runs after seeding so the list includes any default voices that were just saved.
        showLoading2();
        mPresenter.initTts2();
        mPresenter.setupPlayerCallback();

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Adjust-pan mode moves the window so the focused input stays visible above the soft
        // keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return inflater.inflate(R.layout.fragment_one, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Dagger builds the component from the app component and a OneModule bound to this view, then
     * injects mPresenter. Presenter calls depend on this running first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOneFragmentComponent
                .builder()
                .appComponent(appComponent)
                .oneModule(new OneModule(this))
                .build()
                .inject(this);

    }


    @Override
    public void showLoading() {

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
    public FragmentActivity getFragmentActivity() {
        return requireActivity();
    }

    /**
     * Handles three request codes: 1 is background music (RESULT_OK), 4 is the anchor picker
     * (result code 101), and 2 is a text sample (RESULT_OK).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            mPresenter.author = data.getStringExtra("musicename");
            mPresenter.title = data.getStringExtra("musicepath");
            mPresenter.hasPendingPlay = data.getBooleanExtra("islocalmusice", false);
            // Long-voice mode turns on exactly when a non-empty music path came back. An empty
            // path shows the R.string.textlong toast instead of the added-music message.
            mPresenter.isLongVoice = !"".equals(mPresenter.title);
            if (TextUtils.isEmpty(mPresenter.title)) {
                Toast.makeText(getActivity(), getResources().getString(R.string.textlong), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.yitianjia) + mPresenter.author, Toast.LENGTH_SHORT).show();
            }
        }
        // 选择主播页面返回的主播数据
        if (resultCode == 101 && requestCode == 4) {
            SelectAnchor.DataBean dataBean = (SelectAnchor.DataBean) data.getSerializableExtra("selectanchordata");
            int leixing = dataBean.getCategoryid();
            String id = dataBean.getId() + "";
            String demurl = dataBean.getDemourl();
            mPresenter.text = dataBean.getNickname();
            avatarUrl = dataBean.getImgurl();
            platform = dataBean.getPlat();
            // Voices on the "hs" platform are addressed by their code. Every other platform uses
            // the user name as the voice name.
            if ("hs".equals(platform)) {
                mPresenter.voiceName = dataBean.getCode();
            } else {
                mPresenter.voiceName = dataBean.getUname();
            }
            mPresenter.checkTextLength(etHomeShuru);
            // The shared list is reduced to just the new voice before saving, so only that row is
            // written. showLoading2 then reloads the full table, which puts the new voice in the
            // list.
            voices.clear();
            voices.add(new MoreZhuBo(mPresenter.text, mPresenter.voiceName, id, avatarUrl, platform, leixing, demurl));
            DbUtils.saveEntityList(MoreZhuBo.class, voices);
            showLoading2();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            etHomeShuru.setText(data.getStringExtra("textcasetext"));
        }
    }


    /**
     * Refreshes the free-count label each time the fragment is shown or hidden, since the count
     * can change while it is off screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (UserPrefs.getFreeCount(getActivity())<=0){
            tvCishu.setText("");
        }else {
            tvCishu.setText("("+UserPrefs.getFreeCount(getActivity())+getResources().getString(R.string.cishu));
        }
    }

    /**
     * Stops all audio when the screen leaves the foreground. It releases the TTS player if one
     * exists, resets the preview label, pauses PlayerManager, and sets the icon back to play
     * through setProgress(3).
     */
    @Override
    public void onPause() {

        super.onPause();
        if (TtsCaller.getInstance() != null) {
            TtsCaller.getInstance().playerRelease();
        }
        if (tvDianjishiting != null) {
            tvDianjishiting.setText(getActivity().getResources().getString(R.string.dianjishiting));
        }
        PlayerManager.getInstance().pause();
        int status = mPresenter.hasText;
        setProgress(3);


    }

    /**
     * Each branch handles one view and returns. The listed IDs have to match the branches below,
     * or a click does nothing.
     */
    @OnClick({R2.id.tv_charutingdun,R2.id.tv_qingchuwenben, R2.id.iv_one_bofan, R2.id.ll_yusu,
            R2.id.ll_beijingyy, R2.id.ll_wenbenanli, R2.id.ll_xiaoguoshezhi, R2.id.tv_dianjishiting, R2.id.tv_hechenpeiyin, R2.id.ll_wenxintishi, R2.id.ll_home_genduo})
    public void onViewClicked(@NonNull View view) {
        if (view.getId() == R.id.tv_charutingdun){
            if (mPresenter!=null){
                showPausePopup();
            }
            return;
        }

        if (view.getId() == R.id.tv_qingchuwenben) {
            etHomeShuru.setText("");
            // Clearing the text also stores the literal string "null" through setYouzi.
            UserPrefs.setYouzi(getActivity(),"null");
            return;
        }
        if (view.getId() == R.id.ll_beijingyy) {
            // Long text blocks background music with a toast. Short text needs storage permission
            // before the music picker opens with request code 1.
            if (mPresenter.isLongText) {
                Toast.makeText(getActivity(), getResources().getString(R.string.longtextbackmusic), Toast.LENGTH_SHORT).show();
                return;
            }
            PermissionUtils.requestPermissions(getActivity(), PermissionUtils.getStoragePermissions(),
                    "是否同意获取存储权限，需要存储权限存储文件，读取文件，用于接下来的处理。", this::openBackgroundMusic);
            return;
        }
        if (view.getId() == R.id.ll_wenbenanli){
            startActivityForResult(new Intent(getActivity(), TextCaseActivity.class),2);
            return;
        }
        // The play icon and the preview label share one path: tips popup first, then
        // tryStartDubbing.
        if (view.getId() == R.id.iv_one_bofan || view.getId() == R.id.tv_dianjishiting) {
            UserTipsPopup.show(requireContext(), this::tryStartDubbing);
            return;
        }
        // Speed and effect settings are refused for long text, in the same way as background
        // music.
        if (view.getId() == R.id.ll_yusu) {
            if (mPresenter.isLongText) {
                Toast.makeText(getActivity(), getResources().getString(R.string.longtextsetspeed), Toast.LENGTH_SHORT).show();
                return;
            }
            mPresenter.showSpeedSelector();
            return;
        }
        if (view.getId() == R.id.ll_wenxintishi) {
            showReminderPopup();
            return;
        }
        if (view.getId() == R.id.ll_xiaoguoshezhi) {
            if (mPresenter.isLongText) {
                Toast.makeText(getActivity(), getResources().getString(R.string.longtextinfortive), Toast.LENGTH_SHORT).show();
                return;
            }
            mPresenter.showVoiceParamsPopup();
            return;
        }
        // Opens the anchor picker with request code 4, which onActivityResult expects. The
        // "leixing" extra is "0" for long text and "1" otherwise.
        if (view.getId() == R.id.ll_home_genduo) {
            Intent intent = new Intent(getActivity(), SelectAnchorActivity.class);
            intent.putExtra("leixing",mPresenter.isLongText?"0":"1");
            intent.putExtra("dan","dan");
            startActivityForResult(intent, 4);
            return;
        }
        // Synthesis shows the tips popup first, then goes through validation and the
        // storage-permission request.
        if (view.getId() == R.id.tv_hechenpeiyin) {
            UserTipsPopup.show(this.requireContext(),this::requestStoragePermission);
            return;
        }
    }

    /**
     * Short-text version of hideLoading2. It seeds four category-1 voices when the table holds
     * fewer than four rows, and the first two have sample audio URLs.
     */
    @Override
    public void showDialog() {
        if (DbUtils.loadAll2(MoreZhuBo.class).size() < 4) {
            DbUtils.saveEntity(new MoreZhuBo("小云", "xiaoyun", "标准女声", "http://voices.example/peiyin/nv/1.png", "ali",1, "http://files.example/file/2021071520044063473.mp3"));
            DbUtils.saveEntity(new MoreZhuBo("小刚", "xiaogang", "标准男声", "http://voices.example/peiyin/nan/51.png", "ali",1, "http://files.example/file/2021071520014866664.mp3"));
            DbUtils.saveEntity(new MoreZhuBo("若兮", "ruoxi", "", "http://voices.example/peiyin/nv/2.png", "ali",1, ""));
            DbUtils.saveEntity(new MoreZhuBo("思琪", "siqi", "", "http://voices.example/peiyin/nv/3.png", "ali",1, ""));

        }
    }


    /**
     * The null check covers calls that come in while the preview label is not bound.
     */
    @Override
    public void showMessage3(String tv) {
        if (tvDianjishiting != null) {
            tvDianjishiting.setText(tv);
        }

    }


}
