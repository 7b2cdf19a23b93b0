/*
 * Bottom popup for choosing a pause length. The radio group reports each change through
 * selectPauseDuration, which maps the checked button to a bracketed tag string and passes it
 * straight to the ResultCallback given at construction. The close view only calls m and reports
 * nothing.
 */
package com.velvovan.dubbingking.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.callback.ResultCallback;

public class PausePopup extends BottomPopupView {

    ResultCallback<String> listener;
    public PausePopup(@NonNull Context context, ResultCallback<String> listener) {
        super(context);
        this.listener = listener;
    }

    private void onCloseClick(View view) {
        m();
    }

    private void onPauseDurationChecked(RadioGroup group, int checkedId) {
        selectPauseDuration(group.getCheckedRadioButtonId());
    }

    public void selectPauseDuration(int resId) {
        // This default covers any ID other than rb_1 to rb_3. For example, a cleared group reports
        // -1 and produces "<0.5秒>".
        String str = "<0.5秒>";
        switch (resId) {
            case R.id.rb_1:
                str = "<1秒>";
                break;
            case R.id.rb_2:
                str = "<2秒>";
                break;
            case R.id.rb_3:
                str = "<3秒>";
                break;
        }
        // Runs on every change of the checked button, so each tap sends a tag at once, with no
        // separate confirm step.
        listener.accept(str);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pause;
    }

    @Override
    protected void z() {
        super.z();

        TextView tvClose = findViewById(R.id.tv_close);
        tvClose.setOnClickListener(this::onCloseClick);

        RadioGroup radioGroup = findViewById(R.id.rg_pause_duration);
        radioGroup.setOnCheckedChangeListener(this::onPauseDurationChecked);
    }
}
