/*
 * Opens PictureSelector's gallery limited to videos so the user can pick one clip, and returns the
 * choice under the caller's request code.
 */
package com.velvovan.dubbingking.app.util;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.velvovan.dubbingking.mvp.model.entity.GlideEngine;

public class VideoPicker {
    Context context;
    boolean multiSelect = true;

    boolean previewEnabled = true;

    // 构造函数
    public VideoPicker(Context context) {
        this.context = context;
    }
    /**
     * 打开视频选择器（单选）
     */
    public void openVideoPicker(int requestCode) {
        // Exactly one video must be chosen, with no camera entry, from clips 3 seconds to 600
        // seconds (10 minutes) long; thumbnails load through GlideEngine.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setSelectMaxDurationSecond(10 * 60) // 多少分钟以内的视频可选择
                .setSelectMinDurationSecond(3) // 多少秒以上的视频可选择
                .forResult(requestCode);
    }
}
