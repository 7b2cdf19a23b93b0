// Stand-in for MVPArms (com.jess.arms): the image-loading engine a ConfigModule sets; no code loads images through it.
package com.jess.arms.http.imageloader;

public interface BaseImageLoaderStrategy {
}
