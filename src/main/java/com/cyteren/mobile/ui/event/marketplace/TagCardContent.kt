/*
 * Builds a column-scoped composable lambda that draws one applied tag inside a padded
 * ConstraintLayout. The label sits at the start, centred vertically. A white rounded card holding
 * a close icon is anchored to the label's end edge, so the card shares the label's vertical
 * centre.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R

// Content of a single applied tag: the tag label followed by a small round card.
internal fun tagCardContent(appliedItem: String): @Composable ColumnScope.() -> Unit = {
    val tagModifier = Modifier
        .wrapContentWidth()
        .wrapContentHeight()
        .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
    val text = appliedItem
    ConstraintLayout(modifier = tagModifier) {
        // createRefs yields two references: the first positions the label and the second the card.
        // The card's constraints read the label's edges, so both must exist before either
        // composable is placed.
        var (labelRef, cardRef) = createRefs()
        Text(
            text = text,
            modifier = Modifier
                .constrainAs(labelRef) {
                    // Linking both top and bottom to the parent centres the label vertically in
                    // the padded layout; horizontally only its start is tied.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .wrapContentWidth()
                .wrapContentHeight(),
            maxLines = 2,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = MarketplaceComposables.effraFamily,
                textAlign = TextAlign.Left
            )
        )
        val cardModifier = Modifier
            .constrainAs(cardRef) {
                // Top and bottom follow the label's edges rather than the parent's, so the card
                // centres on the label's midpoint. Its start at the label's end and its end at the
                // parent's end place it between those two edges.
                top.linkTo(labelRef.top)
                bottom.linkTo(labelRef.bottom)
                start.linkTo(labelRef.end)
                end.linkTo(parent.end)
            }
            .wrapContentWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(start = 5.dp, top = 0.dp, end = 0.dp, bottom = 5.dp)
            .clickable { }
        // The container colour is resolved from the white colour resource through the current
        // Context, and the close icon inside is drawn in black.
        Card(
            modifier = cardModifier,
            shape = RoundedCornerShape(25.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color(ContextCompat.getColor(LocalContext.current, R.color.white)),
                contentColor = Color.Black
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // With contentDescription set to null, accessibility services receive no label for
            // this icon.
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
