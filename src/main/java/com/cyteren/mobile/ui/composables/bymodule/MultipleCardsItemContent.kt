/*
 * Draws one multiple-card layout element by wrapping a ConstraintLayout and handing its scope,
 * together with the element, event info, content, dirty value and activity held by this class, to
 * MultipleCardsConstraintLayoutContent, which fills the layout.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.engine.model.data.EventLayoutElementMultipleCard
import com.cyteren.mobile.ui.general.GeneralActivity

class MultipleCardsItemContent(
    private val item: EventLayoutElementMultipleCard,
    private val eventInfo: EventInfoComposables,
    private val content: EventLayoutElementContent,
    private val dirty: Int,
    private val generalActivity: GeneralActivity
) {
    @Composable
    operator fun invoke(card: ColumnScope) {
        // A padding of 0.dp adds no space, so the layout sits flush inside the enclosing column.
        val modifier: Modifier = Modifier
            .padding(0.dp)

        // ConstraintLayout resets its scope on each pass and re-measures when helpers change
        ConstraintLayout(
            modifier = modifier,
        ) {
            // Passing this, the ConstraintLayout scope, lets the delegate build constraints tied
            // to this layout, so invoke() must run inside this lambda.
            MultipleCardsConstraintLayoutContent(
                this,
                item,
                eventInfo,
                content,
                dirty,
                generalActivity,
            ).invoke()
        }
    }
}
