/*
 * Loads an image from any source Glide accepts into an ImageView with empty request options, so
 * Glide's defaults apply.
 */
package com.velvovan.dubbingking.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader2 {


    public static void loadImage(Context context, Object obj, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(obj).apply(options).into(imageView);
    }
}
