/*
 * Shows a popup of tag suggestions under a text input while a social wall post is being written.
 * The caller's textInput is the anchor of a Balloon, and the Balloon's content is a fixed-height
 * scrolling list. Hashtag suggestions take priority, and person tags appear only when no hashtag
 * matches. The BalloonWindow returned on initialization is kept in state, and each time the anchor
 * content recomposes, the popup is shown or dismissed depending on whether either list has
 * entries. A tap reports back through onTagSelected with the tag title, or through
 * onPersonTagSelected with the whole person tag.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.SocialWallPersonTag
import com.cyteren.mobile.engine.model.data.SocialWallPostTag
import com.cyteren.mobile.engine.model.data.getTagDisplayValue
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect

/**
 * Callers drive the popup only through the two lists: new lists on each keystroke refresh the
 * rows, and passing two empty lists is what hides the popup.
 */
@Composable
fun SocialWallTagsForPosting(
    filteredTags: List<SocialWallPostTag>,
    personTags: List<SocialWallPersonTag>,
    input: String,
    onTagSelected: (title: String) -> Unit,
    onPersonTagSelected: (person: SocialWallPersonTag) -> Unit,
    modifier: Modifier = Modifier,
    textInput: @Composable () -> Unit
) {
    // rememberBalloonBuilder keeps this configuration across recompositions instead of rebuilding
    // it on every keystroke.
    val builder = rememberBalloonBuilder {
        setArrowSize(10)
        // ALIGN_ANCHOR with position 0.5f puts the arrow at the horizontal middle of the anchor
        // rather than the middle of the balloon.
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setArrowPosition(0.5f)
        setWidth(BalloonSizeSpec.WRAP)
        setHeight(BalloonSizeSpec.WRAP)
        setCornerRadius(8f)
        setBackgroundColorResource(R.color.white)
        setBalloonAnimation(BalloonAnimation.NONE)
        setMarginHorizontal(40)
        setOverlayPaddingResource(R.dimen.balloonpadding)
        setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE)
        setOverlayShape(
            BalloonOverlayRoundRect(
                R.dimen.ballon,
                R.dimen.ballon
            )
        )
        // Both dismiss triggers are off, so neither an outside touch nor a tap on a row closes the
        // popup. It closes only when the list check below finds both lists empty.
        setDismissWhenTouchOutside(false)
        setDismissWhenClicked(false)

    }
    // Stays null until the balloon reports its window. Until then the safe calls below do nothing.
    // Setting the window changes state that the anchor content reads, so the anchor recomposes and
    // the check runs again.
    var balloonWindow by remember { mutableStateOf<BalloonWindow?>(null) }
    com.skydoves.balloon.compose.Balloon(
        modifier = modifier,
        builder = builder,
        balloonContent = {
            LazyColumn(modifier = Modifier.fillMaxWidth().height(140.dp)) {
                // The else-if makes the lists mutually exclusive. For example, with 3 hashtags and
                // 2 people, only the 3 hashtag rows are built.
                if (filteredTags.isNotEmpty()) {
                    items(filteredTags.size) { idx ->
                        val tag = filteredTags[idx]
                        Row(modifier = Modifier
                            .padding(start = 12.dp, end = 12.dp)
                            .fillMaxWidth()
                            .clickable {
                                // Only the title string goes to the caller, not the tag object.
                                onTagSelected(tag.title)
                            },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                            Text(
                                text = tag.title,
                                modifier = Modifier
                                    .width(200.dp)
                                    .wrapContentHeight()
                                    .padding(5.dp),
                                maxLines = 2,
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontFamily = SocialWallComposables.effraFamily,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Left
                                )
                            )
                            // The usage count is shown as plain text, so num_uses of 12 renders as
                            // "12 posts".
                            Text(
                                text = "${tag.num_uses} posts",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight()
                                    .padding(5.dp),
                                maxLines = 2,
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    fontFamily = SocialWallComposables.effraFamily,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Right
                                )
                            )

                        }
                    }
                } else if (personTags.isNotEmpty()) {
                    // Reached only when filteredTags is empty.
                    items(personTags.size) { idx ->
                        val tag = personTags[idx]
                        Row(modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth()
                            .clickable {
                                // The whole person tag is passed up, so the caller gets more than
                                // the display text shown in the row.
                                onPersonTagSelected(tag)
                            },
                            verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = tag.getTagDisplayValue(),
                                modifier = Modifier
                                    .width(200.dp)
                                    .padding(top = 10.dp, bottom = 8.dp)
                                    .wrapContentHeight(),
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontFamily = SocialWallComposables.effraFamily,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Left
                                )
                            )
                        }
                        // Each person item emits its divider after the row, so the last person
                        // also gets one. Hashtag rows have no dividers.
                        HorizontalDivider(
                            modifier = Modifier
                                .height(0.3.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }, onBalloonWindowInitialized = {
            balloonWindow = it
        }
    ) {
        // The input is the balloon's anchor, so the popup is positioned relative to it.
        textInput()
        // This check runs whenever the anchor content recomposes. That includes recompositions
        // caused by new lists and the one after balloonWindow is first set.
        if(filteredTags.isEmpty() && personTags.isEmpty()) {
            balloonWindow?.dismiss()
        } else {
            // The popup is aligned below the anchor, and the call repeats on each recomposition
            // while suggestions exist.
            balloonWindow?.showAlignBottom()
        }
    }
}
