/*
 * Centered tip popup with a confirm button and a cancel button. After the base z call, z finds the
 * save and cancel text views in popup_num_change_tip. Each view's click goes to a handler that
 * calls m and then forwards to the TipListener, to onConfirm or to cancel.
 */
package com.velvovan.dubbingking.mvp.ui.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvovan.dubbingking.R;

public class NumChangeTipPopup extends CenterPopupView {
    TipListener listener;

    private void onConfirmClick(View view) {
        m();
        listener.onConfirm();
    }

    private void onCancelClick(View view) {
        m();
        listener.cancel();
    }

    /**
     * Callback pair for the two buttons. Each click handler calls exactly one of these methods,
     * after m.
     */
    public interface TipListener {
        void onConfirm();

        void cancel();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_num_change_tip;
    }

    @Override
    protected void z() {
        super.z();
        CheckBox checkBox = findViewById(R.id.cb_tip_confirm);
        TextView tvConfirm = findViewById(R.id.tv_save);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvConfirm.setOnClickListener(this::onConfirmClick);
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    protected NumChangeTipPopup() {
        super(null);
    }
}
