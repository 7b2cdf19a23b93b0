/*
 * Plays a two-stage flip. viewOut turns on its X axis from 0 to 90 degrees, then viewIn turns from
 * -90 to 0. Each stage takes duration, so the whole flip takes twice duration.
 */
package com.velvovan.dubbingking.app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class FlipAnimationUtils {
    public static void flipViews(final View viewOut, final View viewIn, final long duration) {

        final ObjectAnimator outAnimator = ObjectAnimator.ofFloat(viewOut, "rotationX", 0.0f, 90.0f);
        final ObjectAnimator inAnimator = ObjectAnimator.ofFloat(viewIn, "rotationX", -90.0f, 0.0f);

        // Overshoot with tension 2 makes the incoming view swing past flat and settle back.
        inAnimator.setInterpolator(new OvershootInterpolator(2.0f));

        outAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The second stage starts only when the first ends, and the views swap visibility
                // at the edge-on point, where neither view shows its face.
                viewOut.setVisibility(View.GONE);
                inAnimator.setDuration(duration).start();
                viewIn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        outAnimator.setDuration(duration).start();
    }

}
