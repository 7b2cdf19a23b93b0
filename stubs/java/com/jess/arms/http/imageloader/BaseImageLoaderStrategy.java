// Stand-in for MVPArms (com.jess.arms): the image-loading engine ImageLoader delegates to.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

public interface BaseImageLoaderStrategy {
    void loadImage(Context context, String url, ImageView imageView);
}
