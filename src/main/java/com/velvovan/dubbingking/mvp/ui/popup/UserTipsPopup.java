/*
 * Shows a user-terms prompt until the user confirms with the checkbox ticked. show reads a flag
 * stored under "isShowTip". When the flag equals "1", the confirm action runs at once and no popup
 * appears; otherwise a popup is built around the action. Pressing confirm saves the flag if the
 * box is ticked, runs the action and then calls m.
 */
package com.velvovan.dubbingking.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jess.arms.utils.DataHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.velvovan.dubbingking.R;

public class UserTipsPopup extends CenterPopupView {
    /**
     * Optional action. The one-argument constructor leaves it null, and onConfirmClick then skips
     * it.
     */
    Runnable onConfirm;

    public UserTipsPopup(@NonNull Context context) {
        super(context);
    }

    public UserTipsPopup(@NonNull Context context, Runnable onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    /**
     * Order is: save the flag, run the action, call m. Nothing here ever clears the flag, so once
     * saved the prompt is skipped for good.
     */
    private void onConfirmClick(CheckBox isShowTipCheck, View view) {
        if (isShowTipCheck.isChecked()) {
            DataHelper.setStringSF(getContext(), "isShowTip", "1");
        }
        if (onConfirm != null) {
            onConfirm.run();
        }
        m();
    }

    /**
     * 显示用户条款提示，如果之前没有显示就显示，如果显示了就不显示
     */
    public static void show(Context context, Runnable onConfirm) {
        // The comparison is written from the literal, so a null result does not throw. Any value
        // other than "1" leads to the popup.
        String isShowTip = DataHelper.getStringSF(context, "isShowTip");
        if ("1".equals(isShowTip)) {
            //不再显示
            onConfirm.run();
        } else {
            new XPopup.Builder(context)
                    .a(new UserTipsPopup(context, new Runnable() {
                        @Override
                        public void run() {
                            onConfirm.run();
                        }
                    }))
                    .F();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_user_tips;
    }

    @Override
    protected void z() {
        super.z();
        CheckBox checkbox = findViewById(com.jess.arms.R.id.checkbox);
        TextView tvConfirm = findViewById(R.id.tv_user_tip_show);
        ConstraintLayout tipsBox = findViewById(R.id.cl_tip);

        // Hides the tip box when the flag is already set, for example when this popup is built
        // through a constructor rather than through show.
        if ("1".equals(DataHelper.getStringSF(getContext(), "isShowTip"))) {
            //不再显示
            tipsBox.setVisibility(GONE);
        }

        tvConfirm.setOnClickListener(view -> onConfirmClick(checkbox, view));
    }
}
