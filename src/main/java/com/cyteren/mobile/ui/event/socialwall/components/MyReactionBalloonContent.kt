/*
 * Shows a horizontally scrollable, shadowed strip of reaction icons built from the reaction enum.
 * Tapping an icon passes that reaction to the caller's callback, and the caller decides what
 * happens next.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType

@Composable
fun MyReactionBalloonContent(
    onReactionSelected: (MyInteractionsReactionType) -> Unit,
    onDismiss: () -> Unit
){
    // The first entry is skipped; only the remaining reactions are offered
    val reactions = MyInteractionsReactionType.entries.drop(1)
    // The scroll state is remembered, so the scroll offset survives recomposition.
    val scrollState = rememberScrollState()
    // Modifier order matters here: shadow clips to the shape, with only the bottom-start corner
    // square, and the white background fills that shape. horizontalScroll comes last, so the icons
    // scroll when they overflow 80% of the width.
    Row(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .shadow(
                elevation = 16.dp,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 16.dp,
                    bottomStart = 0.dp
                )
            )
            .background(Color.White)
            .horizontalScroll(scrollState)
    ) {
        for(reaction in reactions){
            // Each cell is 44dp wide around a 40dp icon, so every tap target is slightly wider
            // than its image.
            Surface(
                modifier = Modifier
                    .wrapContentHeight()
                    .width(44.dp)
                    .background(Color.White)
                    .clickable { onReactionSelected(reaction) }
            ) {
                // The reaction's label doubles as the accessibility description.
                Image(
                    painter = painterResource(reaction.resource),
                    contentDescription = reaction.label,
                    modifier = Modifier.size(40.dp)
                )
            }
        }
    }
}
