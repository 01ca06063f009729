// helpersHashCode is internal to the ConstraintLayout library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType
import com.cyteren.mobile.engine.model.data.SocialWallPost
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

/**
 * Draws one social wall post inside a ConstraintLayoutScope that the caller supplies. The post is
 * a vertical chain of a header, the post text, either the attached image or a white divider, a
 * details footer, a gray divider, and a row with the reaction and comment actions. Content resets
 * the scope, creates six refs, and ties each child below the ref before it, using constraint
 * objects remembered per anchor ref. The visibility flags for the image dialog and the balloons
 * arrive as shared MutableState and go to the remembered click handlers and the footer. After
 * composing, Content compares the scope's helpers hash with the value read before the reset, and
 * calls onHelpersChanged when the two differ.
 */
class SocialWallPostDetailsConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val post: SocialWallPost,
    private val showImageAlertDialog: MutableState<Boolean>,
    private val showReactionsBalloon: MutableState<Boolean>,
    private val postCreatedAt: String,
    private val userReaction: MyInteractionsReactionType,
    private val showLikeBalloon: MutableState<Boolean>,
    private val onReactionDeleted: () -> Unit
){
    @Composable
    fun Content() {
        // The hash is read before reset(), so the check at the end can tell whether this pass
        // built a different set of helpers than the pass before.
        val helpersHashCode = scope.helpersHashCode
        // The scope is cleared before createRefs(), so each recomposition starts from a fresh set
        // of references rather than the ones left by the last pass.
        scope.reset()
        with(scope) {
            // The ref names do not match what they anchor. descriptionDivider holds the post text
            // block, commentDivider holds the image or white divider, comments holds the gray
            // divider, and viewMoreComments holds the action row.
            val (headerContent, descriptionDivider, commentDivider, footer, comments, viewMoreComments) = createRefs()


            // The header is pinned to the parent's top, start and end through TopStartEndToParent,
            // and every other child chains down from it. Its nested ConstraintLayout gives
            // PostHeaderLayoutContent an inner scope of its own, along with an empty lambda and
            // the post.
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(headerContent, TopStartEndToParent)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 20.dp,
                        top = 10.dp,
                        end = 20.dp
                    )
            ) {
                PostHeaderLayoutContent(
                    this, {}, post
                ).Content()
            }

            // The constraint is remembered with headerContent as its key, so the same object is
            // reused across recompositions until the anchor ref changes. The children below follow
            // the same pattern.
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(
                        descriptionDivider,
                        remember(headerContent) {
                            BelowHeaderConstraint(headerContent)
                        }
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 20.dp,
                        top = 10.dp,
                        end = 20.dp,
                        bottom = 0.dp
                    )
            ) {
                // The post text sits in its own nested ConstraintLayout with horizontal padding of
                // 20dp and no bottom padding, so the next element sits right against it.
                SocialWallPostText(
                    post
                )
            }

            // The branch picks what fills the commentDivider slot. For a post whose file is empty,
            // a 1dp white divider is drawn. For any other value, the file is loaded as a
            // 200dp-wide image. Both branches use the same ref, so the footer chains below
            // whichever one was drawn.
            if (post.file.isNotEmpty()) {
                // Coil builds the request from the current Context, using post.file as its data.
                // ContentScale.FillWidth scales the image to the fixed 200dp width, and the clip
                // gives it 16dp rounded corners.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(post.file)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .width(width = 200.dp)
                        .clip(shape = RoundedCornerShape(16.dp))
                        .constrainAs(commentDivider, remember(descriptionDivider) {
                            // TextConstraint is used here, while the divider branch uses
                            // BelowTextConstraint, so the image and the divider can sit
                            // differently below the text.
                            TextConstraint(descriptionDivider)
                        })
                        .clickable(
                            onClick = remember(showImageAlertDialog) {
                                // The handler is remembered with the dialog flag as its key, so it
                                // is only rebuilt when a different MutableState is passed in.
                                ShowImageAlertClick(
                                    showImageAlertDialog
                                )
                            }
                        ),
                    contentScale = ContentScale.FillWidth
                )
            } else
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(commentDivider, remember(descriptionDivider) {
                            BelowTextConstraint(descriptionDivider)
                        })
                        .fillMaxWidth()
                        .height(1.dp),
                    thickness = 1.dp,
                    color = Color.White,
                )

            // The footer always anchors to commentDivider with BelowDividerConstraint, whether
            // that ref holds the image or the divider.
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(footer, remember(commentDivider) {
                        BelowDividerConstraint(commentDivider)
                    })
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 20.dp,
                        top = 10.dp,
                        end = 20.dp,
                        bottom = 5.dp
                    )
            ) {
                // The details content takes the inner scope, an empty lambda, the post, the
                // reactions balloon flag and the preformatted creation time.
                PostDetailsLayoutContent(
                    this, {}, post,
                    showReactionsBalloon,
                    postCreatedAt
                ).Content()
            }

            // The gray color is read as an ARGB int through ContextCompat on each composition and
            // wrapped in a Compose Color. The 10dp side padding makes this divider narrower than
            // the blocks around it, which use 20dp.
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(
                        comments,
                        remember(footer) {
                            BelowDetailsConstraint(footer)
                        }
                    )
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp),
                thickness = 1.dp,
                color = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcLightGray))
            )

            // The action row splits its width between two children, each with weight 0.5f, so the
            // reaction and comment buttons get equal halves.
            Row(
                modifier = Modifier
                    .constrainAs(
                        viewMoreComments,
                        remember(comments) {
                            BelowDividerConstraint(comments)
                        }
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 20.dp,
                        top = 10.dp,
                        end = 20.dp,
                        bottom = 10.dp
                    ),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .weight(0.5f)
                        .fillMaxWidth()
                        .height(30.dp)
                        .clip(shape = RoundedCornerShape(10.dp))
                        .clickable(
                            onClick = remember(
                                userReaction,
                                showLikeBalloon,
                                onReactionDeleted
                            ) {
                                // The handler depends on the current reaction, so all three inputs
                                // are remember keys. For example, when userReaction changes from
                                // DEFAULT to another type, a new ReactionClick is built that holds
                                // the new value.
                                ReactionClick(
                                    userReaction,
                                    showLikeBalloon,
                                    onReactionDeleted
                                )
                            }
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // DEFAULT shows its icon at 18dp inside 8dp of padding, tinted black. Every
                    // other reaction type shows its own icon at 30dp with no tint, which fills the
                    // full height of the row.
                    if (userReaction == MyInteractionsReactionType.DEFAULT)
                        Image(
                            modifier = Modifier
                                .padding(8.dp)
                                .size(18.dp),
                            painter = painterResource(id = userReaction.resource),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Color.Black)
                        )
                    else
                        Image(
                            modifier = Modifier
                                .size(30.dp),
                            painter = painterResource(id = userReaction.resource),
                            contentDescription = null
                        )

                    Spacer(modifier = Modifier.width(4.dp))
                    // The label comes from the reaction type, so the text changes along with the
                    // icon.
                    Text(
                        text = userReaction.label,
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        maxLines = 1,
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 15.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = SocialWallComposables.effraFamily,
                            textAlign = TextAlign.Left,
                        )
                    )
                }
                // The comment half shows a fixed 15dp icon and the text "Comment", in the same
                // 15sp, weight 500 style as the reaction label.
                Row(
                    modifier = Modifier
                        .weight(0.5f)
                        .clip(shape = RoundedCornerShape(10.dp))
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier
                            .height(15.dp)
                            .width(15.dp),
                        painter = painterResource(id = R.drawable.social_wall_comment),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "Comment",
                        maxLines = 1,
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 15.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = SocialWallComposables.effraFamily,
                            textAlign = TextAlign.Left,
                        )
                    )
                }
            }
        }


        // The callback only runs when this pass changed the helper set. If the hash read at the
        // start equals the one read here, nothing is signalled.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
