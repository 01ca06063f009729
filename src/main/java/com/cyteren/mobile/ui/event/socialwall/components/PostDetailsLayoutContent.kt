// helpersHashCode is internal to the ConstraintLayout library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.SocialWallPost
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables
import kotlin.jvm.internal.Lambda

/**
 * Lays out a post's stats row inside a caller-supplied ConstraintLayoutScope. The reaction count
 * sits at the top-left, the comment count follows it, and the creation time is pinned to the
 * top-right. Content() must be called inside the enclosing ConstraintLayout's content, because it
 * snapshots helpersHashCode, resets and repopulates the scope, and then calls onHelpersChanged if
 * the hash moved. Tapping the reactions text sets showReactionsBalloon to true; this class never
 * sets it back to false.
 */
class PostDetailsLayoutContent (private val constraintScope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val post: SocialWallPost, private val showReactionsBalloon: MutableState<Boolean>, private val postCreatedAt: String){
    @Composable
    fun Content() {
        // Lets the enclosing ConstraintLayout know when helper constraints changed
        val helpersHashCode = constraintScope.helpersHashCode
        // Clears what the previous composition registered so this pass rebuilds every constraint.
        // The snapshot above is taken first, so the later comparison covers only what this pass
        // registers.
        constraintScope.reset()
        with(constraintScope) {
            // Fresh refs are made on every pass after reset, one for each Text below; they are
            // only meaningful within this composition.
            val (likesText, commentsText, createdText) = constraintScope.createRefs()

            Text(
                text = "${post.total_reactions} Reactions",
                style = TextStyle(
                    color = Color(
                        ContextCompat.getColor(LocalContext.current,
                        R.color.cchbcLightGray
                    )),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = SocialWallComposables.effraFamily,
                    textAlign = TextAlign.Left
                ),
                modifier = Modifier.wrapContentWidth().wrapContentHeight().constrainAs(likesText) {
                    // Anchored to the parent's top-left corner; the comments text positions itself
                    // from this ref's end.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }.clickable {
                    // Only ever switches the balloon on.
                    showReactionsBalloon.value = true
                },
                maxLines = 1
            )

            Text(
                text = "${post.total_comments} Comments",
                style = TextStyle(
                    color = Color(
                        ContextCompat.getColor(
                        LocalContext.current,
                        R.color.cchbcLightGray)
                    ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = SocialWallComposables.effraFamily,
                    textAlign = TextAlign.Left
                ),
                modifier = Modifier.constrainAs(commentsText) {
                    // Example: if the reactions text ends 80dp from the parent start, this text
                    // starts at 92dp, because of the 12dp margin.
                    start.linkTo(likesText.end, margin = 12.dp)
                    top.linkTo(parent.top)
                }.wrapContentWidth().wrapContentHeight(),
                maxLines = 1
            )

            Text(
                text = postCreatedAt,
                style = TextStyle(
                    color = colorResource(id = R.color.cchbcLightGray),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = SocialWallComposables.effraFamily,
                    textAlign = TextAlign.Left
                ),
                modifier = Modifier.constrainAs(createdText) {
                    // Anchored to the top-right independently of the two counts; with maxLines = 1
                    // and the default clip overflow, a long timestamp is cut rather than wrapped.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }.padding(top = 0.dp, end = 0.dp).wrapContentWidth().wrapContentHeight(),
                maxLines = 1
            )
        }
        // Compared only after every constrainAs above has run, so a mismatch means this pass
        // registered different helpers than the snapshot recorded.
        if (constraintScope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
