/*
 * Places an element right after a profile image in a ConstraintLayout. Its top and bottom are
 * linked to the image's own edges, which centres it vertically on the image.
 */
package com.cyteren.mobile.ui.event.stepstracker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AfterProfileImageConstraint(
    private val profileImageRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(profileImageRef.top)
            bottom.linkTo(profileImageRef.bottom)
            // With no margin, the element's start sits flush against the image's end edge.
            start.linkTo(profileImageRef.end)
        }
    }
}
