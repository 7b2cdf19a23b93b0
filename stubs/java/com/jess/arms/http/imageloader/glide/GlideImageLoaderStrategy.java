// Stand-in for MVPArms (com.jess.arms): the Glide image-loading strategy the app names; nothing loads through it.
package com.jess.arms.http.imageloader.glide;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
}
