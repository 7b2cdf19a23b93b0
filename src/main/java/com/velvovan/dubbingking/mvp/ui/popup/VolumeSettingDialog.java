/*
 * Bottom dialog for adjusting seven audio-mix values: a start volume, fade-in, fade-out and delay
 * in seconds, and three more volumes. Callers store the starting values and a listener, then call
 * show. show creates the view from popup_effect_set_2, shows a CustomDialog that cannot be
 * cancelled, looks up the views and binds them. Each seek bar mirrors its progress into its label
 * while it is dragged. Only the confirm image dismisses the dialog, and it reports all seven
 * current bar values at once.
 */
package com.velvovan.dubbingking.mvp.ui.popup;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

public class VolumeSettingDialog {
    Activity activity;
    /**
     * A new dialog is built on each show, and onConfirmClick dismisses the one built last.
     */
    private CustomDialog dialog;
    /**
     * Must be set before the user presses confirm, because onConfirmClick calls it without a
     * check.
     */
    OnVolumeChangeListener listener;
    /**
     * Replaced on every show. findViews looks everything up in it, so it must be assigned first.
     */
    View rootView;

    //initialValue
    int startVolume;
    int fadeInSeconds;
    int fadeOutSeconds;
    int delaySeconds;
    int bgmVolume;
    int anchorVolume;
    int extraVolume;

    //view property
    TextView startVolumeText;
    SeekBar startVolumeSeek;
    TextView fadeInText;
    SeekBar fadeInSeek;
    TextView fadeOutText;
    SeekBar fadeOutSeek;
    TextView delayText;
    SeekBar delaySeek;
    TextView bgmVolumeText;
    SeekBar bgmVolumeSeek;
    TextView anchorVolumeText;
    SeekBar anchorVolumeSeek;
    TextView extraText;
    SeekBar extraSeek;

    ImageView confirmButton;

    /**
     * Arguments come in the same order as onConfirmClick reads the bars: start, fade-in, fade-out,
     * delay, bgm, anchor, extra.
     */
    public interface OnVolumeChangeListener {
        void onVolumeChanged(int start, int fadeIn, int fadeOut, int delay, int bgm, int anchor, int extra);
    }

