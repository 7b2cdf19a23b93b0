/*
 * Builds one spoken-audio work from a list of text segments, each with its own voice, speed,
 * volume and pitch, and either previews it or hands it on for payment. The settings popup collects
 * one segment at a time and appends it to addList and a set of parallel lists. Preview and the
 * work-name dialog both go through ensureToken, which reuses a cached TTS token or fetches a new
 * one, and then synthesize the segments one after another with TtsCaller2, joining each new file
 * onto the previous result. The joined file is post-processed by FFmpeg, then played locally or
 * passed to OrderPaymentActivity. Fields such as audioPath, isAudition, outputName and the last*
 * snapshot are shared state that these asynchronous callbacks read and write.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.log.Logger;

import com.quadalio.ttslibrary.TtsCaller;
import com.quadalio.ttslibrary.TtsCaller2;
import com.quadalio.ttslibrary.callback.TtsCallBack;
import com.quadalio.ttslibrary.tx.TencentConstant;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.ExistenceChecker;
import com.velvovan.dubbingking.app.util.FfmpegCommandBuilder;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.app.util.ListStringUtils;
import com.velvovan.dubbingking.app.util.SignUtil;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.app.audio.PlayerManager;
import com.velvovan.dubbingking.app.k.network.RetrofitClient;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.contract.TtsTokenModel;
import com.velvovan.dubbingking.contract.VoiceTypeView;
import com.velvovan.dubbingking.mvp.model.api.IMediaPlayer;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.AliTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.BaseBean;
import com.velvovan.dubbingking.mvp.model.entity.MoreAdd;
import com.velvovan.dubbingking.mvp.model.entity.QueryNumBean;
import com.velvovan.dubbingking.mvp.model.entity.TencentData;
import com.velvovan.dubbingking.mvp.ui.activity.OrderPaymentActivity;
import com.velvovan.dubbingking.mvp.ui.adapter.MoreAddAdapter;
import com.velvovan.dubbingking.mvp.ui.popup.SpeedPopup;
import com.velvovan.dubbingking.mvp.ui.popup.VolumeSettingDialog;
import com.velvovan.dubbingking.mvp.ui.popup.WorkNamePopup;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;
import com.velvovan.dubbingking.mvp.ui.widget.LoadingDialog;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the multi-segment dubbing screen. The four collaborator fields below are released
 * in onDestroy along with any open dialogs.
 */
