/*
 * Bottom popup for picking a speed on a seek bar. The constructor stores the starting value, and z
 * puts that value on the bar and wires the confirm and close controls. Confirming calls m, reads
 * the bar's progress into speed and passes it to the callback. Closing sends nothing back.
 */
package com.velvovan.dubbingking.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.callback.ResultCallback;

public class SpeedPopup extends BottomPopupView {
    /**
     * Starting value on entry. It is overwritten with the chosen progress only when the user
     * confirms.
     */
    int speed;

    private ResultCallback<Integer> listener;

    public SpeedPopup(@NonNull Context context, int speed, ResultCallback<Integer> speedListener) {
        super(context);
        this.speed = speed;
        this.listener = speedListener;
    }

    private void onSpeedConfirm(SeekBar sbSpeed, View view) {
        m();
        speed = sbSpeed.getProgress();
        listener.accept(speed);
    }

    private void onCloseClick(View view) {
        m();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_speed;
    }

    @Override
    protected void z() {
        super.z();

        SeekBar sbSpeed = findViewById(R.id.sb_speed);
        TextView tvSpeedConfirm = findViewById(R.id.tv_speed_confirm);
        ImageView ivClose = findViewById(R.id.iv_close_speed);

        // ProgressBar clamps the progress to the bar's range from the layout, so an out-of-range
        // starting value shows at the nearest end.
        sbSpeed.setProgress(speed);

        // The lambda captures the bar itself, because the handler reads its progress at click time
        // and no field holds the bar.
        tvSpeedConfirm.setOnClickListener(view -> onSpeedConfirm(sbSpeed, view));
        ivClose.setOnClickListener(this::onCloseClick);
    }
}
