/*
 * Draws the action bar of an opened post as three evenly spaced tap targets: the current reaction,
 * Comment and Share. Each target only forwards its tap to the matching callback. No state is held
 * here, so the reaction shown changes only when the caller passes a new reactionType. One black,
 * 15 sp, medium-weight style is shared by all three labels.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

/**
 * Action row of the opened post: the user's reaction, Comment and Share.
 */
@Composable
fun SocialWallPostOptions(
    onMyReactionSelected: () -> Unit,
    onCommentBtnClick: () -> Unit,
    onShareBtnClick: () -> Unit,
    modifier: Modifier = Modifier,
    reactionType: MyInteractionsReactionType
) {
    val style = TextStyle(color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = SocialWallComposables.effraFamily)
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        // The whole reaction row, icon and label together, is the click target for
        // onMyReactionSelected.
        Row(Modifier.clickable(onClick = onMyReactionSelected), verticalAlignment = Alignment.CenterVertically) {
            // DEFAULT means no reaction is chosen yet, so its icon is drawn small at 18 dp and
            // tinted black. Any chosen reaction keeps its own colours and is drawn at 30 dp.
            Image(
                painter = painterResource(reactionType.resource),
                contentDescription = null,
                modifier = Modifier.size(if (reactionType == MyInteractionsReactionType.DEFAULT) 18.dp else 30.dp),
                colorFilter = if (reactionType == MyInteractionsReactionType.DEFAULT) ColorFilter.tint(Color.Black) else null
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The label comes from reactionType.label, so it changes along with the chosen
            // reaction.
            Text(text = reactionType.label, maxLines = 1, style = style)
        }
        Row(Modifier.clickable(onClick = onCommentBtnClick), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.social_wall_comment), contentDescription = null, modifier = Modifier.size(15.dp))
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = "Comment", maxLines = 1, style = style)
        }
        // Share has no icon, and only its text is clickable.
        Text(text = "Share", maxLines = 1, style = style, modifier = Modifier.clickable(onClick = onShareBtnClick))
    }
}