@FragmentScope
public class MorePresenter extends BasePresenter<TtsTokenModel, VoiceTypeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Pause length in seconds taken from the seekbar. A value of 0 makes onPauseClick show a
     * prompt instead of inserting a marker.
     */
    int pauseSeconds = 1;
    public String orderTitle = "";
    public String roleName = "";
    public String lang = "";
    List<String> sentenceList = new ArrayList<>();
    private String lastRoleName = "";
    int lastItemCount;
    /**
     * Chooses between FfmpegCommandBuilder.buildMixCmd and buildSilenceCmd in generateAudio, and
     * is also passed to OrderPaymentActivity.
     */
    public boolean isMixMode;
    public String imageUrl = "";
    /**
     * imageUrls, volumes, pitches, speeds, voiceNames, texts and displayNames are appended
     * together in onAddClick. Index i of each therefore describes the same segment as
     * addList.get(i), and runFfmpeg joins each list into one string.
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * Running results of concatenation: element i holds the audio of segments 0..i, so the last
     * element is the whole work.
     */
    List<String> segmentFiles = new ArrayList<>();
    public String remark;
    public String platform;
    public String voiceName = "";
    public String displayName = "";
    /**
     * Speed chosen in SpeedPopup. It is copied into each new segment and used for single-sentence
     * audition.
     */
    public int speed = 1;
    public ImageView playIcon;
    /**
     * Slider positions that are round-tripped through VolumeSettingDialog. pitchIndex is also
     * passed to the silence FFmpeg command.
     */
    private int voiceIndex = 1;
    private int speedIndex = 1;
    private int pitchIndex = 1;

    /**
     * Path of the last FFmpeg output. It is cleared when FFmpeg fails or a preview must
     * resynthesize, so an empty value means no reusable file.
     */
    String audioPath;
    /**
     * True for preview and false for the final export. It decides both the output path in
     * generateAudio and whether runFfmpeg plays the file or opens payment.
     */
    boolean isAudition;
    //语速
    private int speechRate = 1;
    //语调
    private int speechTone = 1;
    //音量
    private int volume = 1;
    /**
     * Starts at 500 while lastPitch starts at 1, so the first preview never matches the
     * cached-settings check.
     */
    private int pitch = 500;
    /**
     * Snapshot of the settings used by the previous preview. onPreviewClick compares against it to
     * decide whether audioPath can be replayed.
     */
    private int lastSpeechRate = 1;
    private int lastSpeechTone = 1;
    private int lastVolume = 1;
    private int lastPitch = 1;
    List<String> volumes = new ArrayList<>();
    List<String> pitches = new ArrayList<>();
    List<?> extras = new ArrayList<>();
    List<Integer> speeds = new ArrayList<>();
    List<String> voiceNames = new ArrayList<>();
    List<String> displayNames = new ArrayList<>();
    List<String> texts = new ArrayList<>();
    /**
     * Created on the first add; each MoreAdd holds the text and voice settings of one segment in
     * order.
     */
    public List<MoreAdd> addList;
    MoreAddAdapter adapter;

    CustomDialog popup;
    CustomDialog popupWindow;
    /**
     * The token is reused while still valid. expireTime is in epoch seconds and is persisted next
     * to it in UserPrefs.
     */
    String token = "";
    int expireTime;
    LoadingDialog loadingDialog;
    public TextView nameView;
    /**
     * Plays preview files. setupPlayer initializes it and maps its events onto the view.
     */
    PlayerManager mediaPlayer = new PlayerManager();
    /**
     * Work name entered in WorkNamePopup. It names the export file and is passed to
     * OrderPaymentActivity.
     */
    String outputName = "";
    public String note = "";

    public MorePresenter(TtsTokenModel model, VoiceTypeView rootView) {
        super(model, rootView);
    }

    /**
     * Shows a bottom dialog for composing one segment: a text box, a pause seekbar, the current
     * voice avatar and buttons for speed, audition and add. The activity window is dimmed to 0.8
     * while the dialog is open and restored when it is dismissed.
     */
    public void showSettingsPopup() {
        View v = CustomDialog.inflateView(mRootView.getActivity(), R.layout.more_add);
        popup = CustomDialog.builder().setContentView(v).setViewListener(view -> { }).setContext(mRootView.getActivity())
                .setGravity(Gravity.BOTTOM).setCancelable(false).setCanceledOnTouchOutside(false)
                .setStyle(R.style.CustomDialogStyle).build();
        popup.show(1.0f);
        ImageView cancel = (ImageView) v.findViewById(R.id.iv_cancel);
        ImageView speedBtn = (ImageView) v.findViewById(R.id.iv_setting);
        EditText end = (EditText) v.findViewById(R.id.et_end);
        SeekBar seekbar = (SeekBar) v.findViewById(R.id.seekBar);
        nameView = (TextView) v.findViewById(R.id.tvName);
        TextView pauseSeconds = (TextView) v.findViewById(R.id.tvPauseSeconds);
        TextView seconds = (TextView) v.findViewById(R.id.tv_seconds);
        TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
        WindowUtils.setWindowAlpha(mRootView.getActivity(), 0.8f);
        popup.setOnDismissListener(() -> restoreWindowAlpha());
        playIcon = (ImageView) v.findViewById(R.id.iv_play);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The local TextView named pauseSeconds shadows the field, so the field must be
                // written through MorePresenter.this.
                MorePresenter.this.pauseSeconds = progress;
                String str = mRootView.getActivity().getResources().getString(R.string.text_viewpoint_pause_setting);
                String content = "" + str + progress + "s";
                pauseSeconds.setText(content);
                seconds.setText("" + progress + "s");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        TextView audition = (TextView) v.findViewById(R.id.tv_audition);
        // Tapping the pause label inserts a pause marker at the cursor, using the current field
        // value.
        pauseSeconds.setOnClickListener(view -> onPauseClick(end, view));
        // The avatar and name are shown only once a voice has been picked, which is when imageUrl
        // is non-empty.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mRootView.getActivity()).load(imageUrl).into(playIcon);
            nameView.setText(displayName);
        }
        tv_add.setText(R.string.text_move_to_play);
        cancel.setOnClickListener(view -> onCancelClick(view));
        speedBtn.setOnClickListener(view -> onSpeedClick(view));
        playIcon.setOnClickListener(view -> onPlayerClick(view));
        tv_add.setOnClickListener(view -> onAddClick(end, view));
        audition.setOnClickListener(it -> onAuditionClick(end, audition, it));
    }

    /**
     * Requires non-empty text before it checks the voice selection, so with both missing the text
     * prompt is shown first.
     */
    private void onAuditionClick(EditText end, TextView audition, View it) {
        if (end.getText().length() <= 0) {
            Toast.makeText(mRootView.getActivity(), mRootView.getActivity().getResources().getString(R.string.toast_jyssr), Toast.LENGTH_SHORT).show();
            return;
        }
        // Both sides of the single | are always evaluated; the voice counts as unselected if the
        // image, the voice name or the display name is empty.
        if ("".equals(imageUrl) || ("".equals(voiceName) | "".equals(displayName))) {
            Toast.makeText(mRootView.getActivity(), mRootView.getActivity().getResources().getString(R.string.toast_xxjycssr), Toast.LENGTH_SHORT).show();
            return;
        }
        auditionSentence(end.getText().toString(), audition);
    }

    /**
     * Releases the TTS player before closing, so an audition in progress does not keep playing
     * after the dialog is gone.
     */
    private void onCancelClick(View view) {
        TtsCaller2.getInstance().playerRelease();
        popup.dismiss();
    }

    private void onSpeedClick(View view) {
        showSpeedDialog();
    }

    /**
     * Tapping the avatar stops TTS playback and asks the view to show its empty state.
     */
    private void onPlayerClick(View view) {
        TtsCaller2.getInstance().playerRelease();
        mRootView.showEmpty();
    }

    /**
     * Checks the voice before the text, the reverse of onAuditionClick. When both pass, the
     * segment is recorded in addList and in every parallel list, the list view is rebound and the
     * dialog closes.
     */
    private void onAddClick(EditText end, View view) {
        if ("".equals(imageUrl) || ("".equals(voiceName) | "".equals(displayName))) {
            Toast.makeText(mRootView.getActivity(), application.getString(R.string.toast_xxjycssr), Toast.LENGTH_SHORT).show();
            return;
        }
        if (end.getText().length() <= 0) {
            Toast.makeText(mRootView.getActivity(), application.getString(R.string.toast_jyssr), Toast.LENGTH_SHORT).show();
            return;
        }
        // addList stays null until the first segment is added.
        if (addList == null) {
            addList = new ArrayList<>();
        }
        imageUrls.add(imageUrl);
        volumes.add("" + volume);
        pitches.add("" + pitch);
        speeds.add(speed);
        voiceNames.add(voiceName);
        texts.add(end.getText().toString());
        displayNames.add(displayName);
        addList.add(new MoreAdd(imageUrl, end.getText().toString(), voiceName, displayName, volume, pitch, speed, platform));
        // A new adapter and layout manager are set on every add rather than notifying an existing
        // adapter.
        adapter = new MoreAddAdapter(mRootView.getActivity(), addList);
        mRootView.getListView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.VERTICAL, false));
        mRootView.getListView().setAdapter(adapter);
        end.setText("");

        popup.dismiss();
    }

    /**
     * 总字符串生成最终的音频
     *
     * @param newPath
     */
    private void generateAudio(String newPath) {
        // Joins the text of all segments without separators. For example, "Hi" and "there" become
        // "Hithere", which is then submitted.
        StringBuilder sb = new StringBuilder();
        for (MoreAdd moreAdd : addList) {
            sb.append(moreAdd.getText());
        }
        submitText2(sb.toString());
        //试听时使用试听文件路径，否则按作品名生成文件路径
        audioPath = isAudition ? FileNameUtil.getAuditionPath(mRootView.getActivity()) : FileNameUtil.getSegmentPath(mRootView.getActivity(), outputName, 0);
        // Mix mode passes roleName, speechTone and speechRate to FFmpeg; otherwise only volume and
        // pitchIndex are used. In both cases newPath is the input and audioPath is the output.
        if (isMixMode) {
            runFfmpeg(FfmpegCommandBuilder.buildMixCmd(newPath, roleName, audioPath, volume, speechTone, speechRate), outputName);
        } else {
            runFfmpeg(FfmpegCommandBuilder.buildSilenceCmd(newPath, audioPath, volume, pitchIndex), outputName);
        }
    }

    /**
     * Posts the text with the app name, signed by RetrofitClient.signer, and ignores the
     * response.
     */
    public void submitText2(String text) {
        // The request body is built from two fields, the text and the app name, by
        // RetrofitClient.signer. Both callbacks are empty, so this call has no visible effect on
        // the screen.
        Map<String, String> map = new HashMap<>();
        map.put("text", text);
        map.put("appname", AppUtils.getAppName());
        RetrofitClient.createService(FunctionService.class, "http://api.service.example:8055/")
                .submitText(RetrofitClient.signer.buildRequestBody(map)).compose(RxTransformers.applyLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Runs the FFmpeg command asynchronously and handles the return code in the callback. The
     * outputName parameter shadows the field, and the payment launch reads the field itself.
     */
    private void runFfmpeg(String[] command, String outputName) {
        FFmpeg.executeAsync(command, new ExecuteCallback() {
            @Override
            public void apply(long executionId, int returnCode) {
                dismissLoading();
                // Creates the cache directory under the base directory whatever the return code
                // is.
                String rootDir = FileNameUtil.getBaseDir(mRootView.getActivity()) + File.separator + "cache" + File.separator;
                ExistenceChecker.makeDirs(rootDir);
                // Clearing audioPath on failure makes the next onPreviewClick resynthesize instead
                // of replaying a missing file.
                if (returnCode != Config.RETURN_CODE_SUCCESS) {
                    audioPath = "";
                }
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    if (isAudition) {
                        mediaPlayer.play(audioPath);
                    } else {
                        // Passes every parallel list as a joined string, together with the work
                        // name and mode, so the next screen receives the settings of each segment.
                        OrderPaymentActivity.launch(mRootView.getActivity(), audioPath, true, isMixMode, orderTitle, roleName,
                                ListStringUtils.listToString(voiceNames), ListStringUtils.listToString(displayNames),
                                ListStringUtils.listToString(texts), false, ListStringUtils.listToString(imageUrls),
                                MorePresenter.this.outputName, ListStringUtils.listToString(speeds),
                                ListStringUtils.listToString(volumes), ListStringUtils.listToString(pitches), null);
                    }
                } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                    ToastUtils.showToastCenter(mRootView.getActivity().getResources().getString(R.string.toast_gpl));
                } else {
                    ToastUtils.showToastCenter(mRootView.getActivity().getResources().getString(R.string.toast_hcsb));
                }
            }
        });
    }

    /**
     * Reads the pauseSeconds field. For example, with the seekbar at 2 it inserts "<2" followed by
     * the R.string.text_ms_unit resource text.
     */
    private void onPauseClick(EditText end, View view) {
        if (pauseSeconds == 0) {
            ToastUtils.showToastCenter(mRootView.getActivity().getResources().getString(R.string.need_select_pause));
        } else {
            insertText(end, "<" + pauseSeconds + mRootView.getActivity().getResources().getString(R.string.text_ms_unit));
        }
    }

    private void restoreWindowAlpha() {
        WindowUtils.setWindowAlpha(mRootView.getActivity(), 1.0f);
    }

    /**
     * 在输入框的光标位置插入文本
     */
    public void insertText(EditText editText, String text) {
        // Example: with the text "ab" and the cursor at 1, the result is "a" + text + "b". A
        // cursor at 2 (the end) or at -1 (none) falls to append, which also puts the text at the
        // end.
        int index = editText.getSelectionStart();
        Editable editable = editText.getText();
        // index不在正确范围内
        if (index < 0 || index >= editable.length()) {
            editable.append(text);
        } else {
            editable.insert(index, text);
        }
    }

    /**
     * Nulls the collaborators, closes both dialogs if they exist and empties addList. The parallel
     * lists and segmentFiles are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
        if (popup != null) {
            popup.dismiss();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (addList != null) {
            addList.clear();
        }
    }

    /**
     * Posts the dismissal to the UI thread so any caller thread can use it, including FFmpeg, TTS
     * and network callbacks.
     */
    public void dismissLoading() {
        mRootView.getActivity().runOnUiThread(() -> dismissLoadingDialog());
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Previews the whole list. If the item count, role, rate, tone, volume and pitch all equal the
     * previous preview and audioPath is set, the existing file is replayed; otherwise playback is
     * reset, loading is shown and synthesis restarts from segment 0 after the token and quota
     * checks.
     */
    public void onPreviewClick() {
        isAudition = true;
        Log.e(TAG, "audition: " + lastItemCount + "___" + addList.size() + "\n" + !lastRoleName.equals(roleName)
                + "\n" + (lastSpeechRate != speechRate) + "\n" + (lastVolume != volume));
        if (lastItemCount == addList.size() && lastRoleName.equals(roleName) && !TextUtils.isEmpty(audioPath)
                && lastSpeechRate == speechRate && lastSpeechTone == speechTone && lastVolume == volume && lastPitch == pitch) {
            mediaPlayer.play(audioPath);
        } else {
            mediaPlayer.pause();
            mediaPlayer.setUrl("");
            audioPath = "";
            showLoading();
            ensureToken(() -> startPlayback());
        }

        // The snapshot is updated on both branches, so the next preview compares against this
        // call's settings even if synthesis later fails.
        lastSpeechRate = speechRate;
        lastSpeechTone = speechTone;
        lastVolume = volume;
        lastPitch = pitch;
        lastItemCount = addList.size();
        lastRoleName = roleName;
    }

    /**
     * The quota check runs only after ensureToken has set a token.
     */
    private void startPlayback() {
        checkQuota(() -> synthesizeFrom(0));
    }

    /**
     * Single-sentence audition of the dialog's text: token first, then quota, then playback.
     */
    public void auditionSentence(String text2, TextView audition) {
        ensureToken(() -> auditionText(text2, audition));
    }

    private void auditionText(String text, TextView audition) {
        //校验配额额度
        checkQuota(() -> playAudition(text, audition));
    }

    /**
     * Uses the presenter's current voice fields rather than those of any list item, because the
     * sentence has not been added yet.
     */
    private void playAudition(String text, TextView audition) {
        TtsCaller2.getInstance().setSelectVoice(voiceName, platform, "");
        TtsCaller2.getInstance().setSpeed(speed);
        TtsCaller2.getInstance().setPitch(pitch);
        TtsCaller2.getInstance().setVolume(volume);
        TtsCaller2.getInstance().setToken(token);

        TtsCaller2.getInstance().audition(mRootView.formatText(text, platform));
        // The callback relabels the audition button for each player state. When playback ends, the
        // formatted text is submitted through submitText2.
        TtsCaller2.getInstance().setCallBack(new TtsCallBack() {
            @Override
            public void error(String message) {
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
            }

            //试听结束
            @Override
            public void end() {
                audition.setText("点击试听");
                submitText2(mRootView.formatText(text, platform));
            }

            @Override
            public void pause() {
                audition.setText("继续试听");
            }

            @Override
            public void start() {
                audition.setText("试听中");
            }

            @Override
            public void load() {
                audition.setText("正在加载中");
            }

            @Override
            public void startMake() {
            }

            @Override
            public void endMake() {
            }
        });
    }

    /**
     * Prefers the token stored in UserPrefs over the in-memory one, then compares the current time
     * with expireTime.
     */
    private boolean isTokenValid() {
        if (!TextUtils.isEmpty(UserPrefs.getAliToken(mRootView.getActivity()))) {
            token = UserPrefs.getAliToken(mRootView.getActivity());
            expireTime = UserPrefs.getAliTokenTime(mRootView.getActivity());
        }
        if (!TextUtils.isEmpty(token)) {
            // expireTime is in seconds, so it is scaled to milliseconds. For example, 100 becomes
            // 100000 ms after the epoch, and the token is valid only while the current time is
            // before that.
            Date date1 = new Date(Long.parseLong("" + expireTime) * 1000L);
            // 当前时间早于过期时间则token有效
            return new Date(System.currentTimeMillis()).before(date1);
        }
        return false;
    }

    /**
     * Runs the task at once with a valid token. Otherwise it fetches credentials and then a new
     * token in one chain, and runs the task only when the response contains a token.
     */
    public void ensureToken(Runnable runnable) {
        if (isTokenValid()) {
            TtsCaller2.getInstance().setToken(token);
            runnable.run();
            return;
        }
        // The request signature is computed from the timestamp followed by a fixed suffix, and the
        // same timestamp is sent along with it.
        long timestamp = System.currentTimeMillis();
        String sign = SignUtil.sign(timestamp + "YOUR_SIGN_SALT");
        mModel.getTencantData().flatMap(new Function<TencentData, ObservableSource<AliTtsResp>>() {
            @Override
            public ObservableSource<AliTtsResp> apply(TencentData data) throws Exception {
                // Stores the returned credentials in the library's static constants before
                // requesting the token, so later TtsCaller2 calls can use them.
                TencentConstant.Tencent_Appid = data.getTencent_Appid();
                TencentConstant.Tencent_SecretId = data.getTencent_SecretId();
                TencentConstant.Tencent_SecretKey = data.getTencent_SecretKey();
                return mModel.getAccTokenBean("" + timestamp, sign);
            }
        }).compose(RxTransformers.applyLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<AliTtsResp>(errorHandler) {
            @Override
            public void onNext(AliTtsResp response) {
                if (response != null) {
                    // A response without a token stops the flow with a prompt and hides the
                    // loading dialog; a null response does nothing at all.
                    if (mRootView != null && response.getToken() == null) {
                        ToastUtils.showToastCenter(mRootView.getActivity().getResources().getString(R.string.toast_fwqkxmcscssjpzzsj));
                        dismissLoading();
                        return;
                    }
                    AliTtsResp.TokenBean tokenBean = response.getToken();
                    expireTime = tokenBean.getExpireTime();
                    token = tokenBean.getId();
                    // Persists the token so isTokenValid can reuse it on later calls and after
                    // restarts.
                    UserPrefs.setAliTokenTime(mRootView.getActivity(), expireTime);
                    UserPrefs.setAliToken(mRootView.getActivity(), token);
                    // 设置此次语音合成的token
                    TtsCaller2.getInstance().setToken(token);
                    runnable.run();
                }
            }

            // Hides the loading dialog on failure, because the task that would normally hide it
            // never runs.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoading();
            }
        });
    }

    /**
     * 查询今日剩余次数，有剩余时执行任务，否则提示已达上限
     */
    public void checkQuota(Runnable runnable) {
        Map<String, String> map = new HashMap<>();
        map.put("appname", AppUtils.getAppName());
        RetrofitClient.createService(FunctionService.class, "http://api.service.example:8055/")
                .queryNum(RetrofitClient.signer.buildRequestBody(map)).compose(RxTransformers.applyLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryNumBean>(errorHandler) {
                    @Override
                    public void onNext(QueryNumBean t) {
                        // Example: a notUsedNumber of 3 runs the task, while 0 hides the loading
                        // dialog and shows the daily-limit message.
                        if (t.getData().getNotUsedNumber() > 0) {
                            runnable.run();
                        } else {
                            dismissLoading();
                            ToastUtils.showToastCenter("今日文字转语音功能已达到使用上限，请明天再使用");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissLoading();
                    }
                });
    }

    /**
     * Export entry point used after the work name is confirmed; it starts synthesis at the first
     * segment.
     */
    private void startFromBeginning() {
        synthesizeFrom(0);
    }

    /**
     * Must run before preview playback so that player events update the view. Completion and stop
     * both show tab 3, and play shows tab 1.
     */
    public void setupPlayer() {
        mediaPlayer.init();
        mediaPlayer.setListener(new IMediaPlayer() {
            @Override
            public void onError(String message) {
                Log.e(TAG, "MediaPlayer onError: " + message + "__" + audioPath);
            }

            @Override
            public void loading() {
                mRootView.showMessage2(application.getString(R.string.notice_loading));
            }

            @Override
            public void onCompletion() {
                mRootView.showMessage2(application.getString(R.string.completion_tip));
                mRootView.showTab(3);
            }

            @Override
            public void onPlay() {
                mRootView.showTab(1);
                mRootView.showMessage2(application.getString(R.string.play_in));
            }

            @Override
            public void onStop() {
                mRootView.showMessage2(application.getString(R.string.completion_tip));
                mRootView.showTab(3);
            }
        });
    }

    private void synthesizeFrom(int index) {
        synthesizeSegment(index);
    }

    /**
     * Synthesizes segment index into a new temporary mp3 with that segment's own voice, platform,
     * volume, pitch and speed. The next segment is started only from endMake, so segments are
     * processed strictly in order.
     */
    private void synthesizeSegment(int index) {
        // A blank segment text stops the whole chain and hides the loading dialog.
        if (!checkTextValid(addList.get(index).getText())) {
            dismissLoading();
            return;
        }
        TtsCaller2.getInstance().setSelectVoice(addList.get(index).getVoice(), addList.get(index).getPlat(), "");
        TtsCaller2.getInstance().setVolume(addList.get(index).getVolum());
        TtsCaller2.getInstance().setPitch(addList.get(index).getTone());
        TtsCaller2.getInstance().setSpeed(addList.get(index).getSpeed());
        TtsCaller2.getInstance().setToken(token);
        String tempFile = FileNameUtil.newCacheFilePath(mRootView.getActivity(), "mp3");
        TtsCaller2.getInstance().setSaveFile(tempFile);

        TtsCaller2.getInstance().synthesis(mRootView.formatText(addList.get(index).getText(), addList.get(index).getPlat()));
        TtsCaller2.getInstance().setCallBack(new TtsCallBack() {
            @Override
            public void error(String message) {
                Logger.log(">>>error");
                dismissLoading();
            }

            @Override
            public void end() {
                Logger.log(">>>end");
            }

            @Override
            public void pause() {
                Logger.log(">>>pause");
            }

            @Override
            public void start() {
                Logger.log(">>>start");
            }

            @Override
            public void load() {
                Logger.log(">>>load");
            }

            @Override
            public void startMake() {
                Logger.log(">>>startMake");
            }

            // Example with three segments A, B and C: index 0 clears the list and stores tA; index
            // 1 joins tA and tB into n1; index 2 joins n1 and tC into n2. The list then ends with
            // n2, which contains all three.
            @Override
            public void endMake() {
                if (index == 0) {
                    if (segmentFiles != null) {
                        segmentFiles.clear();
                    }
                }
                // Each join reads the previous running result at index - 1, which is why segment 0
                // must clear the list first.
                if (index >= 1) {
                    String newFileName = FileNameUtil.newCacheFilePath(mRootView.getActivity(), "mp3");
                    FfmpegCommandBuilder.concatAudio(segmentFiles.get(index - 1), tempFile, newFileName);
                    segmentFiles.add(newFileName);
                } else {
                    segmentFiles.add(tempFile);
                }
                // 检查是否还有下一个任务
                if (index < addList.size() - 1) {
                    // Recurses to the next segment; after the last one, the final FFmpeg step is
                    // posted to the UI thread.
                    synthesizeFrom(index + 1); // 递归调用，合成下一个文本块
                } else {
                    mRootView.getActivity().runOnUiThread(() -> generateLast());
                }
            }

            // Feeds the last running result, which holds the whole concatenated audio, into
            // generateAudio.
            private void generateLast() {
                generateAudio(segmentFiles.get(segmentFiles.size() - 1));
            }
        });
    }

    /**
     * Fails with a toast only for blank text; any non-blank text returns true.
     */
    public boolean checkTextValid(String text) {
        if (AppUtils.isBlank(text)) {
            ToastUtils.showToast(mRootView.getActivity().getResources().getString(R.string.notice_yysrbnwk));
            return false;
        }
        //默认格式化处理
        text.replaceAll("<0.5秒>", "[p500]").replaceAll("<1秒>", "[p1000]").replaceAll("<2秒>", "[p2000]");
        //处理为空的停顿转换
        text.replaceAll("<0.5秒>", "").replaceAll("<1秒>", "").replaceAll("<2秒>", "");
        return true;
    }

    /**
     * Pauses preview playback without releasing the player.
     */
    public void stopPlayback() {
        mediaPlayer.pause();
    }

    /**
     * Opens the dialog with the seven current values and copies all seven back whenever the user
     * changes one.
     */
    public void showAudioSettings() {
        VolumeSettingDialog volumeDialog = new VolumeSettingDialog(mRootView.getActivity());

        // 设置参数变化监听器
        volumeDialog.setListener(new VolumeSettingDialog.OnVolumeChangeListener() {
            @Override
            public void onVolumeChanged(int voiceIndex, int speedIndex, int pitchIndex, int speechRate, int speechTone, int volume, int pitch) {
                MorePresenter.this.voiceIndex = voiceIndex;
                MorePresenter.this.speedIndex = speedIndex;
                MorePresenter.this.pitchIndex = pitchIndex;
                MorePresenter.this.speechRate = speechRate;
                MorePresenter.this.speechTone = speechTone;
                MorePresenter.this.volume = volume;
                MorePresenter.this.pitch = pitch;
            }
        });

        // 设置初始值
        volumeDialog.setInitialValues(voiceIndex, speedIndex, pitchIndex, speechRate, speechTone, volume, pitch);

        volumeDialog.show();
    }

    /**
     * Asks for the work name. Confirming starts the export path with isAudition set to false.
     */
    public void showWorkNameDialog() {
        new XPopup.Builder(mRootView.getActivity())
                .asCustom(new WorkNamePopup(mRootView.getActivity(), it -> onWorkNameConfirmed(it), true)).show();
    }

    /**
     * Sets outputName before synthesis starts, because generateAudio and runFfmpeg read it when
     * synthesis finishes.
     */
    private void onWorkNameConfirmed(String outputName) {
        this.outputName = outputName;
        isAudition = false;
        ensureToken(() -> startFromBeginning());
    }

    /**
     * Creates the dialog once and then reuses it. A call while the dialog is already showing does
     * nothing.
     */
    public void showLoading() {
        LoadingDialog dialog;
        if (mRootView != null && loadingDialog == null) {
            dialog = new LoadingDialog(mRootView.getActivity());
            loadingDialog = dialog;
        } else {
            if (loadingDialog.isShowing()) {
                return;
            }
            dialog = loadingDialog;
        }
        dialog.show();
    }

    /**
     * SpeedPopup opens at the current speed, and the selection only replaces the speed field.
     */
    public void showSpeedDialog() {
        new XPopup.Builder(mRootView.getActivity())
                .asCustom(new SpeedPopup(mRootView.getActivity(), speed, it -> onSpeedSelected(it))).show();
    }

    /**
     * The new speed applies to segments added later and to the next audition, not to segments
     * already in addList.
     */
    private void onSpeedSelected(Integer choseSpeed) {
        speed = choseSpeed;
    }
}
