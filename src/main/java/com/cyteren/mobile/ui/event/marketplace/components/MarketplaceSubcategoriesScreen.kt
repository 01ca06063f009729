/*
 * Shows a marketplace category's subcategories as a panel with rounded top corners. The header
 * shows the selected category's title and a filter icon. Below it a horizontal carousel of
 * circular category tiles lets the user switch category. Under that, a two-column grid of circular
 * subcategory tiles hands the tapped id to the caller. All displayed data comes from three
 * view-model state flows. Taps go back to the view model first, then either scroll the carousel or
 * call the navigation callbacks. One LazyListState is shared by the tap-to-centre logic and the
 * initial scroll, so both reach the same lazy-item positions.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.MarketplaceCategory
import com.cyteren.mobile.ui.CCHBC_FILTER_BACKGROUND
import com.cyteren.mobile.ui.event.marketplace.MarketplaceViewModel
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

import kotlinx.coroutines.launch

@Composable
fun MarketplaceSubcategoriesScreen(
    viewModel: MarketplaceViewModel,
    onSubcategoryClicked: (Int) -> Unit,
    onFilterClicked: () -> Unit
) {
    // Calling collectAsState().value in the body means each emission from these flows triggers a
    // recomposition that reads the newest list.
    val categories: List<MarketplaceCategory> = viewModel.categories.collectAsState().value
    // Null means no category is chosen yet, so the title falls back to an empty string and no
    // carousel tile counts as selected.
    val selectedCategory: MarketplaceCategory? = viewModel.selectedCategory.collectAsState().value
    val subcategories: List<MarketplaceCategory> = viewModel.subcategories.collectAsState().value
    // This carousel state is remembered across recompositions and read by both the click handler
    // and the LaunchedEffect below, which all scroll the same row.
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    // This scope is tied to the composition, so a scroll animation started from a tap is cancelled
    // if this screen leaves the composition.
    val scope = rememberCoroutineScope()

    // The first child of this Box is drawn first, so the background image sits behind the whole
    // Column, and the 20dp top-corner clip applies to both.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // With FillWidth the image matches the panel width and keeps its aspect ratio for height,
        // rather than stretching to the Column's height.
        AsyncImage(
            model = R.drawable.cchbc_background,
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
        Spacer(modifier = Modifier.height(12.dp))
        // Header with title and filter button
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This 36dp leading spacer matches the 36dp trailing spacer after the icon, and the
            // title's weight(1f) takes whatever width remains between them.
            Spacer(modifier = Modifier.width(12.dp + 24.dp))

            // Title: selected category name
            Text(
                text = selectedCategory?.title ?: "",
                modifier = Modifier.weight(1f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = SocialWallComposables.effraFamily,
                color = colorResource(R.color.black),
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The icon has no padding of its own, so the tappable area is exactly the 24dp icon.
            Icon(
                painter = painterResource(R.drawable.marketplace_filters),
                contentDescription = "Filter",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onFilterClicked() },
                tint = colorResource(R.color.black)
            )
            Spacer(modifier = Modifier.width(12.dp + 24.dp))
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Horizontal categories carousel
        LazyRow(
            state = listState,
            modifier = Modifier
                .fillMaxWidth()
                .background(CCHBC_FILTER_BACKGROUND)
                .padding(11.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Start padding items
            item { Spacer(Modifier.padding(horizontal = 0.dp)) }
            // Each of these zero-width spacers still occupies a lazy-item slot, so the category at
            // list index i sits at lazy position 2 + i. Both scroll calls depend on that shift.
            item { Spacer(Modifier.padding(horizontal = 0.dp)) }

            // The lambda only gets an index, so each category is looked up by position in the
            // current categories list.
            items(categories.size) { index ->
                val category = categories[index]
                // Selection is matched by id rather than by object, so an updated copy of the same
                // category still shows as selected.
                val isSelected = selectedCategory?.id == category.id
                // Density is read here during composition because a CompositionLocal cannot be
                // read inside the click lambda or the coroutine that uses it.
                val density = LocalDensity.current

                // Clipping before clickable makes the tap ripple circular, but only on the
                // selected tile; the others get a rectangular ripple.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 4.dp)
                        .let { baseModifier ->
                            if (isSelected) baseModifier.clip(CircleShape) else baseModifier
                        }
                        .clickable {
                            // The selection is updated before the scroll starts. The border and
                            // bold title come from the selectedCategory flow on the next
                            // recomposition, not from this tap directly.
                            viewModel.onCategorySelected(category)
                            // Scroll the tapped category towards the centre of the row
                            scope.launch {
                                // Takes the measured width of the lazy item at position 2 + index.
                                // It falls back to 0 when that item is not visible, so the
                                // centring below then uses the whole viewport width.
                                val measuredPx = listState.layoutInfo.visibleItemsInfo
                                    .firstOrNull { it.index == 2 + index }
                                    ?.size ?: 0
                                // This is the row's visible width in pixels, taken from the layout
                                // info of the last measure pass.
                                val viewportWidth = listState.layoutInfo.viewportEndOffset - listState.layoutInfo.viewportStartOffset
                                // 0.dp always rounds to 0 px, so this fallback makes the offset 0
                                // and aligns the item's start with the viewport start.
                                val startOffset = with(density) { 0.dp.roundToPx() }
                                // The negated half of the free space puts the item in the middle.
                                // Example: a 1080px viewport and a 420px item give (1080 − 420) /
                                // 2 = 330, so the offset is −330 and the item starts 330px in. If
                                // the item is 1200px wide, the viewport is not larger and the
                                // offset becomes 0.
                                val offset = -(if (viewportWidth > measuredPx) ((viewportWidth - measuredPx) / 2) else startOffset)
                                // A negative offset asks the list to leave that many pixels before
                                // the item's start. Near either end of the row the list cannot
                                // scroll past its bounds, so the item may end up off-centre.
                                listState.animateScrollToItem(2 + index, offset)
                            }
                        }
                ) {
                    // The fixed 140dp circle holds the image, the gradient, the selection ring and
                    // the label stacked in drawing order.
                    Box(
                        modifier = Modifier
                            .size(width = 140.dp, height = 140.dp)
                            .clip(CircleShape)
                    ) {
                        // Crop fills the circle completely, cutting away whatever lies outside the
                        // image's centre area instead of letterboxing.
                        AsyncImage(
                            model = category.image,
                            contentDescription = category.title,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // endY = Float.POSITIVE_INFINITY stretches the gradient to the tile's full
                        // height. It runs from almost clear at the top to solid brand_darker at
                        // the bottom, where the white label sits.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    Brush.verticalGradient(
                                        colors = listOf(
                                            colorResource(R.color.brand_dark).copy(alpha = 0.05f),
                                            colorResource(R.color.brand_medium).copy(alpha = 0.10f),
                                            colorResource(R.color.brand_darker).copy(alpha = 0.35f),
                                            colorResource(R.color.brand_darker).copy(alpha = 0.85f),
                                            colorResource(R.color.brand_darker)
                                        ),
                                        startY = 0f,
                                        endY = Float.POSITIVE_INFINITY
                                    )
                                )
                        )
                        // The ring colour comes from the Material theme's primary colour rather
                        // than a brand resource.
                        val a11y = MaterialTheme.colorScheme.primary
                        val borderColor = if (isSelected) {
                            a11y
                        } else {
                            Color.Transparent
                        }
                        // A zero width is never drawn, because the border modifier below is only
                        // added when the tile is selected.
                        val strokeWidth = if (isSelected) 3.dp else 0.dp
                        // This overlay is drawn after the gradient, so the 3dp ring sits on top of
                        // the darkened image.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CircleShape)
                                .let { m ->
                                    if (isSelected) m.border(
                                        width = strokeWidth,
                                        color = borderColor,
                                        shape = CircleShape
                                    )
                                    else m
                                }
                        )
                        // The 8dp inner padding keeps the label off the circle's bounding edge,
                        // and BottomStart puts it in the darkest part of the gradient.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(8.dp)
                        ) {
                            // The label allows two lines and ends in an ellipsis. The dark shadow
                            // keeps white text readable on light parts of the image. Only the
                            // selected tile uses the bold weight.
                            Text(
                                text = category.title,
                                modifier = Modifier.align(Alignment.BottomStart),
                                color = colorResource(R.color.white),
                                fontSize = 13.sp,
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                                fontFamily = SocialWallComposables.effraFamily,
                                style = TextStyle(
                                    shadow = Shadow(
                                        color = colorResource(R.color.black).copy(alpha = 0.8f),
                                        offset = Offset(1f, 1f),
                                        blurRadius = 2f
                                    )
                                ),
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }

            // End padding item
            item { Spacer(Modifier.padding(horizontal = 0.dp)) }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Subcategories label
        Text(
            text = "Choose section",
            modifier = Modifier.padding(start = 36.dp),
            color = colorResource(R.color.event_info_text_gray),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = SocialWallComposables.effraFamily
        )

        // The grid's own top content padding adds 4dp more below this gap.
        Spacer(modifier = Modifier.height(8.dp))

        // Subcategories grid (2 columns)
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = gridState,
            contentPadding = PaddingValues(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 40.dp)
        ) {
            // Each grid item indexes the current subcategories list. Fixed(2) splits the width
            // between the 24dp side paddings into two equal columns.
            items(count = subcategories.size) { idx ->
                val subcategory = subcategories[idx]

                // Unlike the carousel, every subcategory tile is clipped to a circle before
                // clickable, so all tiles get a round ripple.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 4.dp)
                        .clip(
                            CircleShape
                        )
                        .clickable {
                            // The view model learns the selection before the caller receives the
                            // id, so whatever the callback opens can already find that subcategory
                            // selected.
                            viewModel.onSubcategorySelected(subcategory)
                            onSubcategoryClicked(subcategory.id)
                        }
                ) {
                    Box(
                        modifier = Modifier
                            .width(140.dp)
                            .height(140.dp)
                            .clip(CircleShape)
                    ) {
                        AsyncImage(
                            model = subcategory.image,
                            contentDescription = subcategory.title,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // This uses the same gradient as the carousel tiles so the white labels
                        // stay readable in both places.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    Brush.verticalGradient(
                                        colors = listOf(
                                            colorResource(R.color.brand_dark).copy(alpha = 0.05f),
                                            colorResource(R.color.brand_medium).copy(alpha = 0.10f),
                                            colorResource(R.color.brand_darker).copy(alpha = 0.35f),
                                            colorResource(R.color.brand_darker).copy(alpha = 0.85f),
                                            colorResource(R.color.brand_darker)
                                        ),
                                        startY = 0f,
                                        endY = Float.POSITIVE_INFINITY
                                    )
                                )
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(8.dp)
                        ) {
                            // There is no selected state here, so the label always uses Medium
                            // weight.
                            Text(
                                text = subcategory.title,
                                modifier = Modifier.align(Alignment.BottomStart),
                                color = colorResource(R.color.white),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = SocialWallComposables.effraFamily,
                                style = TextStyle(
                                    shadow = Shadow(
                                        color = colorResource(R.color.black).copy(alpha = 0.8f),
                                        offset = Offset(1f, 1f),
                                        blurRadius = 2f
                                    )
                                ),
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }

        }
    }
    }
    // With Unit as its key, this effect runs once when the screen first enters composition and
    // uses the categories and selection read in that composition.
    LaunchedEffect(Unit) {
        // The null check sits inside the predicate, so with no selection indexOfFirst returns −1
        // for any list, including an empty one.
        val index = categories.indexOfFirst { selectedCategory != null && it.id == selectedCategory.id }
        // Nothing to scroll to when no category is selected or it is not in the list
        if (index >= 0) {
            // The index used here comes from the category list itself and is shifted past the
            // two leading spacer items to get the lazy-list item position.
            listState.animateScrollToItem(2 + index)
        }
    }
}
