@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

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

            // The nested layout, run with the composer handed to this lambda; its content is
            // FilteredByEventLayoutInLambda.
            val layout: @Composable () -> Unit = {
                ConstraintLayout(mainConstraints) {
                    FilteredByEventLayoutInLambda(this, 0, {}, item).invoke(currentComposer, 0)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (layout as (Composer, Int) -> Unit)(composer, 0)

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
