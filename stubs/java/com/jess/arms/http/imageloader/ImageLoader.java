// Stand-in for MVPArms (com.jess.arms): the image loader the presenters are injected with; none of them loads through it.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