    public VolumeSettingDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Listeners are attached before the progress is set, so setProgress already updates the
     * labels. The explicit setText calls below are still needed, because onProgressChanged fires
     * only when the value changes. For example, a start volume of 0 on a bar already at 0 fires
     * nothing.
     */
    private void bindData() {
        bindVolumeSeek(startVolumeSeek, startVolumeText);
        bindSecondsSeek(fadeInSeek, fadeInText);
        bindSecondsSeek(fadeOutSeek, fadeOutText);
        bindSecondsSeek(delaySeek, delayText);
        bindVolumeSeek(bgmVolumeSeek, bgmVolumeText);
        bindVolumeSeek(anchorVolumeSeek, anchorVolumeText);
        bindVolumeSeek(extraSeek, extraText);

        // Each bar clamps its value to its own range from the layout.
        startVolumeSeek.setProgress(startVolume);
        fadeInSeek.setProgress(fadeInSeconds);
        fadeOutSeek.setProgress(fadeOutSeconds);
        delaySeek.setProgress(delaySeconds);
        bgmVolumeSeek.setProgress(bgmVolume);
        anchorVolumeSeek.setProgress(anchorVolume);
        extraSeek.setProgress(extraVolume);

        // Labels come from the fields, not the bars, so they match the bars only when the value is
        // within the bar's range.
        startVolumeText.setText(startVolume + "");
        fadeInText.setText(fadeInSeconds + "s");
        fadeOutText.setText(fadeOutSeconds + "s");
        delayText.setText(delaySeconds + "s");
        bgmVolumeText.setText(bgmVolume+"");
        anchorVolumeText.setText(anchorVolume+"");
        extraText.setText(extraVolume+"");


        Log.e("TAG", "initData: bgmVolume:" + bgmVolume + "__AnchorVolum__" + anchorVolume);

        // Confirm is wired last, after every bar has its listener and value.
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Must run after show has assigned rootView. The confirm control is the iv_close_volume image,
     * so closing the dialog always reports the values.
     */
    private void findViews() {
        startVolumeText = rootView.findViewById(R.id.tv_volume_value);
        startVolumeSeek = rootView.findViewById(R.id.sb_volume);
        fadeInText = rootView.findViewById(R.id.tv_in_value);
        fadeInSeek = rootView.findViewById(R.id.sb_in);
        fadeOutText = rootView.findViewById(R.id.tv_out_value);
        fadeOutSeek = rootView.findViewById(R.id.sb_out);
        delayText = rootView.findViewById(R.id.tv_delay_value);
        delaySeek = rootView.findViewById(R.id.sb_delay);
        bgmVolumeText = rootView.findViewById(R.id.tv_bg_voice_value);
        bgmVolumeSeek = rootView.findViewById(R.id.sb_bg_voice);
        anchorVolumeText = rootView.findViewById(R.id.tv_ref_voice_value);
        anchorVolumeSeek = rootView.findViewById(R.id.sb_ref_voice);
        extraText = rootView.findViewById(R.id.tv_ref_voice_value2);
        extraSeek = rootView.findViewById(R.id.sb_ref_voice2);

        confirmButton = rootView.findViewById(R.id.iv_close_volume);
    }

    /**
     * Reads the bars rather than the fields, so the values the user dragged are reported, while
     * the fields keep the initial values. The dialog is dismissed before the listener runs.
     */
    private void onConfirmClick(View view) {
        dialog.dismiss();
        Log.e("TAG", "initData: bgmVolume:" + bgmVolumeSeek.getProgress() + "__AnchorVolum__" + anchorVolumeSeek.getProgress());
        listener.onVolumeChanged(
                startVolumeSeek.getProgress(),
                fadeInSeek.getProgress(),
                fadeOutSeek.getProgress(),
                delaySeek.getProgress(),
                bgmVolumeSeek.getProgress(),
                anchorVolumeSeek.getProgress(),
                extraSeek.getProgress()
        );
    }

    /**
     * Seconds label: progress 3 shows "3s". The drag start and stop hooks are required by the
     * interface and left empty.
     */
    private void bindSecondsSeek(SeekBar seekBar, TextView textView) {
        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        textView.setText(progress + "s");
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                }
        );
    }

    /**
     * Volume label: progress 75 shows "75", with no unit.
     */
    private void bindVolumeSeek(SeekBar seekBar, TextView textView) {
        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        textView.setText(progress + "");
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                }
        );
    }

    /**
     * Each call builds a new view and dialog and reads the stored initial values again. Cancelable
     * and touch-outside are both off, so the confirm image is the only way out. The view listener
     * is an empty lambda. Lookups and binding run only after dialog.show.
     */
    public void show() {
        rootView = CustomDialog.createView(activity, R.layout.popup_effect_set_2);
        dialog = CustomDialog.builder()
                .setView(rootView)
                .setViewListener(view -> {

                })
                .setActivity(activity)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setAnimationStyle(R.style.BottomDialogAnimal)
                .build();
        dialog.show(1.0f);

        findViews();
        bindData();
    }

    /**
     * Only stores the values. Call it before show, because bindData copies them into the views
     * only when show runs. The last parameter is stored in extraVolume.
     */
    public void setInitialValues(int startVolume, int fadeInSeconds, int fadeOutSeconds, int delaySeconds,
                                 int bgmVolume, int anchorVolume, int extraVolumePercent) {
        this.startVolume = startVolume;
        this.fadeInSeconds = fadeInSeconds;
        this.fadeOutSeconds = fadeOutSeconds;
        this.delaySeconds = delaySeconds;
        this.bgmVolume = bgmVolume;
        this.anchorVolume = anchorVolume;
        this.extraVolume = extraVolumePercent;
    }

    /**
     * Must be set before the user can press confirm.
     */
    public void setListener(OnVolumeChangeListener listener) {
        this.listener = listener;
    }
}
