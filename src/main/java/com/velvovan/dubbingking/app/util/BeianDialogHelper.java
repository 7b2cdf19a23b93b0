/*
 * Shows a two-button confirmation dialog and runs a caller-supplied action only when the user
 * agrees. showBeianDialog builds the private Dialog subclass and shows it. That dialog inflates
 * its layout in onCreate, fills in the question and button labels, and wires both buttons, each of
 * which dismisses the dialog first.
 */
package com.velvovan.dubbingking.app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvovan.dubbingking.R;

public class BeianDialogHelper {

    public static void showBeianDialog( Context context, Runnable onConfirmAction) {
        new BeianDialog(context, onConfirmAction).show();
    }

    private static class BeianDialog extends Dialog {
        private final Runnable onConfirmAction;


        public BeianDialog(@NonNull Context context, Runnable onConfirmAction) {
            // R.style.Alert sets the dialog theme; the action is kept for the confirm button.
            super(context, R.style.Alert);
            this.onConfirmAction = onConfirmAction;
        }

        private void onRejectClick(View v) {
           dismiss();
        }

        private void onConfirmClick(View v) {
            // Dismissing comes before the action, so the dialog is already closed when the action
            // opens another screen.
            dismiss();
            onConfirmAction.run();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_beian);

            TextView tvMessage = findViewById(R.id.tv_message);
            tvMessage.setText("是否启动系统浏览器，查询备案号？");
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_ok);

            // Button labels are set in code, replacing whatever text the layout supplies.
            tvCancel.setText("拒绝");
            tvConfirm.setText("同意");

            tvCancel.setOnClickListener(this::onRejectClick);
            tvConfirm.setOnClickListener(this::onConfirmClick);
        }
    }
}
