/*
 * Renders one social wall post as a white card with the author row, an optional image, the post
 * text, a divider and the reaction/share options, and overlays two animated balloons and a
 * full-screen image viewer on it. Three remembered flags drive all the overlays: the options row
 * opens the like balloon and then the reactions balloon, a tap on the card closes both, and a tap
 * on the image opens the viewer. The user's reaction id is turned into a reaction type each time
 * the function recomposes, and that type decides whether the like balloon adds a Like or deletes
 * the reaction.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType
import com.cyteren.mobile.engine.model.data.SocialWallPost
import com.cyteren.mobile.engine.model.data.SocialWallPostReaction
import com.cyteren.mobile.ui.event.socialwall.convertToSocialWallFormat

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SocialWallPostDetails(
   post: SocialWallPost,
   userReaction: Int?,
   reactions: List<SocialWallPostReaction>,
   onReactionSelected: (MyInteractionsReactionType) -> Unit,
   onReactionDeleted: () -> Unit,
   onPostShared: () -> Unit = {},
)  {
    // The raw creation time is formatted once per recomposition and handed to the author row as
    // plain text.
    val postDate = convertToSocialWallFormat(post.created_at)
    // These flags use remember, so they survive recomposition but are reset when this composable
    // leaves the composition.
    val showReactionsBalloon = remember { mutableStateOf(false) }
    val showLikeBalloon = remember { mutableStateOf(false) }
    // A null reaction id is looked up as id 0, so the lookup always gets a non-null argument; the
    // result is compared against DEFAULT in the like balloon handler below.
    val reactionType = MyInteractionsReactionType.getReactionById(userReaction?:0)
    val showImageAlertDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The Box is sized by the card, and its later children are drawn on top of it, so the balloons
    // float over the card's bottom area instead of pushing the layout.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.BottomCenter) {
        Card (
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 5.dp, bottom = 5.dp)
                .clickable {
                    // A tap on the card closes any open balloon
                    if (showReactionsBalloon.value || showLikeBalloon.value) {
                        showReactionsBalloon.value = false
                        showLikeBalloon.value = false
                    }
                },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
                contentColor = Color.Black
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp,
            )
        ) {
            ConstraintLayout(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {

                val (topAnchor,
                    topSpacerTitle,
                    avatar,
                    date,
                    menu,
                    file,
                    postText,
                    buttonsBottomSpacer,
                    divider,
                    myReaction,
                    comment,
                    share,
                    bottomSpacer) = createRefs()

                // The placed refs are in one packed chain, so each child stacks directly under the
                // previous one with no free space between them. Refs that no child takes stay out of
                // it: in the chain they collapsed the card to its padding.
                createVerticalChain(
                    avatar,
                    file,
                    postText,
                    buttonsBottomSpacer,
                    divider,
                    myReaction,
                    bottomSpacer,
                    chainStyle = ChainStyle.Packed
                )

                VGuidelines(start = 16.dp, end = 16.dp)

                SocialWallAuthor(
                    createdById = post.user?.id,
                    type = post.post_type,
                    createdByName = "${post.user?.firstname} ${post.user?.lastname}",
                    date = postDate,
                    avatarUrl = post.user?.image,
                    modifier = Modifier
                        .constrainAs(avatar) {
                            top.linkTo(topAnchor.bottom)
                        }
                        .Widget(isPostDetails = true)

                )

                // The comparison with true is needed because file is nullable: both null and an
                // empty string take the Spacer branch.
                if(post.file?.isNotEmpty() == true) {
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(post.file)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .constrainAs(file) {
                                // The 16dp margin separates the image from the author row; the
                                // Spacer branch uses no margin, so a post without an image has no
                                // extra gap there.
                                top.linkTo(avatar.bottom, margin = 16.dp)
                            }
                            .Widget()
                            .clip(RoundedCornerShape(16.dp))
                            .wrapContentHeight()
                            .clickable {
                                // Opening the viewer only sets the flag; the dialog at the end of
                                // this function is composed on the next recomposition.
                                showImageAlertDialog.value = true
                            },

                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    // A Spacer still takes the file ref so that the chain and the post text's link
                    // to file.bottom resolve when there is no image.
                    Spacer(
                        modifier = Modifier.constrainAs(file) {top.linkTo(avatar.bottom)})
                }

                SocialWallPostText(
                    post = post,
                    modifier = Modifier
                        .constrainAs(postText) {
                            // The text is linked at both ends, between the image slot and the
                            // spacer below it, matching its place in the packed chain.
                            top.linkTo(file.bottom)
                            bottom.linkTo(buttonsBottomSpacer.top)
                        }
                        .Widget(true)
                )


                // This empty Spacer is a chain member that gives the divider a fixed anchor under
                // the text.
                Spacer(
                    modifier = Modifier
                        .constrainAs(buttonsBottomSpacer) {
                        top.linkTo(postText.bottom)
                    })

                Divider(
                    color = Color.LightGray,
                    thickness = 1.dp,
                    modifier = Modifier
                        .constrainAs(divider) {
                            top.linkTo(buttonsBottomSpacer.bottom)
                        }
                        .Widget()
                )

                // The options tap opens the balloons in steps: with both closed it opens the like
                // balloon; with only the like balloon open it adds the reactions balloon and
                // leaves the like balloon open; while the reactions balloon is open a tap does
                // nothing, until a card tap or a dismiss closes it.
                SocialWallPostOptions(
                    onMyReactionSelected = {
                        if(!showLikeBalloon.value && !showReactionsBalloon.value){
                            showLikeBalloon.value = true

                        } else if(!showReactionsBalloon.value){
                            showReactionsBalloon.value = true
                        }
                    },
                    onCommentBtnClick = { },
                    onShareBtnClick = onPostShared,
                    modifier = Modifier
                        .constrainAs(myReaction) {
                            top.linkTo(divider.bottom)
                            // Only the end side is pinned, 16dp from the card edge, so the options
                            // row is right-aligned unless its own width fills the card.
                            end.linkTo(parent.end, margin = 16.dp)
                        }
                        .Widget(isPostDetails = true),
                    reactionType
                )

                // The closing spacer ends the chain: 16dp under the options row and 8dp above the
                // card's bottom edge.
                Spacer(modifier = Modifier.constrainAs(bottomSpacer) {
                    top.linkTo(myReaction.bottom, margin = 16.dp)
                    bottom.linkTo(parent.bottom, margin = 8.dp)
                })
            }
        }

        // The reactions balloon sits 60dp above the bottom and the like balloon 30dp, so when both
        // are open the reactions balloon is drawn above the like balloon. Both scale from
        // TransformOrigin(0, 1), the bottom-left corner.
        AnimatedVisibility(
            visible = showReactionsBalloon.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 60.dp),
            enter = scaleIn(
                transformOrigin = TransformOrigin(0f, 1f)
            ),
            exit = scaleOut(
                transformOrigin = TransformOrigin(0f, 1f)
            )
        ) {
            // The reactions list is shown as passed in, with loading forced off and no balloon
            // window; dismissing closes only this balloon.
            ReactionsBalloonContent(
                post = post,
                reactions = reactions,
                isLoading = false,
                balloonWindow = null,
                onDismiss = { showReactionsBalloon.value = false }
            )
        }
        AnimatedVisibility(
            visible = showLikeBalloon.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 30.dp),
            enter = scaleIn(
                transformOrigin = TransformOrigin(0f, 1f)
            ),
            exit = scaleOut(
                transformOrigin = TransformOrigin(0f, 1f)
            )
        ) {
            // onClick removes the user's current reaction if there is one, otherwise reports Like,
            // then hides only the like balloon.
            MyReactionBalloonContent(
                onReactionSelected = {
                    if (reactionType != MyInteractionsReactionType.DEFAULT) {
                        // reactionType is the value from the current composition, so a reaction
                        // that changed since then is only seen after the caller passes a new
                        // userReaction and this function recomposes.
                        onReactionDeleted.invoke()
                    } else {
                        onReactionSelected.invoke(MyInteractionsReactionType.LIKE)
                    }
                    showLikeBalloon.value = false
                },
                onDismiss = {showLikeBalloon.value = false}
            )
        }

        // The dialog exists only while the flag is true; every close path below clears the flag,
        // and that removes the dialog.
        if (showImageAlertDialog.value) {
            // Turning off the platform default width lets the dialog span the whole screen, so the
            // dimmed backdrop covers it edge to edge.
            val properties = DialogProperties(usePlatformDefaultWidth = false)
            BasicAlertDialog(
                properties = properties,
                onDismissRequest = { showImageAlertDialog.value = false },
            ) {
                // The full-size Box at 80% black is the backdrop, and tapping it closes the
                // viewer. The padding keeps the close icon clear of the screen edges.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.80f))
                        .padding(start = 12.dp, top = 24.dp, end = 12.dp)
                        .clickable {
                            showImageAlertDialog.value = false
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The close icon also clears the flag, and the system back or outside-tap
                    // request does the same through onDismissRequest.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "close",
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.TopStart)
                            .clickable {
                                showImageAlertDialog.value = false
                            },
                        tint = Color.White)
                     // The image is loaded again from post.file, centred in the backdrop, and
                     // FillWidth scales it to the full width while keeping its aspect ratio.
                     AsyncImage(
                        model = ImageRequest.Builder(context)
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
