// Stand-in for MVPArms (com.jess.arms): loads images through the strategy set in GlobalConfigModule.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

public final class ImageLoader {
    @Nullable
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Preconditions.checkNotNull(mStrategy, "Please set an imageLoaderStrategy in GlobalConfigModule");
        mStrategy.loadImage(context, url, imageView);
    }
}
