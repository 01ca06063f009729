/*
 * Draws a ticket's title and, when present, its description in a nested ConstraintLayout that the
 * caller's modifier positions. The title sits top-start, and the description is HTML-decoded
 * through Utils.decodeHTMLToString and placed under the title with ConstrainBelowTitle. Both are
 * single-line white texts in the shared effra font family.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.cyteren.mobile.engine.model.data.EventLayoutElementTicket
import com.cyteren.mobile.ui.utils.Utils

/**
 * Ticket title with its optional HTML description underneath.
 */
@Composable
internal fun TicketTitleLayout(
    item: EventLayoutElementTicket,
    composables: EventInfoComposables,
    modifier: Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        val (title, description) = createRefs()

        // A null title becomes an empty string, so the title reference is still laid out for the
        // description to link below.
        Text(
            text = item.title ?: "",
            modifier = Modifier
                .constrainAs(title, ConstrainTopStart)
                .fillMaxSize()
                .wrapContentHeight(),
            maxLines = 1,
            style = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = composables.effraFamily,
                color = Color(color = 0xFFFFFFFF),
                textAlign = TextAlign.Left,
            ),
        )

        // -- Description
        val descriptionText = item.description
        // Null and empty descriptions both skip the second text, leaving only the title.
        if (descriptionText != null && descriptionText.isNotEmpty()) {
            // Keyed on the title reference, so the constraint object is rebuilt only when that
            // reference changes, not on every recomposition.
            val constrainBelowTitle = remember(title) {
                ConstrainBelowTitle(title)
            }

            Text(
                text = Utils.decodeHTMLToString(item.description!!),
                modifier = Modifier.constrainAs(description, constrainBelowTitle),
                maxLines = 1,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = composables.effraFamily,
                    color = Color(color = 0xFFFFFFFF),
                    textAlign = TextAlign.Left,
                ),
            )
        }
    }
}
