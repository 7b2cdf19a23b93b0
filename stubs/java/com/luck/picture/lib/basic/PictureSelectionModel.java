// Stand-in for PictureSelector (com.luck.picture.lib): the options of one pick, started as an ACTION_GET_CONTENT
// request whose result comes back to the activity under the request code.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionModel {
    private final Context context;
    private final int mimeType;
    private int maxSelectNum = 1;

    PictureSelectionModel(Context context, int mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine imageEngine) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel setSelectMaxDurationSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel setSelectMinDurationSecond(int seconds) {
        return this;
    }

    /**
     * The system picker shows no camera entry and applies no duration limits; the chosen items come back
     * to onActivityResult under requestCode.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(SelectMimeType.toMimePattern(mimeType));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
