package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

//Card
internal class TrackCardContent(
    private val composables: EventInfoComposables
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        scope.apply {
            val modifier = Modifier.padding(10.dp)

            // The public ConstraintLayout keeps the measurer, scope and remeasure flag across
            // recompositions and runs the content in its scope.
            ConstraintLayout(modifier = modifier) {
                ViewTrackConstraintContent(this, {}, composables)()
            }
        }
    }
}
