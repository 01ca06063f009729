@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer

//Card
internal class TrackCardContent(
    private val composables: EventInfoComposables
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        scope.apply {
            val modifier = Modifier.padding(10.dp)

            // The measurer, scope and remeasure flag are remembered so they survive recomposition
            // and stay shared by the measure policy and the content.
            val measurer = remember { Measurer() }
            val scope = remember { ConstraintLayoutScope() }
            val remeasure = remember { mutableStateOf(false) }

            // The first argument is the optimization level. The returned policy and callback are
            // bound to this scope and measurer.
            val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                257,
                scope,
                remeasure,
                measurer
            )

            // MultiMeasureLayout allows ConstraintLayout to measure children more than once. The
            // semantics expose the measurer as design info.
            MultiMeasureLayout(
                modifier = modifier
                    .semantics(properties = ConstraintLayoutDesignInfo(measurer)),
                content = ViewTrackConstraintContent(scope, onHelpersChanged, composables),
                measurePolicy = measurePolicy
            )
        }
    }
}
