/*
 * Centered message popup that shows two caller-supplied strings and a confirm control. The
 * constructor stores the strings, and z writes them into the views. updateTexts can replace them
 * later, but only after z has looked the views up.
 */
package com.velvovan.dubbingking.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvovan.dubbingking.R;

public class TextPopup extends CenterPopupView {

    TextView primaryTextView;
    TextView secondaryTextView;
    TextView confirmView;
    String primaryText;
    String secondaryText;

    public TextPopup(@NonNull Context context, String primaryText, String secondaryText) {
        super(context);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    private void onConfirmClick(View view) {
        m();
    }

    public void updateTexts(String primaryText, String secondaryText) {
        // If z has not run yet, the view fields are still null. The call is then ignored, and the
        // new texts are not stored either, so they will not appear when the popup is built later.
        if (primaryTextView == null || secondaryTextView == null) {
            return;
        }
        primaryTextView.setText(primaryText);
        secondaryTextView.setText(secondaryText);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_text;
    }

    @Override
    protected void z() {
        super.z();
        // Primary text goes to tv_find_by_tag and secondary text to tv_download_js_file. Both IDs
        // are used as they are.
        primaryTextView = findViewById(R.id.tv_find_by_tag);
        secondaryTextView = findViewById(R.id.tv_download_js_file);
        confirmView = findViewById(R.id.tv_confirm_tag_find);

        primaryTextView.setText(primaryText);
        secondaryTextView.setText(secondaryText);
        confirmView.setOnClickListener(this::onConfirmClick);
    }
}
