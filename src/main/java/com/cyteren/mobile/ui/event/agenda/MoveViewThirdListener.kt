/*
 * Ends a round by handing control back to the fragment with the remaining count lowered by one.
 */
package com.cyteren.mobile.ui.event.agenda

import android.animation.Animator

class MoveViewThirdListener(private var fragment: AgendaSessionDetailsFragment, private var viewToMoveId: Int, private var numberOfTimes: Int) : Animator.AnimatorListener {
    override fun onAnimationRepeat(arg0: Animator) {}

    override fun onAnimationEnd(arg0: Animator) {
        // A round started with 3 asks the fragment for 2.
        fragment.moveView(viewToMoveId, numberOfTimes - 1)
    }

    override fun onAnimationCancel(arg0: Animator) {}
    override fun onAnimationStart(arg0: Animator) {}
}
