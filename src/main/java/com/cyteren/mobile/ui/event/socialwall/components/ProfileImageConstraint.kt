/*
 * Places a composable right after the profile image reference's end. Matching that reference's top
 * and bottom centers it vertically on the image. No end link is set.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProfileImageConstraint(val profileImageRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(profileImageRef.top)
            bottom.linkTo(profileImageRef.bottom)
            start.linkTo(profileImageRef.end)
        }
    }
}
