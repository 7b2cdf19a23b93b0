// Stand-in for PictureSelector (com.luck.picture.lib): one picked media item.
package com.luck.picture.lib.entity;

import android.net.Uri;

public class LocalMedia {
    private final Uri uri;

    public LocalMedia(Uri uri) {
        this.uri = uri;
    }

    /** A file path for file uris, otherwise the content uri itself. */
    public String getAvailablePath() {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return uri.toString();
    }
}
