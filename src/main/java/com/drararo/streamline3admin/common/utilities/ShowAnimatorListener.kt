/*
 * Animator listener that sets the view VISIBLE at both the start and the end of the animation, so
 * it is visible while it moves.
 */
package com.drararo.streamline3admin.common.utilities

import android.animation.Animator
import android.view.View

class ShowAnimatorListener(val view: View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
