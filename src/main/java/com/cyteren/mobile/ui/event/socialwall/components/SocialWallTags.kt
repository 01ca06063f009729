/*
 * Draws the post tags as rounded chips that wrap onto new rows and reports a tapped chip's title
 * to the caller. The function holds no state of its own: the chip whose title equals
 * selectedTagTitle is highlighted, so the highlight moves only when the caller passes a new title
 * back in.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.SocialWallPostTag
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

/**
 * FlowRow is part of the experimental Compose layout API, so this opt-in is needed for the code to
 * compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SocialWallTags(
    tags: List<SocialWallPostTag>,
    selectedTagTitle: String,
    onTagSelected: (title: String) -> Unit
) {
    // With maxItemsInEachRow at Int.MAX_VALUE, a row breaks only when the next chip does not fit
    // the remaining width.
    FlowRow(
        modifier = Modifier.padding(
            start = 30.dp,
            top = 20.dp,
            end = 30.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        // An empty list leaves only the padded, empty row. Matching is by title, so every tag
        // sharing the selected title is highlighted.
        for (tag: SocialWallPostTag in tags) {
            // These hold color resource IDs, which colorResource resolves below.
            var backgroundColor: Int = R.color.cchbcLightGray
            var textColor: Int = R.color.cchbcGray
            // The selected tag is drawn with inverted colors
            if (tag.title == selectedTagTitle) {
                backgroundColor = R.color.cchbcGray
                textColor = R.color.white
            }
            // The whole card takes the tap. Tapping the already-selected chip still calls
            // onTagSelected with the same title, and nothing here toggles the selection off.
            Card(
                modifier = Modifier.wrapContentWidth()
                    .wrapContentHeight()
                    .padding(5.dp)
                    .clickable(
                        onClick = {
                            onTagSelected(tag.title)
                        }
                    ),
                shape = RoundedCornerShape(25.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(backgroundColor),
                    contentColor = colorResource(textColor)
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 4.dp
                )
            ) {
                // A long title is limited to two lines, and any further text is cut off.
                Text(
                    text = tag.title,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(10.dp),
                    maxLines = 2,
                    style = TextStyle(
                        fontFamily = SocialWallComposables.effraFamily,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Left,
                    )
                )
            }
        }
    }
}
