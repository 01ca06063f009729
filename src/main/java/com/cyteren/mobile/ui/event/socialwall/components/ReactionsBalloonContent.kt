/*
 * Renders a pop-up card that lists who reacted to a social wall post. A Box stacks a scrolling
 * LazyColumn and then a header Column. Because the header is drawn second, it stays on top while
 * the rows scroll underneath it. The list begins with a spacer as tall as the header row, so the
 * first reaction is not hidden at rest. While isLoading is true, the list shows one centred
 * placeholder icon instead of rows, and the close icon reports taps through onDismiss.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.MenuBook
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType
import com.cyteren.mobile.engine.model.data.SocialWallPost
import com.cyteren.mobile.engine.model.data.SocialWallPostReaction
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables
import com.skydoves.balloon.compose.BalloonWindow

/**
 * The header count comes from post, while the rows come from reactions, so the two sources can be
 * filled at different times.
 */
@Composable
fun ReactionsBalloonContent(
    post: SocialWallPost,
    reactions: List<SocialWallPostReaction>,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    balloonWindow: BalloonWindow? = null,
    onDismiss: () -> Unit = {}
) {
    // The card is a fixed 238dp tall and takes 80% of the available width. Its shadow shape rounds
    // every corner except bottom-start, which stays square.
    Box(
        modifier = modifier
            .height(238.dp)
            .fillMaxWidth(0.8f)
            .shadow(
                elevation = 16.dp,
                shape = RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 0.dp
                )
            )
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {

        // Reactions list
        LazyColumn (
            modifier = Modifier.fillMaxSize()
        ) {
            // Header ...
            item {
                // This 32dp matches the header Row height. If either value changes, the other must
                // change with it, or the first row will slide under the opaque header.
                Spacer(modifier = Modifier.height(32.dp))
            }

            // Reactions
            if (isLoading) {
                // The placeholder is a single item and does not depend on the reactions list, so
                // an empty or stale list is never read during loading.
                item {
                    // fillParentMaxSize sizes this item to the LazyColumn viewport, so the icon is
                    // centred in a full-card area placed after the 32dp spacer.
                    Box(
                        modifier = Modifier
                            .fillParentMaxSize(),
                        contentAlignment = Alignment.Center
                    )
                    {
                            Icons.AutoMirrored.Rounded.MenuBook.let {
                            Icon(
                                imageVector = it,
                                contentDescription = null,
                                tint = colorResource(R.color.cchbcLightGray),
                                modifier = Modifier.size(36.dp)
                            )
                        }
                    }
                }
            } else {
                // Each reaction becomes one row. No key is given, so items are identified by their
                // position in the list.
                items(reactions) {
                        reaction ->
                    val reactionName = MyInteractionsReactionType.getReactionById(reaction.id_reaction)
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Spacer(modifier = Modifier.width(12.dp))
                            // The avatar is loaded asynchronously from user_image. It is clipped
                            // to a circle and then bordered with the same CircleShape, so the 1dp
                            // accent ring follows the clipped edge.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(reaction.user_image)
                                    .build(),
                                contentDescription = "",
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .height(32.dp)
                                    .width(32.dp)
                                    .clip(CircleShape)
                                    .border(
                                        shape = CircleShape,
                                        width = 1.dp,
                                        color = colorResource(R.color.cchbcRedAccent)
                                    )
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // A null name part becomes empty, but the joining space is always
                            // kept. For example, firstname null and lastname "Doe" renders as "
                            // Doe".
                            Text(
                                modifier = Modifier,
                                text =
                                    "${reaction.user_firstname ?: ""} " +
                                    "${reaction.user_lastname ?: ""}",
                                style = TextStyle(
                                    color = Color.Black,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = SocialWallComposables.effraFamily,
                                    textAlign = TextAlign.Left
                                )
                            )
                            // The weighted spacer takes whatever width is left in the row, pushing
                            // the reaction icon to the end edge with an 8dp margin after it.
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = painterResource(reactionName.resource),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(30.dp)
                                    .width(30.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // This vertical gap is the only separation between consecutive rows, since
                        // no divider is drawn between them.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }

        }

        // Header
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The white background keeps rows scrolling beneath from showing through the header.
            // Its height must stay in step with the leading spacer in the list.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.width(12.dp))
                // The count shows post.total_reactions rather than the size of the reactions list,
                // so it can be non-zero while the list is empty or still loading. For example,
                // with total_reactions 5 it reads "5 Reactions". The colour is resolved through
                // ContextCompat instead of colorResource, which is the call used elsewhere in this
                // function.
                Text(
                    text = "${post.total_reactions} Reactions",
                    style = TextStyle(
                        color = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcLightGray)),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = SocialWallComposables.effraFamily,
                        textAlign = TextAlign.Left
                    )
                )
                Spacer(modifier = Modifier.weight(1f))
                // Only the icon itself is clickable. With the default onDismiss, tapping it does
                // nothing.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "Close",
                    tint = colorResource(R.color.cchbcTextLightGray),
                    modifier = Modifier.clickable { onDismiss() }
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
            // The divider sits directly below the 32dp row, so the header is one dp taller than
            // the spacer that reserves room for it.
            HorizontalDivider(
                thickness = 1.dp,
                color = colorResource(R.color.cchbcLightGray),
                modifier = Modifier
            )
        }
    }

}
