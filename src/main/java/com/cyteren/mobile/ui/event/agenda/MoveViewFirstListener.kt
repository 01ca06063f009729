/*
 * Starts one round of a repeating animation. When the watched animator ends, the image fades out.
 * The second listener then slides it down and fades it back in, and the third listener asks the
 * fragment for the next round with one fewer repetition.
 */
package com.cyteren.mobile.ui.event.agenda

import android.animation.Animator
import android.animation.ObjectAnimator
import android.widget.ImageView

class MoveViewFirstListener(private var viewToMove: ImageView, private var fragment: AgendaSessionDetailsFragment, private var viewToMoveId: Int, private var numberOfTimes: Int) : Animator.AnimatorListener {
    override fun onAnimationRepeat(arg0: Animator) {}
    override fun onAnimationEnd(arg0: Animator) {

        // Fades from fully opaque to transparent over 1000 ms.
        val firstAnimation = ObjectAnimator.ofFloat(viewToMove, "alpha", 1f, 0f)
        firstAnimation.duration = 1000
        firstAnimation.start()
        // Adding the listener after start still catches the end, because the animation finishes on
        // later frames.
        firstAnimation.addListener(MoveViewSecondListener(viewToMove, fragment, viewToMoveId, numberOfTimes))
    }

    override fun onAnimationCancel(arg0: Animator) {}
    override fun onAnimationStart(arg0: Animator) {}

}
