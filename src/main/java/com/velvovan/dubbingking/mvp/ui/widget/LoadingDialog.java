/*
 * The constructors only store the text and lock cancelling. The layout and text are set up in
 * onCreate, when the dialog is first shown.
 */
package com.velvovan.dubbingking.mvp.ui.widget;

import android.content.Context;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvovan.dubbingking.R;

/**
 * 加载中对话框（custom_loading_dialog），不能取消，由调用处关闭。
 */
public class LoadingDialog extends Dialog {

    /**
     * May be null, and is read only in onCreate.
     */
    private final String message;

    public LoadingDialog(@NonNull Context context) {
        this(context, null);
    }

    /**
     * @param message 显示的文字，为空时显示 "加载中"
     */
    public LoadingDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_loading_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tvLoading = findViewById(R.id.tv_loading_dialog);
        // Only null falls back to the loading string resource; an empty message shows empty text.
        tvLoading.setText(message != null ? message : getContext().getString(R.string.loading));
    }
}
