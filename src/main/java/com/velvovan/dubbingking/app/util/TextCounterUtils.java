package com.velvovan.dubbingking.app.util;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框字数统计：随输入更新 "已输入/上限"，没有上限时只显示已输入字数。
 */
public class TextCounterUtils {

    public static void bindTextCount(Activity activity, EditText editText, TextView countView) {
        int max = -1;
        for (InputFilter filter : editText.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                max = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        final int limit = max;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countView.setText(limit > 0 ? s.length() + "/" + limit : String.valueOf(s.length()));
            }
        };
        editText.addTextChangedListener(watcher);
        watcher.afterTextChanged(editText.getText());
    }
}
