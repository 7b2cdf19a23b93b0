/*
 * Turns text typed into the dubbing screen into speech and then into a finished audio file. A run
 * goes through the sign-in token check (`ensureTokenThen`), then the daily quota check
 * (`checkQuota`), then the `TtsCaller` engine; the engine's callbacks report progress back here.
 * Once the engine has made its file, `endMake` sends the text to the server and runs FFmpeg to add
 * background music or silence. The result is either played or handed to the payment screen. The
 * voice, speed, volume and pitch fields are filled in by the popups. They reach the engine only
 * through `setTtsParameters`, which runs at the start of every synthesis or audition.
 */
package com.velvovan.dubbingking.mvp.presenter;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.quadalio.ttslibrary.TtsCaller;
import com.quadalio.ttslibrary.callback.TtsCallBack;
import com.quadalio.ttslibrary.tx.TencentConstant;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.audio.PlayerManager;
import com.velvovan.dubbingking.app.k.network.RetrofitClient;
import com.velvovan.dubbingking.app.k.network.RxTransformers;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.FfmpegCommandBuilder;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.app.util.SignUtil;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.DubbingView;
import com.velvovan.dubbingking.contract.TtsTokenModel;
import com.velvovan.dubbingking.greendao.classgreendao.MoreZhuBo;
import com.velvovan.dubbingking.mvp.model.api.IMediaPlayer;
import com.velvovan.dubbingking.mvp.model.api.service.FunctionService;
import com.velvovan.dubbingking.mvp.model.entity.AliTtsResp;
import com.velvovan.dubbingking.mvp.model.entity.BaseBean;
import com.velvovan.dubbingking.mvp.model.entity.PayAudioEvent;
import com.velvovan.dubbingking.mvp.model.entity.QueryNumBean;
import com.velvovan.dubbingking.mvp.model.entity.TencentData;
import com.velvovan.dubbingking.mvp.ui.activity.OrderPaymentActivity;
import com.velvovan.dubbingking.mvp.ui.popup.SpeedPopup;
import com.velvovan.dubbingking.mvp.ui.popup.VolumeSettingDialog;
import com.velvovan.dubbingking.mvp.ui.popup.WorkNamePopup;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;
import com.velvovan.dubbingking.mvp.ui.widget.LoadingDialog;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class OnePresenter extends BasePresenter<TtsTokenModel, DubbingView>{
    /**
     * Set to null in `onDestroy`. Its subscribers pass errors to it through their `super.onError`
     * calls.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    CustomDialog tertiaryPopup, secondaryPopup, confirmPopup;
    String workName;
    /**
     * Expiry of the cached token in seconds. `isDefaultTokenInvalid` multiplies it by 1000 to
     * compare it with the clock in milliseconds.
     */
    public int tokenExpireTime;
    /**
     * Mixing and voice settings written by `showVoiceParamsPopup`. Pitch starts at 500 while the
     * rest start at 1, so before any popup the pitch differs from its last-used snapshot.
     */
    public int bgMusicStart = 1, bgMusicEnd = 1, bgMusicVolume = 1, bgMusicFade = 1, voiceDelay = 1, volume = 1, pitch = 500;
    /**
     * Values used by the previous audition. `startAudition` compares them with the current
     * settings to decide whether the cached output can be replayed.
     */
    private int lastBgMusicFade = 1, lastVoiceDelay = 1, lastVolume = 1, lastPitch = 1, lastSpeed = 1, lastBgMusicVolume = 1;
    public String voiceName = "", text = "", lastText = "", lastVoiceName = "", lastWorkName = "";
    public int speed = 1;
    /**
     * `useWorkName` picks what `executeFfmpeg` does with a finished file: open the payment screen,
     * or play it locally.
     */
    public boolean isLongVoice, useWorkName, hasPendingPlay;
    public String author = "", title = "", token = "";
    /**
     * 1 when the editor holds any text, 0 when it is empty. Set by the text watcher.
     */
    public int hasText = 0;
    /**
     * True while the editor is in long-text mode. Used as a latch so that each length check reacts
     * once per crossing of `maxLength`, not on every keystroke.
     */
    public boolean isLongText = false;
    /**
     * Character limit for short text. The text watcher sets it to 300 for the "ali" title and 150
     * for the "tx" title.
     */
    int maxLength = 300;
    public String cachedText = "";
    /**
     * Path of the last FFmpeg output. Written by `addBgMusic`, read when FFmpeg finishes and by
     * the replay check in `startAudition`.
     */
    String outputPath;


    /**
     * Runs the given task once the engine has a usable token. A cached, unexpired token is applied
     * at once; otherwise a fresh token is fetched first. If the fetch fails or returns no token,
     * the task is not run and the loading dialog is closed.
     */
    public void ensureTokenThen(final Runnable runnable) {
        // True here means the stored token has not expired yet, so it is reused without a network
        // call.
        if (isDefaultTokenInvalid()) {
            TtsCaller.getInstance().setToken(token);
            runnable.run();
            return;
        }
        final long timestamp = System.currentTimeMillis();
        // The same millisecond timestamp is signed together with a fixed suffix and then sent
        // alongside the signature in the token request.
        final String signature = SignUtil.sign(timestamp + "YOUR_SIGN_SALT");
        // Two chained requests: the first returns credentials, and only after it succeeds is the
        // access-token request made.
        mModel.getTencantData().flatMap(new Function<TencentData, ObservableSource<AliTtsResp>>() {
            @Override
            public ObservableSource<AliTtsResp> apply(@io.reactivex.annotations.NonNull TencentData tencentData) throws Exception {
                // These are static fields shared by the whole process. They are overwritten before
                // the token request, so any later engine call sees the new credentials.
                TencentConstant.Tencent_Appid = tencentData.getTencent_Appid();
                TencentConstant.Tencent_SecretId = tencentData.getTencent_SecretId();
                TencentConstant.Tencent_SecretKey = tencentData.getTencent_SecretKey();
                return mModel.getAccTokenBean(timestamp + "", signature);
            }
        }).compose(RxTransformers.bindLifecycle(mRootView)).subscribe(new
                                                                         ErrorHandleSubscriber<AliTtsResp>(errorHandler) {
                                                                             @Override
                                                                             public void onNext(AliTtsResp aliTtsResp) {
                                                                                 if (aliTtsResp != null) {
                                                                                     // A reply without a token is reported to the user
                                                                                     // and ends the chain here, so the task is never run.
                                                                                     if (mRootView != null && aliTtsResp.getToken() == null) {
                                                                                         ToastUtils.showToastCenter(mRootView.getActivity().getResources().getString(R.string.server_token_is_abnormal));
                                                                                         dismissLoadingOnUi();
                                                                                         return;
                                                                                     }
                                                                                     AliTtsResp.TokenBean tokenBean = aliTtsResp.getToken();
                                                                                     // The token and its expiry are saved to preferences,
                                                                                     // so `isDefaultTokenInvalid` can reuse them on a
                                                                                     // later call without the network.
                                                                                     tokenExpireTime = tokenBean.getExpireTime();
                                                                                     token = tokenBean.getId();
                                                                                     UserPrefs.setAliTokenTime(mRootView.getActivity(), tokenExpireTime);
                                                                                     UserPrefs.setAliToken(mRootView.getActivity(), token);
                                                                                     TtsCaller.getInstance().setToken(token);
                                                                                     // Runs on the subscriber's callback, after the token
                                                                                     // has been handed to the engine.
                                                                                     runnable.run();
                                                                                 }
                                                                             }

                                                                             @Override
                                                                             public void onError(Throwable t) {
                                                                                 // `super.onError` passes the error to the shared
                                                                                 // handler; the view is then reset to the ready
                                                                                 // message.
                                                                                 super.onError(t);
                                                                                 if (mRootView != null) {
                                                                                     mRootView.showMessage3(application.getString(R.string.prepared));
                                                                                     dismissLoadingOnUi();
                                                                                 }
                                                                             }
                                                                         });
    }

    /**
     * Loads any saved token into the fields, then returns true only if a token exists and its
     * expiry is later than now. For example, a saved expiry of 1000 becomes a date 1,000,000 ms
     * after the epoch, which is long past, so the result is false. It returns false when no token
     * has been saved.
     */
    private boolean isDefaultTokenInvalid() {
        if (!TextUtils.isEmpty(UserPrefs.getAliToken(mRootView.getActivity()))) {
            token = UserPrefs.getAliToken(mRootView.getActivity());
            tokenExpireTime = UserPrefs.getAliTokenTime(mRootView.getActivity());
        }
        if (!TextUtils.isEmpty(token)) {
            Date expireTime = new Date(Long.parseLong(tokenExpireTime + "") * 1000);
            Date now = new Date(System.currentTimeMillis());
            // `now.before(expireTime)` is true while the token is still valid, despite the
            // method's name.
            boolean after = now.before(expireTime);
            Log.e(TAG, "reloadToken: " + after + "__expiretime_" + tokenExpireTime);
            return after;
        } else {
            return false;
        }
    }

    /**
     * Runs FFmpeg in the background. The loading dialog is closed in every outcome, before the
     * return code is checked.
     */
    private void executeFfmpeg(String[] command) {
        FFmpeg.executeAsync(command, new ExecuteCallback() {
            @Override
            public void apply(long executionId, int returnCode) {
                dismissLoadingOnUi();
                // 0: success, 255: cancelled
                if (returnCode == 0) {
                    // With a work name, the result goes to the payment screen as a finished file;
                    // without one, it is played straight away.
                    if (useWorkName) {
                        OrderPaymentActivity.launch(mRootView.getActivity(), outputPath, false, isLongVoice, author, title, voiceName, text, mRootView.getContent(), false, mRootView.getFileName(), workName, speed + "", volume + "", pitch + "", null);
                    } else {
                        PlayerManager.getInstance().play(outputPath);
                    }
                } else if (returnCode == 255) {
                    ToastUtils.showToastCenter(application.getString(R.string.dubbing_cancel));
                } else {
                    ToastUtils.showToastCenter(application.getString(R.string.dubbing_failure));
                }
            }
        });
    }

    /**
     * Plays the editor's current text through the engine without saving a file.
     */
    private void playAudition() {
        TtsCaller.getInstance().audition(mRootView.getContent());
    }

    /**
     * Checks the quota before the audition, so a user with no uses left hears nothing.
     */
    private void auditionWithToken() {
        checkQuota(() -> playAudition());
    }

    /**
     * Asks the engine to write the current text to its save file. Once it is done, `endMake` runs
     * and goes on to `addBgMusic`.
     */
    private void synthesizeText() {
        checkQuota(new Runnable() {
            @Override
            public void run() {
                TtsCaller.getInstance().synthesis(mRootView.getContent());
            }
        });
    }

    /**
     * Asks the server how many text-to-speech uses are left today and runs the task only if more
     * than zero remain. For example, a reply with 0 unused closes the loading dialog and shows a
     * limit message instead. On a network error only the dialog is closed.
     */
    public void checkQuota(final Runnable runnable) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appname", AppUtils.getAppName());
        // A new service instance is created on every call, using the same base URL as
        // `reportText`.
        FunctionService functionService = RetrofitClient.createService(FunctionService.class, "http://api.tts-service.example:8055/");
        functionService.queryNum(RetrofitClient.signer.buildRequestBody(paramsMap)).compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryNumBean>(errorHandler) {
                    @Override
                    public void onNext(QueryNumBean value) {
                        // Despite the local name, this is the count of unused calls; any positive
                        // value allows the run.
                        int usedNumber = value.getData().getNotUsedNumber();
                        if (usedNumber > 0) {
                            runnable.run();
                        } else {
                            dismissLoadingOnUi();
                            ToastUtils.showToastCenter("今日文字转语音功能已达到使用上限，请明天再使用");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissLoadingOnUi();
                    }
                });
    }

    /**
     * Post-processes the engine's raw file into `outputPath`, chosen from the work name or the
     * background-music path. It then starts FFmpeg with one of two command shapes.
     */
    private void addBgMusic() {
        String rawPath = TtsCaller.getInstance().getSaveFile();
        outputPath = useWorkName ? FileNameUtil.getFilePath(workName) : FileNameUtil.getBgMusicPath(mRootView.getActivity());
        Log.e(TAG, "addBgMusic: " + rawPath + "___\n" + outputPath);
        // If the engine has not saved a file, nothing is run and the loading dialog stays open.
        if (rawPath == null) {
            return;
        }
        // Long voice uses the mixing command, which is given the `title` field, the voice delay
        // and the fade. Short voice uses the silence command, which is given the background-music
        // volume.
        if (isLongVoice) {
            String[] command = FfmpegCommandBuilder.buildMixCmd(rawPath, title, outputPath, volume, voiceDelay, bgMusicFade);
            executeFfmpeg(command);
        } else {
            String[] command = FfmpegCommandBuilder.buildSilenceCmd(rawPath, outputPath, volume, bgMusicVolume);
            executeFfmpeg(command);
        }
    }

    /**
     * Stores the name typed in the popup and starts a full synthesis with it.
     */
    private void setWorkName(String workName) {
        this.workName = workName;
        synthesize();
    }

    /**
     * Keeps a character counter in step with the editor and switches between short and long mode
     * as the text crosses the limit for the current title.
     */
    public void bindTextCounter(final EditText editText, final TextView textView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textView.setText(s.length() + "");
                // The limit is recomputed on every change, so switching title between "ali" and
                // "tx" takes effect on the next edit.
                if ("ali".equals(mRootView.getTitle())) {
                    maxLength = 300;
                } else if ("tx".equals(mRootView.getTitle())) {
                    maxLength = 150;
                }
                if (editText.getText().length() > 0) {
                    hasText = 1;
                    // Saves a flag in preferences recording whether the editor has text.
                    UserPrefs.setYouzi(mRootView.getActivity(), "YouZi");
                } else {
                    hasText = 0;
                    UserPrefs.setYouzi(mRootView.getActivity(), "null");
                }

                // Example: with the "tx" title, 151 characters in short mode sets long mode,
                // clears the chosen voice and text, and opens the confirm dialog. Typing more
                // after that does nothing, because the latch is already set.
                if (editText.getText().length() > maxLength && !isLongText) {
                    text = "";
                    voiceName = "";
                    isLongText = true;
                    showLengthDialog(editText, true, maxLength);
                } else if (editText.getText().length() > 0 && editText.getText().length() <= maxLength && isLongText) {
                    text = "";
                    voiceName = "";
                    isLongText = false;
                    DbUtils.deleteAll2(MoreZhuBo.class);
                    mRootView.showDialog();
                    mRootView.showLoading2();
                    Toast.makeText(mRootView.getActivity(), "已自动转为短语音", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Initializes the engine, points its output at the voice path and installs the callback that
     * drives the screen. This must run before any synthesis or audition, because `addBgMusic`
     * reads this save file.
     */
    public void initTts2() {
        TtsCaller.getInstance().initTts();
        TtsCaller.getInstance().setSaveFile(FileNameUtil.getVoicePath(mRootView.getActivity()));
        TtsCaller.getInstance().setCallBack(new TtsCallBack() {
            // Progress state 1 goes with the playing message, 2 with the paused message and 3 with
            // the idle message. The player listener below uses the same codes.
            private void showPlayingState() {
                mRootView.showMessage3(application.getString(R.string.play));
                mRootView.setProgress(1);
            }

            private void showPausedState() {
                mRootView.showMessage3(application.getString(R.string.prepared));
                mRootView.setProgress(2);
            }

            private void showEndMessage() {
                mRootView.showMessage3(application.getString(R.string.prepared));
            }

            private void showIdle() {
                mRootView.showMessage3(application.getString(R.string.prepared));
                mRootView.setProgress(3);
            }

            private void showLoadingMessage() {
                mRootView.showMessage3(application.getString(R.string.loading));
            }

            @Override
            public void load() {
                // Engine callbacks may arrive off the main thread, so every view update is posted
                // through `runOnUiThread`.
                if (mRootView != null)
                    mRootView.getActivity().runOnUiThread(() -> showLoadingMessage());
            }

            @Override
            public void start() {
                Log.e(TAG, "start: ");
                // The loading dialog is closed as soon as playback actually starts.
                dismissLoadingOnUi();
                if (mRootView != null)
                    mRootView.getActivity().runOnUiThread(() -> showPlayingState());
            }

            @Override
            public void startMake() {
                Log.d(TAG, "startMake: ");
            }

            @Override
            public void pause() {
                Log.e(TAG, "pause: ");
                if (mRootView != null)
                    mRootView.getActivity().runOnUiThread(() -> showPausedState());
            }

            @Override
            public void end() {
                Log.e(TAG, "end: ");
                if (mRootView != null)
                    mRootView.getActivity().runOnUiThread(() -> showIdle());
                // The text is reported after an audition finishes, just as it is after file
                // synthesis in `endMake`.
                reportText(mRootView.getContent());
            }

            @Override
            public void endMake() {
                Log.d(TAG, "endMake: ");
                reportText(mRootView.getContent());
                // File synthesis is finished, so the FFmpeg step starts from here.
                addBgMusic();
            }

            @Override
            public void error(String msg) {
                Log.e(TAG, "error: " + msg);
                if (mRootView != null)
                    mRootView.getActivity().runOnUiThread(() -> showEndMessage());
            }
        });
    }

    /**
     * Sends the spoken text and the app name to the server, signed by the Retrofit signer. The
     * result is ignored.
     */
    public void reportText(String submitText) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("text", submitText);
        paramsMap.put("appname", AppUtils.getAppName());
        String baseUrl = "http://api.tts-service.example:8055/";
        FunctionService functionService = RetrofitClient.createService(FunctionService.class, baseUrl);
        functionService.submitText(RetrofitClient.signer.buildRequestBody(paramsMap)).compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean value) {
                    }

                    // `super.onError` is not called, so failures here never reach the shared error
                    // handler or the user.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Posts the dismissal to the main thread, so network and engine callbacks can close the dialog
     * from any thread.
     */
    public void dismissLoadingOnUi() {
        mRootView.getActivity().runOnUiThread(() -> {
            dismissLoading();
        });
    }

    /**
     * Created once by `showLoading` and reused for every later run.
     */
    LoadingDialog loadingPopup;

    private void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Asks for a name, then either saves a draft or goes to payment, depending on `resultCode`.
     */
    public void showSaveNamePopup(final int resultCode, String title) {
        BasePopupView loadingPopup = new XPopup.Builder(mRootView.getActivity()).asCustom(new WorkNamePopup(mRootView.getActivity(), true, name -> {
            saveDraftOrPay(resultCode, name);
        }));
        loadingPopup.show();
    }

    private void saveDraftOrPay(int resultCode, String name) {
        // 0: save as draft, otherwise go to payment
        if (resultCode == 0) {
            Toast.makeText(mRootView.getActivity(), "保存草稿成功", Toast.LENGTH_SHORT).show();
        } else {
            // No file exists yet on this path, so payment opens with an empty output path, the
            // flag set to true and an event carrying the text, its length and the content.
            PayAudioEvent payAudioEvent = new PayAudioEvent(text, mRootView.getLength(), mRootView.getContent());
            OrderPaymentActivity.launch(mRootView.getActivity(), "", false, isLongVoice, author, title, voiceName, this.text, mRootView.getContent(), true, mRootView.getFileName(), name, speed + "", volume + "", pitch + "", payAudioEvent);
        }
    }

    /**
     * The name entered here goes to `setWorkName`, which starts synthesis at once.
     */
    public void showWorkNamePopup() {
        BasePopupView loadingPopup = new XPopup.Builder(mRootView.getActivity()).asCustom(new WorkNamePopup(mRootView.getActivity(), name -> setWorkName(name), false));
        loadingPopup.show();
    }

    /**
     * Runs when the user refuses a mode switch. `voiceLength` true means the switch was into long
     * mode, so the text is cut back to `maxLength`. For example, 160 characters with a limit of
     * 150 is cut to 150. The watcher then sees 150, which is not above the limit, with
     * `isLongText` already false, so it does not trigger again.
     */
    private void cancelVoiceConvert(boolean voiceLength,EditText editText,int maxLength,View v) {
        Toast.makeText(mRootView.getActivity(), "取消成功", Toast.LENGTH_SHORT).show();
        // `isLongText` is reset before the text is cut; otherwise the watcher's setText callback
        // would take the back-to-short branch.
        if (voiceLength) {
            isLongText = false;
        } else {
            isLongText = true;
        }
        // Saved `MoreZhuBo` rows are cleared on both confirm and cancel.
        DbUtils.deleteAll2(MoreZhuBo.class);
        if (voiceLength) {
            //长转短
            mRootView.showDialog();
        } else {
            //短转长
            mRootView.hideLoading2();
        }
        mRootView.showLoading2();
        if (voiceLength) {
            editText.setText(editText.getText().toString().substring(0, maxLength));
        }
        confirmPopup.dismiss();
    }

    /**
     * Runs when the user accepts the switch. `voiceLength` true keeps long mode; it clears the
     * saved rows and resets the view's loading areas before the dialog closes.
     */
    private void applyVoiceLength(boolean voiceLength,View v) {
        String message = voiceLength ? "已转为长语音" : "已转为短语音";
        Toast.makeText(mRootView.getActivity(), message, Toast.LENGTH_SHORT).show();
        DbUtils.deleteAll2(MoreZhuBo.class);
        if (voiceLength) {
            mRootView.hideLoading2();
        } else {
            mRootView.showDialog();
        }
        mRootView.showLoading2();
        confirmPopup.dismiss();
    }

    /**
     * Shows a modal confirm dialog for a mode switch. The field `confirmPopup` holds it, so the
     * button handlers and `onDestroy` can dismiss it.
     */
    public void showLengthDialog(EditText editText, boolean voiceLength, int maxLength) {
        View contentView = CustomDialog.inflateView(mRootView.getActivity(), R.layout.pop_warning);
        confirmPopup = CustomDialog.builder().setView(contentView).setViewListener(v -> {
        }).setActivity(mRootView.getActivity()).setGravity(Gravity.CENTER)
                .setCanceledOnTouchOutside(false).setCancelable(false)
                .setAnimationStyle(R.style.ScaleEnterExitAnimation)
                .create();
        // The window behind is dimmed to half opacity while the dialog is open. The dismiss
        // listener sets it back to full, whichever button closes it.
        confirmPopup.show(1f);
        WindowUtils.setWindowAlpha(mRootView.getActivity(), 0.5f);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        TextView tv_msg = contentView.findViewById(R.id.tv_msg);
        CheckBox cbChecked = contentView.findViewById(R.id.cb_checked);
        confirmPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setWindowAlpha(mRootView.getActivity(), 1.0f);
            }
        });
        tv_confirm.setOnClickListener(v -> {
            applyVoiceLength(voiceLength, v);
        });
        tv_cancel.setOnClickListener(v -> {
            cancelVoiceConvert(voiceLength, editText, maxLength, v);
        });
    }

    /**
     * Only stores the speed; the engine receives it on the next `setTtsParameters`.
     */
    private void setSpeed2(Integer paramMenuItem) {
        this.speed = paramMenuItem;
    }

    /**
     * Pushes the current voice, speed, volume and pitch to the engine singleton. Both synthesis
     * and audition call this first, so settings changed in popups apply from the next run.
     */
    public void setTtsParameters(String title) {
        Log.e(TAG, "setTTsParameter: " + voiceName);
        TtsCaller.getInstance().setSelectVoice(voiceName, title, "");
        TtsCaller.getInstance().setSpeed(speed);
        TtsCaller.getInstance().setVolume(volume);
        TtsCaller.getInstance().setPitch(pitch);
    }

    public void showSpeedSelector() {
        // The popup opens with the current speed, and the choice is written back through
        // `setSpeed2`.
        BasePopupView popupView = new XPopup.Builder(mRootView.getFragmentActivity()).e(true).asCustom(new SpeedPopup(mRootView.getFragmentActivity(), this.speed, integer -> setSpeed2(integer)));
        popupView.show();
    }

    /**
     * Creates the dialog on first use and after that reshows it only if it is hidden.
     */
    public void showLoading() {
        if (mRootView != null && loadingPopup == null) {
            loadingPopup = new LoadingDialog(mRootView.getActivity());
            loadingPopup.show();
        } else if (!loadingPopup.isShowing()) {
            loadingPopup.show();
        }
    }

    /**
     * 试听
     */
    public void startAudition() {
        // An audition never opens payment, so `useWorkName` is cleared here; that makes
        // `executeFfmpeg` play the result.
        useWorkName = false;
        workName = "试听";
        // With an empty title, a quick audition is run instead of a full synthesis.
        if (!TextUtils.isEmpty(title)) {
            // Replays the last file only if the title, text, voice, fade, delay, volume, pitch,
            // speed and music volume all match the previous run. The background-music start and
            // end values are not part of this check. On the first call `outputPath` is still
            // empty, so synthesis always runs.
            if (title.equals(lastWorkName) && !TextUtils.isEmpty(outputPath) && lastText.equals(mRootView.getContent()) &&
                    lastVoiceName.equals(voiceName) && lastBgMusicFade == bgMusicFade && lastVoiceDelay == voiceDelay &&
                    lastVolume == volume && lastPitch == pitch && lastSpeed == speed && lastBgMusicVolume == bgMusicVolume) {
                PlayerManager.getInstance().play(outputPath);
            } else {
                // The player is stopped and its source cleared before a new file is made.
                PlayerManager.getInstance().pause();
                PlayerManager.getInstance().setUrl("");
                synthesize();
            }
        } else {
            startAuditionNow();
        }
        // The snapshot is taken in every branch, so the next call compares against these values.
        lastBgMusicFade = bgMusicFade;
        lastVoiceDelay = voiceDelay;
        lastVolume = volume;
        lastPitch = pitch;
        lastSpeed = speed;
        lastBgMusicVolume = bgMusicVolume;
        lastText = mRootView.getContent();
        lastVoiceName = voiceName;
        lastWorkName = title;
    }

    /**
     * Full file synthesis: loading dialog, engine settings, token, quota, engine synthesis. The
     * finished file is then post-processed through `endMake` and `addBgMusic`.
     */
    public void synthesize() {
        showLoading();
        setTtsParameters(mRootView.getTitle());
        ensureTokenThen(new
                                Runnable() {
                                    @Override
                                    public void run() {
                                        synthesizeText();
                                    }
                                });
    }
    /**
     * Same token and quota path as `synthesize`, but it ends in a direct engine audition with no
     * file and no FFmpeg step.
     */
    public void startAuditionNow() {
        Log.e(TAG, "audition: " + TtsCaller.getInstance().getSaveFile());
        setTtsParameters(mRootView.getTitle());
        showLoading();
        ensureTokenThen(new
                                Runnable() {
                                    @Override
                                    public void run() {
                                        auditionWithToken();
                                    }
                                });
    }

    /**
     * Wires the shared player to the screen so that local playback shows the same messages and
     * progress codes as the engine callbacks.
     */
    public void setupPlayerCallback() {
        PlayerManager.getInstance().init();
        PlayerManager.getInstance().setListener(new IMediaPlayer() {
            @Override
            public void onError(String errorInfo) {
                ToastUtils.showShortToast("" + errorInfo);
            }

            @Override
            public void loading() {
            }

            @Override
            public void onCompletion() {
                if (mRootView != null) {
                    mRootView.showMessage3(application.getString(R.string.prepared));
                    mRootView.setProgress(3);
                }
            }

            @Override
            public void onPlay() {
                Log.e(TAG, "onPlay: ");
                if (mRootView != null) {
                    mRootView.showMessage3(application.getString(R.string.play));
                    mRootView.setProgress(1);
                }
            }

            @Override
            public void onStop() {
                if (mRootView != null) {
                    mRootView.showMessage3(application.getString(R.string.prepared));
                    mRootView.setProgress(3);
                }
            }


        });
    }

    /**
     * Runs the same length rules as the text watcher on demand. It uses a local limit instead of
     * the field, so the watcher's `maxLength` is left unchanged.
     */
    public void checkTextLength(EditText contentEditText) {
        int maxLength = 300;
        if ("ali".equals(mRootView.getTitle())) {
            maxLength = 300;
        } else if ("tx".equals(mRootView.getTitle())) {
            maxLength = 150;
        }
        // Over the limit in short mode: long mode is set before the dialog opens, so a repeat call
        // does not open a second dialog.
        if (contentEditText.getText().length() > maxLength && !isLongText) {
            isLongText = true;
            text = "";
            voiceName = "";
            showLengthDialog(contentEditText, true, maxLength);
        } else if (contentEditText.getText().length() > 0 && contentEditText.getText().length() <= maxLength && isLongText) {
            text = "";
            voiceName = "";
            isLongText = false;
            DbUtils.deleteAll2(MoreZhuBo.class);
            mRootView.showDialog();
            mRootView.showLoading2();
            Toast.makeText(mRootView.getActivity(), "已自动转为短语音", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the mixing dialog with the current values and copies all seven values back into the
     * fields when they change.
     */
    public void showVoiceParamsPopup() {
        VolumeSettingDialog dialog = new VolumeSettingDialog(mRootView.getActivity());
        dialog.setListener(new VolumeSettingDialog.OnVolumeChangeListener() {
            @Override
            public void onVolumeChanged(int bgmStartVolume, int bgmEndVolume, int bgmVolume, int bgmFade, int voiceDelay, int volume, int pitch) {
                OnePresenter.this.bgMusicStart = bgmStartVolume;
                OnePresenter.this.bgMusicEnd = bgmEndVolume;
                OnePresenter.this.bgMusicVolume = bgmVolume;
                OnePresenter.this.bgMusicFade = bgmFade;
                OnePresenter.this.voiceDelay = voiceDelay;
                OnePresenter.this.volume = volume;
                OnePresenter.this.pitch = pitch;
            }
        });
        // Starting values are set after the listener is installed and before the dialog is shown.
        dialog.setInitialValues(bgMusicStart, bgMusicEnd, bgMusicVolume, bgMusicFade, voiceDelay, volume, pitch);
        dialog.show();
    }
    /**
     * Drops framework references, dismisses any of the three popups that are showing and releases
     * the engine singleton.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        if (tertiaryPopup != null) {
            tertiaryPopup.dismiss();
        }
        if (secondaryPopup != null) {
            secondaryPopup.dismiss();
        }
        if (confirmPopup != null) {
            confirmPopup.dismiss();
        }
        TtsCaller.getInstance().onRelease();
    }
    /**
     * Passes the model and view to `BasePresenter`, which exposes them as `mModel` and `mRootView`
     * for the rest of this class.
     */
    public OnePresenter(TtsTokenModel model, DubbingView rootView) {
        super(model, rootView);
    }
}
