/*
 * Shows the marketplace filter panel with rounded top corners. Selections are read from
 * MarketplaceViewModel's StateFlows, and the filter options come from its LiveData response. Each
 * tap calls a view model add, remove, toggle or clear method, so the view model holds all
 * selection state and the panel redraws from the collected values. Subcategory groups and tag
 * groups are drawn through MarketplaceFilterCategory. The only local state is whether the "Item
 * type" section is expanded. Apply and close behaviour is left to the caller's callbacks.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.CCHBC_Background_Gray
import com.cyteren.mobile.ui.CCHBC_FILTER_BACKGROUND
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.marketplace.MarketplaceViewModel
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

/**
 * Callers decide what applying and closing mean. This function only reports those events; all
 * filter changes go straight to the view model.
 */
@Composable
fun MarketplaceFilter(
    viewModel: MarketplaceViewModel,
    onApplyFilters: () -> Unit,
    onClose: () -> Unit
) {

    // collectAsState subscribes to the flow and returns its current value, so any emission
    // recomposes the panel with fresh checkbox and tag states.
    val isLikedFilterActive = viewModel.likedFilter.collectAsState().value
    val isInterestedFilterActive = viewModel.interestedFilter.collectAsState().value
    // Keyed by category id and looked up below with a fallback, so a category with no entry shows
    // nothing checked.
    val itemsFilter = viewModel.checkedSubCategoryFilters.collectAsState().value

    val selectedTags = viewModel.checkedTagFilters.collectAsState().value


    // observeAsState yields null until the LiveData delivers a response. While listings is null,
    // no category or tag rows are drawn, but the headers, the two checkbox rows and the buttons
    // still appear.
    val listingsR by viewModel.response.observeAsState()
    val listings = listingsR?.responseData?.event?.marketplaceFilters


    // remember keeps the expanded flag across recompositions, starting collapsed, but it resets if
    // the panel leaves composition.
    var itemTypeOpen = remember {
        mutableStateOf(false)
    }


    // Evaluated once per composition. The Apply click below uses this captured number rather than
    // calling the view model again at tap time.
    val totalFiltersCount=viewModel.getTotalFiltersCount()


    // Box stacks its children, so the background image is drawn first and the Column is laid over
    // it. The clip rounds only the top two corners of both layers.
    Box(Modifier.clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))){
        // The drawable resource id is passed as the model, and FillWidth scales the image to the
        // panel width, keeping its aspect ratio.
        AsyncImage(
            R.drawable.cchbc_background,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

    Column() {
        Spacer(Modifier.height(24.dp))
        Row() {
            Spacer(Modifier.width(36.dp))
            Text("Filters",
                color = colorResource(R.color.black),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = SocialWallComposables.effraFamily,
                textAlign = TextAlign.Center
            )
            // The weighted spacer takes all remaining width, pushing the close icon to the right
            // edge before the 36.dp end margin.
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier.clickable(onClick = { onClose() }),
                tint = colorResource(R.color.black)
            )
            Spacer(Modifier.width(36.dp))
        }
        Spacer(Modifier.height(8.dp))
        // Only the content below the title row scrolls, so the title and close icon stay in place.
        Column(Modifier.verticalScroll(rememberScrollState())){


            Spacer(Modifier.height(12.dp))
            Column() {
                // The entire gray row is the tap target for expanding or collapsing, not just the
                // arrow.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(CCHBC_Background_Gray)
                        .clickable { itemTypeOpen.value = !itemTypeOpen.value }
                        .padding(vertical = 6.dp)
                ) {
                    Spacer(Modifier.width(36.dp))

                    Text(
                        "Item type",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = SocialWallComposables.effraFamily,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.weight(1f))
                    // The arrow reflects the same flag that AnimatedVisibility below reads, so it
                    // flips together with the section.
                    Icon(
                        painter = painterResource(if (itemTypeOpen.value) R.drawable.up_arrow else R.drawable.down_arrow),
                        contentDescription = "Close",
                        tint = colorResource(R.color.black)
                    )
                    Spacer(Modifier.width(36.dp))
                }
                AnimatedVisibility(itemTypeOpen.value) {
                    Column {
                        // One MarketplaceFilterCategory per category. Each subcategory becomes a
                        // FilterItem of id and title, and the third positional argument is the
                        // list of already selected subcategory ids for that category. Additions
                        // and removals are scoped by category id, so the same subcategory id in
                        // two categories stays independent.
                        listings?.categories?.values?.forEach { category ->
                            MarketplaceFilterCategory(
                                title = category.title,
                                items = category.subcategories.values.map {
                                    FilterItem(
                                        it.id,
                                        it.title
                                    )
                                },
                                itemsFilter[category.id] ?: emptyList(),
                                onTagSelected = { item ->
                                    viewModel.addSubcategoryFilter(category.id, item.id)
                                },
                                onTagRemoved = { item ->
                                    viewModel.removeSubcategoryFilter(category.id, item.id)
                                }
                            )
                        }
                    }
                }
            }


            Spacer(Modifier.height(24.dp))

            Text("Other filters",
                modifier = Modifier.padding(start = 36.dp),
                color = colorResource(R.color.event_info_text_gray),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = SocialWallComposables.effraFamily,
            )
            Spacer(Modifier.height(8.dp))
            Column(){
                // Tag groups are always visible, unlike the collapsible item-type section. Each
                // group's selections are looked up by the group id in the collected tag map.
                listings?.tags?.values?.forEach { tags ->
                    MarketplaceFilterCategory(
                        title = tags.title,
                        items = tags.tagValuesAsObject?.map {
                            // Tag values are plain values here, so the same value serves as both
                            // id and label. Selection is therefore keyed by the displayed text. A
                            // null value list yields an empty group rather than skipping it.
                            FilterItem(
                                it,
                                it,
                            )
                        } ?: arrayListOf(),
                        selectedTagsId = selectedTags[tags.id] ?: emptyList(),
                        onTagSelected = { item ->
                            viewModel.addTagFilter(tags.id, item.id)
                        },
                        onTagRemoved = { item ->
                            viewModel.removeTagFilter(tags.id, item.id)
                        }
                    )

                }
            }


            Spacer(Modifier.height(24.dp))

            Text("Whishlisted & likes",
                modifier = Modifier.padding(start = 36.dp),
                color = colorResource(R.color.event_info_text_gray),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = SocialWallComposables.effraFamily,
            )
            // Both the row click and the checkbox's onCheckedChange call the same toggle, so
            // tapping the label area or the box flips the filter. The checkbox handles its own
            // tap, so one tap does not toggle twice.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(CCHBC_FILTER_BACKGROUND)
                    .clickable{viewModel.toggleInterestedFilter()}
                    .padding(8.dp)
            ){
                Spacer(Modifier.width(24.dp))
                // checked comes only from the collected view model state, so the box shows a
                // change only after the view model updates its flow.
                Checkbox(
                    checked = isInterestedFilterActive,
                    onCheckedChange = { viewModel.toggleInterestedFilter() },
                    modifier = Modifier.size(10.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = CCHBC_RedAccent,
                        uncheckedColor = colorResource(R.color.white)
                    )
                )
                Spacer(Modifier.width(16.dp))
                // The label comes from the response when present; before the response loads, or if
                // the field is missing, the fixed fallback text is shown.
                Text(listings?.interests?.is_interested ?: "Wishlisted",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = SocialWallComposables.effraFamily,
                )
            }
            Divider(
                color = CCHBC_Background_Gray
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(CCHBC_FILTER_BACKGROUND)
                    .clickable{viewModel.toggleLikedFilter()}
                    .padding(8.dp)
            ){
                Spacer(Modifier.width(24.dp))
                // Same pattern as the interested row, but bound to the liked flag and its toggle.
                Checkbox(
                    checked = isLikedFilterActive,
                    onCheckedChange = { viewModel.toggleLikedFilter() },
                    modifier = Modifier.size(10.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = CCHBC_RedAccent,
                        uncheckedColor = colorResource(R.color.white)
                    )
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    listings?.likes?.is_liked ?: "Liked",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = SocialWallComposables.effraFamily,
                )
            }

            Spacer(Modifier.height(48.dp))


            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // Modifier order matters here. The clickable comes first, so the whole padded area
                // responds. The shadow and background come before the padding, so the red fill
                // covers the 16.dp vertical padding too. For example, with a captured count of 0
                // the tap calls onClose instead of onApplyFilters; with a count of 2 it applies.
                Text("Apply filters",
                    modifier = Modifier
                        .width(160.dp)
                        .clickable(onClick = { if (totalFiltersCount > 0) onApplyFilters() else onClose() })
                        .shadow(elevation = 4.dp, shape = RoundedCornerShape(12.dp))
                        .background(CCHBC_RedAccent)
                        .padding(vertical = 16.dp),
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = SocialWallComposables.effraFamily,
                    textAlign = TextAlign.Center
                )
            }


            Spacer(Modifier.height(8.dp))

            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // Clears through the view model only and leaves the panel open. The collected flows
            // then recompose the panel with everything unchecked.
            Text("Remove all filters",
                modifier = Modifier
                    .width(160.dp)
                    .clickable(onClick = {viewModel.clearFilters()})
                    .shadow(elevation = 4.dp, shape = RoundedCornerShape(12.dp))
                    .background(colorResource(R.color.black))
                    .padding(vertical = 8.dp),
                color = colorResource(R.color.white),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = SocialWallComposables.effraFamily,
                textAlign = TextAlign.Center
            )
            }

            // Extra bottom space so the last button can be scrolled clear of the bottom edge.
            Spacer(Modifier.height(96.dp))


        }
    }
    }
}
