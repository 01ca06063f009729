/*
 * Renders one social wall post as a card where the user can react, open the reaction list or
 * comments, view the attached image full screen, and delete the post if they wrote it. Local state
 * holds two overlay balloons, two dialogs, the user's current reaction and a displayed reaction
 * count. Each user action flips this state and also calls one of the callbacks passed in, so the
 * caller does the lasting work. The reaction and count state is keyed on the post, so a new post
 * value from the caller replaces these local values. The balloon and dialog flags are not keyed
 * and survive such updates.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType
import com.cyteren.mobile.engine.model.data.SocialWallPost
import com.cyteren.mobile.engine.model.data.SocialWallPostReaction
import com.cyteren.mobile.ui.event.socialwall.convertToSocialWallFormat
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

/**
 * Callbacks that take an Int receive post.id. onReactionSelected and onDeleteReaction carry no
 * post id, so the caller must already know which post they belong to. reactions and
 * isReactionsLoading are only handed on to ReactionsBalloonContent; this composable loads nothing
 * itself and only calls onPostReactionsClicked when that balloon opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SocialWallItem(
    post: SocialWallPost,
    userId: String,
    onPostCommentsClicked: (Int, Int?) -> Unit,
    onPostReactionsClicked: (Int) -> Unit,
    onReactionSelected: (MyInteractionsReactionType) -> Unit,
    onDeleteReaction: () -> Unit,
    onPostShared: (Int) -> Unit,
    onDeletePost: (Int) -> Unit,
    reactions: List<SocialWallPostReaction>,
    isReactionsLoading: Boolean,
    modifier: Modifier = Modifier,
    onTermClicked: (String) -> Unit
) {
    // Coil's ImageRequest.Builder needs a Context, for both the inline image and the full-screen
    // copy.
    val context = LocalContext.current
    // Flag for the balloon that lists the post's reactions. The reaction count sets it; the
    // balloon's onDismiss or a tap on the card clears it.
    val showReactionsBalloon = remember { mutableStateOf(false) }
    // Flag for the picker where the user chooses their own reaction. The reaction button opens it
    // only while the current reaction is DEFAULT.
    val showLikeBalloon = remember { mutableStateOf(false) }
    // A post_type of 2 switches the whole card to the inverted scheme: accent-colored background
    // with white text, icons and dividers. Every other value gets a white card with dark text.
    val isAdminPost = post.post_type == 2
    // Maps the post's user_reaction onto the enum by matching id, and any id with no match falls
    // back to DEFAULT, which the code treats as no reaction. Keying remember on post rebuilds this
    // state whenever a different or changed post value arrives, which discards local edits.
    val userReaction = remember(post) {
        mutableStateOf(
            MyInteractionsReactionType.entries.firstOrNull { it.id == post.user_reaction }
                ?: MyInteractionsReactionType.DEFAULT
        )
    }
    // The count shown on screen, seeded from post.total_reactions and adjusted locally so the
    // number moves before the caller updates the post. For example, 5 becomes 6 on a first
    // reaction and returns to 5 when that reaction is removed.
    val postReactions = remember(post) { mutableIntStateOf(post.total_reactions) }
    // Set by tapping the inline image; while true, the full-screen viewer below is composed.
    val showImageAlertDialog = remember { mutableStateOf(false) }
    // Set only by the trash icon; while true, the delete confirmation below is composed.
    val showDeletePostAlertDialog = remember { mutableStateOf(false) }

    // The Box stacks the card, both balloons and the dialogs. Its BottomCenter alignment, plus
    // each balloon's own bottom padding, decides where the balloons float over the card.
    Box(
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The card-wide clickable only closes open balloons. Children with their own clickable
        // consume their taps, so this handler runs for taps on the card's non-interactive areas.
        Card(
            modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(start = 21.dp, top = 30.dp, end = 21.dp)
                .clickable {
                    // Tapping the card dismisses any open balloon
                    if (showReactionsBalloon.value || showLikeBalloon.value) {
                        // Both flags are cleared, so one tap closes whichever balloon is open, or
                        // both.
                        showReactionsBalloon.value = false
                        showLikeBalloon.value = false
                    }
                },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isAdminPost) colorResource(R.color.cchbcRedAccent) else Color.White,
                contentColor = if (isAdminPost) Color.White else Color.Black
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // User info and Delete Post
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 12.dp, top = 10.dp, end = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Groups avatar and name on the left. The outer SpaceBetween pushes the pin or
                    // trash icon to the right edge.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // While loading or after a failure the avatar shows avatar_light, and Crop
                        // fills the 50dp circle without stretching.
                        AsyncImage(
                            model = post.user?.image,
                            contentDescription = null,
                            modifier = Modifier
                                .size(50.dp)
                                .clip(CircleShape),
                            placeholder = painterResource(R.drawable.avatar_light),
                            error = painterResource(R.drawable.avatar_light),
                            contentScale = ContentScale.Crop,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Column {
                            // is_pinned is compared with 1, and any other value counts as not
                            // pinned, both here and for the pin icon below.
                            if (post.is_pinned == 1) {
                                Text(
                                    text = "Pinned Post",
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = if (isAdminPost) Color.White else colorResource(R.color.cchbcGray),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = SocialWallComposables.effraFamily,
                                        textAlign = TextAlign.Left
                                    )
                                )
                            }
                            Text(
                                text = "${post.user?.firstname} ${post.user?.lastname}",
                                maxLines = 2,
                                style = TextStyle(
                                    color = if (isAdminPost) Color.White else Color.Black,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = SocialWallComposables.effraFamily,
                                    textAlign = TextAlign.Left
                                )
                            )
                        }
                    }
                    // A pinned post shows the pin in this slot, so the trash icon is not offered
                    // on pinned posts, even to their author.
                    if (post.is_pinned == 1) {
                        Image(
                            painter = painterResource(R.drawable.baseline_push_pin_24),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(if (isAdminPost) Color.White else colorResource(R.color.cchbcRedAccent))
                        )
                    } else {
                        // The comparison is done on strings because userId arrives as a String,
                        // while the post's user id is converted with toString.
                        if ((post.user?.id.toString() == userId)) { // is user who created post
                            // Tapping the trash icon only opens the confirmation dialog;
                            // onDeletePost runs later, from that dialog's confirm button.
                            Image(
                                painter = painterResource(R.drawable.ic_trash),
                                contentDescription = "Delete post",
                                modifier = Modifier
                                    .size(16.dp)
                                    .clickable { showDeletePostAlertDialog.value = true },
                                colorFilter = ColorFilter.tint(if (isAdminPost) Color.White else colorResource(R.color.cchbcRedAccent))
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(6.dp))
                // PostContentDisplay receives post.content and the card's text color, and any term
                // it reports is forwarded unchanged to onTermClicked.
                PostContentDisplay(
                    postContent = post.content,
                    modifier = Modifier.padding(start = 12.dp),
                    textColor = if (isAdminPost) Color.White else colorResource(R.color.cchbcGray),
                    onTermClicked = { onTermClicked(it) }
                )
                Spacer(modifier = Modifier.height(6.dp))
                // An empty file string means no attachment. In that case a divider takes the
                // image's place.
                if (post.file.isNotEmpty()) {
                    // FillWidth lets the height follow the image's aspect ratio within the padded
                    // width. A load failure shows avatar_light, and a tap opens the full-screen
                    // viewer.
                    AsyncImage(
                        model = ImageRequest
                            .Builder(context)
                            .data(post.file)
                            .error(R.drawable.avatar_light)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, end = 12.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .wrapContentHeight()
                            .clickable { showImageAlertDialog.value = true },
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    // This horizontal divider is only here when there is no image
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        thickness = 1.dp,
                        color = Color.White
                    )
                }
                // Reactions and Comments
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Shows postReactions rather than post.total_reactions, so local react and
                        // unreact changes appear immediately.
                        Text(
                            text = "${postReactions.intValue} Reactions",
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .clickable {
                                    // The caller is notified before the balloon becomes visible.
                                    // The balloon then shows whatever reactions and
                                    // isReactionsLoading the caller passes down on later
                                    // recompositions.
                                    onPostReactionsClicked(post.id)
                                    showReactionsBalloon.value = true
                                },
                            maxLines = 1,
                            style = TextStyle(
                                color = if (isAdminPost) Color.White else colorResource(R.color.cchbcGray),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = SocialWallComposables.effraFamily,
                                textAlign = TextAlign.Left
                            )
                        )
                        Spacer(modifier = Modifier.width(9.dp))
                        // The comment count comes straight from the post, with no local
                        // adjustment.
                        Text(
                            text = "${post.total_comments} Comments",
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .clickable {
                                    // PostCommentsClick is built from the callback and the post,
                                    // and its result is invoked immediately here. The Comment text
                                    // below instead passes CommentsIconClick's result directly as
                                    // its onClick handler.
                                    PostCommentsClick(onPostCommentsClicked, post)()
                                },
                            maxLines = 1,
                            style = TextStyle(
                                color = if (isAdminPost) Color.White else colorResource(R.color.cchbcGray),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = SocialWallComposables.effraFamily,
                                textAlign = TextAlign.Left
                            )
                        )
                    }
                    // convertToSocialWallFormat turns created_at into the displayed time text,
                    // which SpaceBetween places at the right end of the row.
                    Text(
                        text = convertToSocialWallFormat(post.created_at),
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        maxLines = 1,
                        style = TextStyle(
                            color = if (isAdminPost) Color.White else colorResource(R.color.cchbcGray),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = SocialWallComposables.effraFamily,
                            textAlign = TextAlign.Left
                        )
                    )
                }
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    thickness = 1.dp,
                    color = if (isAdminPost) Color.White else colorResource(R.color.cchbcLightGray)
                )
                // Action bar with the reaction toggle on the left half and the comment action on
                // the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 4.dp, bottom = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // fillMaxWidth(0.5f) takes half of the bar. The next row's fillMaxWidth then
                    // fills what remains, because Row measures its children in order.
                    Row(
                        Modifier
                            .fillMaxWidth(0.5f)
                            .height(32.dp)
                            .clickable {
                                // Handling the reaction
                                if (userReaction.value == MyInteractionsReactionType.DEFAULT) {
                                    // With no reaction yet, a tap only opens the picker. The count
                                    // and callbacks change only once a reaction is picked.
                                    showLikeBalloon.value = true
                                } else {
                                    // With a reaction set, a tap removes it at once without the
                                    // picker. Local state returns to DEFAULT, the count drops by
                                    // one, and onDeleteReaction informs the caller.
                                    userReaction.value = MyInteractionsReactionType.DEFAULT
                                    postReactions.intValue -= 1
                                    onDeleteReaction()
                                }
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // DEFAULT is drawn small and tinted to match the card colors. A chosen
                        // reaction uses its own artwork at 30dp with no tint.
                        if (userReaction.value == MyInteractionsReactionType.DEFAULT) {
                            Image(
                                painter = painterResource(userReaction.value.resource),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(8.dp)
                                    .size(20.dp),
                                colorFilter = ColorFilter.tint(if (isAdminPost) Color.White else Color.Black)
                            )
                        } else {
                            Image(
                                painter = painterResource(userReaction.value.resource),
                                contentDescription = null,
                                modifier = Modifier.size(30.dp)
                            )
                        }
                        Spacer(modifier = Modifier.width(2.dp))
                        // The label comes from the enum, so the button reads DEFAULT's label until
                        // a reaction is chosen.
                        Text(
                            text = userReaction.value.label,
                            maxLines = 1,
                            style = TextStyle(
                                color = if (isAdminPost) Color.White else colorResource(R.color.black),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = SocialWallComposables.effraFamily,
                                textAlign = TextAlign.Left
                            )
                        )
                    }
                    // Only the "Comment" text is clickable. The icon and the rest of this half do
                    // nothing when tapped.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(32.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.social_wall_comment),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                            colorFilter = ColorFilter.tint(if (isAdminPost) Color.White else colorResource(R.color.black))
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = "Comment",
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .clickable(onClick = CommentsIconClick(onPostCommentsClicked, post)),
                            maxLines = 1,
                            style = TextStyle(
                                color = if (isAdminPost) Color.White else colorResource(R.color.black),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = SocialWallComposables.effraFamily,
                                textAlign = TextAlign.Left
                            )
                        )
                    }
                }
            }
        }
        // The reactions balloon sits 60dp above the Box's bottom. TransformOrigin(0f, 1f) is its
        // bottom-left corner, so it grows up and to the right from there and shrinks back the same
        // way.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 60.dp),
            visible = showReactionsBalloon.value,
            enter = scaleIn(transformOrigin = TransformOrigin(0f, 1f)),
            exit = scaleOut(transformOrigin = TransformOrigin(0f, 1f)),
        ) {
            // balloonWindow is passed as null, and closing goes through onDismiss, which only
            // clears the flag.
            ReactionsBalloonContent(
                post,
                reactions,
                isLoading = isReactionsLoading,
                balloonWindow = null,
                onDismiss = {
                    showReactionsBalloon.value = false
                }
            )
        }
        // Balloon for picking the user's own reaction
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 30.dp),
            visible = showLikeBalloon.value,
            enter = scaleIn(transformOrigin = TransformOrigin(0f, 1f)),
            exit = scaleOut(transformOrigin = TransformOrigin(0f, 1f)),
        ) {
            // The count rises only when moving from DEFAULT, so switching from one reaction to
            // another leaves it unchanged; a count of 6 with one reaction stays 6 after switching.
            // onDismiss is empty, so this picker closes only after a pick or a tap on the card.
            MyReactionBalloonContent(onReactionSelected = { reaction ->
                if (userReaction.value == MyInteractionsReactionType.DEFAULT) {
                    postReactions.intValue += 1
                }
                userReaction.value = reaction
                onReactionSelected(reaction)
                showLikeBalloon.value = false
            }, onDismiss = {})
        }
        // The dialog exists only while the flag is set. Dismissing outside or pressing Cancel
        // clears the flag without calling onDeletePost.
        if (showDeletePostAlertDialog.value) {
            // Confirm passes post.id to onDeletePost and then closes the dialog. The card itself
            // stays until the caller drops the post from what it renders.
            AlertDialog(
                onDismissRequest = { showDeletePostAlertDialog.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        onDeletePost(post.id)
                        showDeletePostAlertDialog.value = false
                    }) {
                        Text("Delete")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDeletePostAlertDialog.value = false }) {
                        Text("Cancel")
                    }
                },
                icon = {},
                text = { Text("Delete this post?") },
                containerColor = colorResource(R.color.white),
                textContentColor = colorResource(R.color.dark_grey)
            )
        }
        if (showImageAlertDialog.value) {
            // usePlatformDefaultWidth = false lets the content span the full screen width instead
            // of the platform dialog width, so the dark backdrop covers the screen.
            BasicAlertDialog(
                onDismissRequest = {
                    showImageAlertDialog.value = false
                },
                properties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {
                // A tap anywhere on the 80% black backdrop closes the viewer, as does the close
                // icon.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.8f))
                        .padding(start = 12.dp, top = 24.dp, end = 12.dp)
                        .clickable { showImageAlertDialog.value = false }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "close",
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.TopStart)
                            .clickable {
                                showImageAlertDialog.value = false
                            },
                        tint = Color.White
                    )
                    // The full-screen view builds its own request for post.file, centered with
                    // FillWidth. Unlike the inline request, this one sets no error drawable.
                    AsyncImage(
                        model = ImageRequest
                            .Builder(context)
                            .data(post.file)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .wrapContentHeight()
                            .align(Alignment.Center),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}
