/*
 * Hands a view to AnimationHelper's animation, always with the fixed value 1000.
 */
package com.obvadex.home.stUtil

import android.view.View
import shared.core.common.anim.AnimationHelper

object StAnimatorUtil {
    fun playAnimation(view: View) = AnimationHelper.startAnimation(view, 1000)
}
