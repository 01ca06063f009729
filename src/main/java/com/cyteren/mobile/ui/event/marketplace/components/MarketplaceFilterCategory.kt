/*
 * Draws one collapsible filter section: tapping the header row flips a local expanded flag, the
 * expanded view lists every item with a checkbox, and the collapsed view shows only the selected
 * items as removable red chips. Selection is not stored here. Each recomposition works out which
 * items are checked by matching `item.id` against `selectedTagsId`. Taps only report intent
 * through `onTagSelected` or `onTagRemoved`, so nothing on screen changes until the caller passes
 * back an updated `selectedTagsId`.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.R
import com.cyteren.mobile.ui.CCHBC_Background_Gray
import com.cyteren.mobile.ui.CCHBC_FILTER_BACKGROUND
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

/**
 * Stateless about selection, stateful only about expansion; calling it twice with the same lists
 * renders the same checks and chips.
 */
@Composable
fun MarketplaceFilterCategory(
    title: String,
    items: List<FilterItem>,
    selectedTagsId: List<String>,
    onTagSelected: (FilterItem) -> Unit,
    onTagRemoved: (FilterItem) -> Unit
) {
    // Starts collapsed and lives in composition via `remember`, so it resets when the composable
    // leaves the tree or the activity is recreated.
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        Modifier
            .fillMaxWidth()
            .background(CCHBC_FILTER_BACKGROUND)
    ) {
        Divider(color = CCHBC_Background_Gray)
        Column {
            Spacer(modifier = Modifier.width(8.dp))
            // Because `padding` comes before `clickable`, the 8dp vertical padding sits outside
            // the tap target, while the background set before it still covers that padding.
            Row (
                Modifier
                    .fillMaxWidth()
                    .background(CCHBC_FILTER_BACKGROUND)
                    .padding(vertical = 8.dp)
                    .clickable { isExpanded = !isExpanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(36.dp))
                Text(
                    title,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = SocialWallComposables.effraFamily,
                    textAlign = TextAlign.Center ,
                )
                // The weighted spacer takes all leftover width, pushing the arrow to the right
                // edge whatever the title length.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = if (isExpanded) R.drawable.up_arrow else R.drawable.down_arrow),
                    contentDescription = "",
                    tint = colorResource(R.color.black)
                )
                Spacer(modifier = Modifier.width(36.dp))
            }

            // This block and the one below use opposite conditions, so one view animates in as the
            // other animates out on each toggle.
            AnimatedVisibility(visible = isExpanded) {
                Column {
                    // Each item gets a divider above it, so the first row is separated from the
                    // header.
                    items.forEach { item ->
                        Divider(color = CCHBC_Background_Gray)
                        // A linear `contains` over the id list per item; with 5 items and 3
                        // selected ids that is up to 15 comparisons per recomposition, and
                        // duplicate ids change nothing.
                        val isChecked = selectedTagsId.contains(item.id)
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .background(CCHBC_FILTER_BACKGROUND)
                                .clickable {
                                    // The lambda captures `isChecked` from the latest composition,
                                    // so a tap removes or adds according to the state that was
                                    // last drawn.
                                    if (isChecked) {
                                        onTagRemoved(item)
                                    } else {
                                        onTagSelected(item)
                                    }
                                }
                                .padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(modifier = Modifier.width(36.dp))
                            val checkBoxColors = CheckboxDefaults.colors(
                                checkedColor = CCHBC_RedAccent,
                                uncheckedColor = colorResource(R.color.white)
                            )
                            // The checkbox routes through the same add/remove branch as the row,
                            // so tapping either gives the same callback.
                            Checkbox(
                                checked = isChecked,
                                onCheckedChange = {
                                    if (isChecked) {
                                        onTagRemoved(item)
                                    } else {
                                        onTagSelected(item)
                                    }
                                },
                                modifier = Modifier.size(10.dp),
                                colors = checkBoxColors
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            Text(
                                item.title,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = SocialWallComposables.effraFamily
                            )
                        }

                    }

                }
            }
            // Collapsed view: only selected items appear, inset 28dp horizontally.
            AnimatedVisibility(visible = !isExpanded) {
                Column (Modifier.padding(horizontal = 28.dp)) {
                    FlowRow(
                        horizontalArrangement = Arrangement.Start,
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Order follows `items`, not `selectedTagsId`; with items A, B, C and
                        // selected ids [C, A], the chips read A then C, and ids matching no item
                        // are skipped.
                        items.filter { selectedTagsId.contains(it.id) }.forEach { item ->
                            Spacer(modifier = Modifier.width(8.dp))
                            // Padding precedes `clickable`, so the 4dp rim of the red chip is
                            // drawn but not tappable.
                            Row(
                                Modifier
                                    .background(CCHBC_RedAccent, RoundedCornerShape(4.dp))
                                    .padding(4.dp)
                                    .clickable {
                                        // A chip tap can only remove; adding requires expanding
                                        // the section.
                                        onTagRemoved(item)
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    item.title,
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = colorResource(R.color.white),
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = SocialWallComposables.effraFamily
                                    )
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                // The close icon has no handler of its own; the tap is caught by
                                // the whole chip row.
                                Icon(
                                    painter = painterResource(R.drawable.close_white),
                                    contentDescription = "delete ",
                                    modifier = Modifier.size(12.dp),
                                    tint = colorResource(R.color.white)
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                        }
                    }
                    // This tests the raw id list, not the filtered chips, so the gap appears
                    // whenever any id is selected, even if none belongs to this section's items.
                    if(selectedTagsId.isNotEmpty()){
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
        // Closes the section with a bottom divider, matching the one drawn at the top.
        Divider(color = CCHBC_Background_Gray)
    }
}
