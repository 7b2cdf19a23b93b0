/*
 * Attaches a TextWatcher that writes the EditText's current character count into a TextView after
 * every change.
 */
package com.velvovan.dubbingking.app.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框字数统计：随输入更新已输入字数。
 */
public class TextCounterUtils {

    public static void bindTextCount(Activity activity, EditText editText, TextView countView) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // length counts UTF-16 units, so a character outside the Basic Multilingual Plane,
                // such as many emoji, counts as 2.
                countView.setText(String.valueOf(s.length()));
            }
        };
        // Each call adds another watcher, so binding the same field twice updates the counter
        // twice.
        editText.addTextChangedListener(watcher);
        // Called once directly so the counter shows the starting text's length before any typing.
        watcher.afterTextChanged(editText.getText());
    }
}
