// Stand-in for PictureSelector (com.luck.picture.lib): the kinds of media a picker can open.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    private static final int TYPE_VIDEO = 2;

    private SelectMimeType() {
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    /** The MIME pattern the system picker is asked for. */
    public static String toMimePattern(int mimeType) {
        return mimeType == TYPE_VIDEO ? "video/*" : "*/*";
    }
}
