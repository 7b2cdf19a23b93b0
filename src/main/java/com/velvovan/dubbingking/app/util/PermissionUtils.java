/*
 * Gates an action behind runtime permissions using XXPermissions, with an explanation dialog shown
 * before the system request. requestPermissions runs the action at once if every permission is
 * already granted. Otherwise it shows PermissionDialog, and only the agree button starts the
 * XXPermissions request, whose callback runs the action when all permissions come back granted.
 * getStoragePermissions supplies the storage set for the running Android version.
 */
package com.velvovan.dubbingking.app.util;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvovan.dubbingking.R;

import java.util.List;

/**
 * @desc
 * 通过 XXPermissions 请求权限，请求前先显示自定义说明对话框。
 */
public class PermissionUtils {

    /**
     * 获取存储权限
     */
    public static String[] getStoragePermissions() {
        // 存储相关权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 (API 30, R), only the all-files access permission is requested;
            // older versions get the read and write pair.
            return new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * 请求权限通用方法
     */
    public static void requestPermissions(Context context,
                                          String[] permissions,
                                          String dialogMessage,
                                          Runnable onPermissionsGranted) {
        // 检查权限
        if (XXPermissions.isGranted(context, permissions)) {
            // When everything is already granted, the action runs synchronously and no dialog is
            // shown.
            onPermissionsGranted.run();
        } else {
            // 显示自定义权限对话框
            showPermissionDialog(context, dialogMessage, () -> {
                // Runs only after the user taps agree; tapping disagree just dismisses the dialog,
                // and the action never runs.
                XXPermissions.with(context)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissionsList, boolean allGranted) {
                                // allGranted is false when only part of the set was granted, for
                                // example read but not write. The action is then skipped, and a
                                // short toast reports the partial failure.
                                if (allGranted) {
                                    onPermissionsGranted.run();
                                } else {
                                    Toast.makeText(context, "部分权限获取失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissionsList, boolean neverAskAgain) {
                                // Denial is passed to the interface's default handling; no toast
                                // is shown and no action runs here.
                                OnPermissionCallback.super.onDenied(permissionsList, neverAskAgain);
                            }
                        });
            });
        }
    }

    /**
     * 自定义权限对话框
     */
    public static void showPermissionDialog(Context context,
                                            String message,
                                            Runnable onAgree) {
        // Each call creates and shows a new dialog instance.
        new PermissionDialog(context, message, onAgree).show();
    }

    private static class PermissionDialog extends Dialog {
        private final Runnable onAgreeAction;

        private final String message;

        public PermissionDialog(@NonNull Context context, String message, Runnable onAgreeAction) {
            super(context, R.style.Alert);
            this.onAgreeAction = onAgreeAction;
            this.message = message;
        }

        private void onDisagreeClick(View v) {
            dismiss();
        }

        /**
         * The dialog is closed before the agree action starts, so the permission request it
         * launches opens with this dialog already gone.
         */
        private void onAgreeClick(View v) {
            dismiss();
            onAgreeAction.run();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_permission);

            TextView tvMessage = findViewById(R.id.tv_content);
            // The caller's message fills tv_content; the button labels below replace the layout
            // text.
            tvMessage.setText(message);
            TextView tvDisagree = findViewById(R.id.tv_cancel);
            TextView tvAgree = findViewById(R.id.tv_ok);

            tvDisagree.setText("不同意");
            tvAgree.setText("同意");

            tvDisagree.setOnClickListener(this::onDisagreeClick);
            tvAgree.setOnClickListener(this::onAgreeClick);
        }
    }
}
