// helpersHashCode is internal to the ConstraintLayout library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.SocialWallPost
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables
import kotlin.jvm.internal.Lambda

/**
 * Lays out a post header inside a caller-supplied ConstraintLayoutScope: an optional pinned label
 * above the author's name, both linked to the parent's start and end. Content() snapshots
 * helpersHashCode, resets the scope, recreates the refs and composes the texts. Afterwards it
 * compares the hash and calls onHelpersChanged if it differs, so it must run inside the enclosing
 * ConstraintLayout's content. The name is always linked below pinnedText, whether or not the label
 * was composed.
 */
class PostHeaderLayoutContent (private val constraintScope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val post: SocialWallPost){
    @Composable
    fun Content() {
        // Lets the enclosing ConstraintLayout know when helper constraints changed
        val helpersHashCode = constraintScope.helpersHashCode
        constraintScope.reset()
        with(constraintScope) {
            val (pinnedText, usernameText) = constraintScope.createRefs()

            // Only a value of exactly 1 shows the label; with any other value, pinnedText stays a
            // ref with no composable attached.
            if (post.is_pinned == 1) {
                Text(
                    text = "Pinned Post",
                    style = TextStyle(
                        color = colorResource(id = R.color.cchbcGray),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = SocialWallComposables.effraFamily,
                        textAlign = TextAlign.Left
                    ),
                    modifier = Modifier.constrainAs(pinnedText) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }.wrapContentWidth().wrapContentHeight(),
                    maxLines = 1
                )
            }

            // If the author is null, the string templates render "null null " because a null
            // becomes "null". The trailing space is always part of the text, and maxLines = 2 lets
            // long names wrap once.
            Text(
                text = "${post.author?.firstname} ${post.author?.lastname} ",
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = SocialWallComposables.effraFamily,
                    textAlign = TextAlign.Left
                ),
                modifier = Modifier.constrainAs(usernameText) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(pinnedText.bottom)
                }.wrapContentWidth().wrapContentHeight(),
                maxLines = 2
            )
        }
        // The check runs after both texts are composed, so any helper registered during this pass
        // is reflected in the comparison.
        if (constraintScope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
