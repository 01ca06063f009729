/*
 * Constraint block that places a composable directly under the given title reference, aligned to
 * the parent's start; the track description uses it to sit below the title.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TracksTitleBelowAnchors(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent
        scope.start.linkTo(parentRef.start)
        scope.top.linkTo(titleRef.bottom)
    }
}
