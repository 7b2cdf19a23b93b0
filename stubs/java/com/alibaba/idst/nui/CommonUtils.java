// Stand-in for Alibaba NUI's CommonUtils (native SDK, not served): the app's model folder.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {
    /** The folder (ending in a separator) under the app's files where the engines keep their work files. */
    public static String getModelPath(Context context) {
        File dir = new File(context.getFilesDir(), "tts_model");
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
