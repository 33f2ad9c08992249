/*
 * Builds animator sets that the caller starts and stops; nothing here starts them.
 */
package com.obvadex.lib.common.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Repeating view animations.
 */
public class AnimationUtils {

    /** A pulse that scales the view from one size to the other and back, endlessly. */
    public static AnimatorSet getScaleLoopAnim(View view, float from, float to) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        for (ObjectAnimator animator : new ObjectAnimator[]{x, y}) {
            // INFINITE with REVERSE swings each axis from, to, from and so on, with no jump back
            // to the start size.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        set.playTogether(x, y);
        // Applied to both axes, so each half-swing takes 800 ms and a full pulse 1600 ms.
        set.setDuration(800);
        return set;
    }
}
