/*
 * Draws one ticket row in a ConstraintLayout: TicketTitleLayout on the start side and, when a
 * price exists, a single-line price text on the end side. Top and bottom links to the parent
 * centre both pieces vertically. The currency is read from the fragment's eventCurrency each time
 * the row composes.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.cyteren.mobile.engine.model.data.EventLayoutElementTicket
import com.cyteren.mobile.ui.event.eventinfo.EventInfoFragment

/**
 * Ticket row: title block start-anchored, price text end-anchored.
 * A price of "0" is shown as free.
 */
@Composable
internal fun TicketPriceLayout(
    item: EventLayoutElementTicket,
    composables: EventInfoComposables,
    fragment: EventInfoFragment,
) {
    ConstraintLayout {
        val (ticketTitle, ticketPrice) = createRefs()

        TicketTitleLayout(
            item,
            composables,
            Modifier.constrainAs(ticketTitle, ConstrainTopBottomStart),
        )

        // A null price leaves out the price text entirely, while the title block still renders.
        val price = item.price
        if (price != null) {
            // Only the exact string "0" becomes the free label; other values such as "0.00" get
            // the currency appended, so "12" with "EUR" gives "12 EUR".
            val priceText = if (price == "0") {
                "FREE  "
            } else {
                "$price ${fragment.eventCurrency}"
            }
            Text(
                text = priceText,
                modifier = Modifier
                    .constrainAs(ticketPrice, ConstrainTopBottomEnd)
                    .wrapContentWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .clickable(onClick = NoOpClick),
                maxLines = 1,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = composables.effraFamily,
                    textAlign = TextAlign.Left,
                ),
            )
        }
    }
}
