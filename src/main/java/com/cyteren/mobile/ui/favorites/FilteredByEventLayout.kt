package com.cyteren.mobile.ui.favorites

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

/**
 * Content of the padded ConstraintLayout: a nested ConstraintLayout
 * linked to the parent's top, bottom and start. Reports helper-hash
 * changes upward through [onHelpersChanged].
 */
class FilteredByEventLayout(
    private val layoutScope: ConstraintLayoutScope,
    private val changedBits: Int,
    private val onHelpersChanged: () -> Unit,
    private val item: FavoritesTypeObject,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the change bits match the skip pattern and the composer is
        // skipping.
        if ((changed and 11) xor 2 != 0 || !composer.skipping) {

            // The hash is read before reset so that the check at the end can tell whether building
            // refs changed the helpers.
            val constraintHash = layoutScope.helpersHashCode
            // Reset must come before createRefs so that each pass starts from an empty set of
            // references.
            layoutScope.reset()

            val scope = layoutScope

            // Only the first reference is taken; it anchors the nested layout.
            val (card) = scope.createRefs()

            val mainConstraints = with(scope) {
                Modifier.constrainAs(card, FilteredByEventConstrainFull)
            }

            // Every start group below needs its matching end group in reverse order, or the
            // composition slots go out of step.
            composer.startReplaceableGroup(-270267587)
            sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // The measurer, scope and remeasure flag are each created once, on the first pass, and
            // reused on later recompositions.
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
            val innerScope = scopeValue as ConstraintLayoutScope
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
            // The nested layout gets its own policy and helper callback, separate from the outer
            // ones held in the fields.
            val (policy, innerHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                257, innerScope, remeasureRequester, measurer, composer, 4544
            )
            MultiMeasureLayout(
                mainConstraints.semantics(properties = FilteredByEventDesignInfoInLambda(measurer)),
                composableLambda(
                    composer, -819894182, true,
                    FilteredByEventLayoutInLambda(innerScope, 0, innerHelpersChanged, item)
                ),
                policy,
                composer,
                48,
                0
            )
            composer.endReplaceableGroup()

            // The outer layout is notified only when its helper hash actually differs from the one
            // read before reset.
            if (constraintHash != scope.helpersHashCode) {
                onHelpersChanged()
            }

        } else {
            // The inputs are unchanged and skipping is allowed, so the stored content of this
            // group is kept.
            composer.skipToGroupEnd()
        }
    }
}
