/*
 * Second step of a round: once the fade-out ends, the image slides down and fades back in, then
 * the count passes to the third step.
 */
package com.cyteren.mobile.ui.event.agenda

import android.animation.Animator
import android.animation.ObjectAnimator
import android.widget.ImageView

class MoveViewSecondListener(private var viewToMove: ImageView, private var fragment: AgendaSessionDetailsFragment, private var viewToMoveId: Int, private var numberOfTimes: Int) : Animator.AnimatorListener {
    override fun onAnimationRepeat(arg0: Animator) {
    }

    override fun onAnimationEnd(arg0: Animator) {
        // translationY is an absolute offset, so every round leaves the view 300 px down rather
        // than moving it further.
        viewToMove.animate().translationY(300f)

        // With one value the animator starts from the current alpha, 0 after the fade-out. The
        // next step waits only on this fade, not on the slide.
        val thirdAnimation = ObjectAnimator.ofFloat(viewToMove, "alpha", 1f)
        thirdAnimation.start()
        thirdAnimation.addListener(MoveViewThirdListener(fragment, viewToMoveId, numberOfTimes))

    }

    override fun onAnimationCancel(arg0: Animator) {}
    override fun onAnimationStart(arg0: Animator) {
    }
}
