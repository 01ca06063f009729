/*
 * Renders one favorites entry inside a card column by wrapping a ConstraintLayout with 20dp
 * padding around FilteredByEventLayout, which nests a second layout holding the entry's text.
 */
package com.cyteren.mobile.ui.favorites

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Card content for one favorites type: a ConstraintLayout with
 * 20dp padding whose content is [FilteredByEventLayout].
 */
internal class FilteredByEventCard (
    private val item: FavoritesTypeObject
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // With changed 16, masking with 0x51 gives 16, so the body is skipped only if the composer
        // is skipping; any other masked value recomposes.
        if (changed and 0x51 != 16 || !composer.skipping) {

            // Tracing runs only while a trace is in progress; this start is paired with the end
            // below.
            if (isTraceInProgress()) {
                traceEventStart(
                    2131031660,
                    changed,
                    -1,
                    "com.cyteren.mobile.ui.favorites.FavoritesComposables.FavoritesFilteredByEvent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavoritesComposables.kt:86)"
                )
            }

            val modifier = Modifier.padding(20.dp)

            val favorite = item

            // The padded ConstraintLayout; its content is FilteredByEventLayout, run with the
            // composer handed to this lambda.
            val layout: @Composable () -> Unit = {
                ConstraintLayout(modifier) {
                    // A no-op callback is passed, so helper-hash changes in the nested layout go
                    // unreported here.
                    FilteredByEventLayout(this, 6, {}, favorite).invoke(currentComposer, 0)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (layout as (Composer, Int) -> Unit)(composer, 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        } else {
            // Unchanged inputs with a skipping composer reuse the previous output.
            composer.skipToGroupEnd()
        }
    }
}
