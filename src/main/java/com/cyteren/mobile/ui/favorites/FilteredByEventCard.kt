package com.cyteren.mobile.ui.favorites

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

/**
 * Card content for one favorites type: a ConstraintLayout with
 * 20dp padding whose content is [FilteredByEventLayout].
 */
internal class FilteredByEventCard (
    private val item: FavoritesTypeObject
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless the change bits masked with 0x51 equal 16 and the composer is
        // skipping.
        if (changed and 0x51 != 16 || !composer.skipping) {

            // The trace end below uses the same check, so start and end events stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    2131031660,
                    changed,
                    -1,
                    "com.cyteren.mobile.ui.favorites.FavoritesComposables.FavoritesFilteredByEvent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavoritesComposables.kt:86)"
                )
            }

            // The padding is applied to the ConstraintLayout itself, so all content sits 20dp in
            // on every side.
            val modifier = Modifier.padding(20.dp)

            val favorite = item

            // The start and end groups must stay balanced; this one closes after
            // MultiMeasureLayout.
            composer.startReplaceableGroup(-270267587)
            sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // The measurer, scope and remeasure flag are created on the first pass only and reused
            // afterwards.
            var measurerValue = composer.rememberedValue()
            if (measurerValue === Composer.Empty) {
                measurerValue = Measurer()
                composer.updateRememberedValue(measurerValue)
            }
            composer.endReplaceableGroup()
            val measurer = measurerValue as Measurer
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var scopeValue = composer.rememberedValue()
            if (scopeValue === Composer.Empty) {
                scopeValue = ConstraintLayoutScope()
                composer.updateRememberedValue(scopeValue)
            }
            composer.endReplaceableGroup()
            val scope = scopeValue as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var remeasureValue = composer.rememberedValue()
            if (remeasureValue === Composer.Empty) {
                remeasureValue = mutableStateOf(false)
                composer.updateRememberedValue(remeasureValue)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val remeasureRequester = remeasureValue as MutableState<Boolean>
            // onHelpersChanged goes to FilteredByEventLayout, which calls it when its helper hash
            // changes.
            val (policy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                257, scope, remeasureRequester, measurer, composer, 4544
            )
            // The semantics carry this measurer; the content lambda is built from the same scope
            // that the policy measures.
            MultiMeasureLayout(
                modifier.semantics(properties = FilteredByEventDesignInfo(measurer)),
                composableLambda(
                    composer, -819894182, true,
                    FilteredByEventLayout(scope, 6, onHelpersChanged, favorite)
                ),
                policy,
                composer,
                48,
                0
            )
            // Closes the ConstraintLayout group; it must follow MultiMeasureLayout and precede the
            // trace end.
            composer.endReplaceableGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        } else {
            // The inputs are unchanged and skipping is allowed, so the stored content of this
            // group is kept.
            composer.skipToGroupEnd()
        }
    }
}
