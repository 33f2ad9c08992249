/*
 * Builds and starts a pulse in which both scale axes go 1 to 0.8 to 1 together and repeat forever.
 * The set's duration is applied to each animator, so a 600 ms beat reaches 0.8 at 300 ms; the
 * caller must cancel the returned set.
 */
package shared.core.common.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

class AnimationHelper {
    companion object {
        /** A tap-like pulse of the view, each beat taking duration ms, until cancelled. */
        fun startAnimation(view: View, duration: Long): AnimatorSet = AnimatorSet().apply {
            val pulse = { property: String ->
                ObjectAnimator.ofFloat(view, property, 1f, 0.8f, 1f).apply { repeatCount = ValueAnimator.INFINITE }
            }
            playTogether(pulse("scaleX"), pulse("scaleY"))
            this.duration = duration
            start()
        }
    }
}
