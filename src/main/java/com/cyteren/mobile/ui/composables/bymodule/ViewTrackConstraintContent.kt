/*
 * Lays out a single "View track" label inside a given ConstraintLayout scope. It resets the scope,
 * creates a reference, constrains the label, and then compares the helper hash codes. The
 * file-level suppression gives access to the scope's internal helpersHashCode. TrackCardContent
 * builds one per composition and passes an empty callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ViewTrackConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val composables: EventInfoComposables
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Captured before the content runs, so the value afterwards can be compared with the one
        // from the previous pass.
        val helpersHashCode = scope.helpersHashCode

        // Drops constraints recorded on an earlier pass before new ones are added.
        scope.reset()

        // Destructuring takes only the first reference, which is used for the label.
        val (text) = scope.createRefs()

        with(scope) {
            // TextAlign.Left has no visible effect at a wrapped width, so the four-edge
            // constraints decide where the label sits.
            Text(
                modifier = Modifier
                    .constrainAs(text, TrackTopBottomStartEndConstraints)
                    .wrapContentWidth()
                    .wrapContentHeight(),
                text = "View track",
                maxLines = 1,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = composables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )
        }

        // A changed hash means the helpers differ from the last pass. The caller decides how to
        // react, and TrackCardContent's empty lambda ignores it.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
