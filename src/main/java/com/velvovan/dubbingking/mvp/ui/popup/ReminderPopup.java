/*
 * Centered reminder popup whose content comes entirely from popup_reminder. After the base z call,
 * z wires the close image so that a tap calls m. It holds no callback and no state.
 */
package com.velvovan.dubbingking.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvovan.dubbingking.R;

public class ReminderPopup extends CenterPopupView {

    public ReminderPopup(@NonNull Context context) {
        super(context);
    }

    private void onCloseClick(View view) {
        m();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_reminder;
    }

    @Override
    protected void z() {
        super.z();

        ImageView ivClose = findViewById(R.id.iv_close_reminder);
        ivClose.setOnClickListener(this::onCloseClick);
    }
}
