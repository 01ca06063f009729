/*
 * Places an element just before a profile image in a ConstraintLayout. Its top and bottom are
 * linked to the image's edges, which centres it vertically on the image.
 */
package com.cyteren.mobile.ui.event.stepstracker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BeforeProfileImageConstraint(
    private val profileImageRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(profileImageRef.top)
            bottom.linkTo(profileImageRef.bottom)
            // The 5 dp margin leaves a gap between this element's end and the image's start.
            end.linkTo(profileImageRef.start, margin = 5.dp)
        }
    }
}
