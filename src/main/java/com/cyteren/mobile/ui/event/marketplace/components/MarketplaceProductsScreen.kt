/*
 * Shows one marketplace category's products, built from four state flows on MarketplaceViewModel
 * (selected category, selected subcategory, subcategory list, products) and a LiveData response
 * whose uiState flags loading. The header shows a title and a filter icon with a count badge, and
 * taps on the icon go to onFilterClicked. When no filters are active, a horizontal strip of
 * subcategory chips appears. Tapping a chip calls viewModel.onSubcategorySelected, and a
 * remembered list state then scrolls the strip to the newly selected chip. Below the header, a
 * vertical list shows a loading indicator, an empty message or product rows, and tapping a row
 * passes a String to onProductClicked.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.CCHBC_FILTER_BACKGROUND
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.marketplace.MarketplaceViewModel
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

/**
 * Keeps no state of its own beyond the strip's scroll state. Selection changes go back through the
 * view model and return through its flows.
 */
@Composable
fun MarketplaceProductsScreen(
    viewModel: MarketplaceViewModel,
    onFilterClicked: () -> Unit,
    onProductClicked: (String) -> Unit,
) {
    val selectedCategory by viewModel.selectedCategory.collectAsState()
    val selectedSubcategory by viewModel.selectedSubcategory.collectAsState()
    val subcategories by viewModel.subcategories.collectAsState()
    val products by viewModel.products.collectAsState()
    // The LaunchedEffect and the LazyRow share this state, so the effect can scroll the row. It is
    // remembered, so the scroll position survives recomposition.
    val listState = rememberLazyListState()

    // This is a plain method call, not a collected flow. Its result is read again only when
    // something else makes this function recompose.
    val totalFilters = viewModel.getTotalFiltersCount()

    // The index counts only subcategories, while the row below puts an arrow and a spacer first,
    // so the chip for subcategory k is row item k + 2. This reruns only when the
    // selected subcategory changes, using whatever subcategories list is current then. If nothing
    // matches, including a null selection when ids are set, it does not scroll.
    LaunchedEffect(selectedSubcategory) {
        val index = subcategories.indexOfFirst { it.id == selectedSubcategory?.id }
        if (index != -1) {
            listState.animateScrollToItem(index + 2)
        }
    }

    // The breadcrumb joins the two titles, so a category titled Drinks with a subcategory titled
    // Water gives "Drinks > Water". A null category or subcategory leaves its side of the arrow
    // blank.
    val title = if (totalFilters > 0) {
        "Products"  // Generic title when filters are active
    } else "${selectedCategory?.title ?: ""} > ${selectedSubcategory?.title ?: ""}"

    // A null response, before anything has been posted, makes loadingState false. In that case, an
    // empty product list shows the empty message rather than the indicator.
    val marketplaceResponse by viewModel.response.observeAsState()

    //Loading
    val loadingState =
        marketplaceResponse?.uiState == UiState.LOADING_MARKETPLACE_PRODUCTS

    // Only the top corners are rounded. The Box draws its children in order, so the Column is laid
    // over the full-width background image.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        AsyncImage(
            model = R.drawable.cchbc_background,
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This 36dp, like the one after the filter icon, matches the LazyColumn's start
                // and end content padding, so the header lines up with the product rows.
                Spacer(modifier = Modifier.width(36.dp))

                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f),
                    color = colorResource(R.color.black),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = SocialWallComposables.effraFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textAlign = TextAlign.Start
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Filter Button with Badge
                BadgedBox(
                    badge = {
                        if (totalFilters > 0) {
                            // The badge is drawn only for a positive count, so with zero filters
                            // the icon shows bare.
                            Badge(
                                containerColor = colorResource(R.color.cchbcRedAccent),
                                contentColor = colorResource(R.color.white)
                            ) {
                                Text(totalFilters.toString())
                            }
                        }
                    }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.marketplace_filters),
                        contentDescription = "Filter",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                onFilterClicked()
                            },
                        tint = colorResource(R.color.black)
                    )
                }

                Spacer(modifier = Modifier.width(36.dp))
            }

            Spacer(modifier = Modifier.height(12.dp))

            // The strip is hidden under the same condition that switches the title to the generic
            // text, so the breadcrumb and chips always appear together.
            if (totalFilters == 0) {// Only show subcategories if no filters are active
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(CCHBC_FILTER_BACKGROUND)
                        .padding(11.dp),
                    state = listState,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two arrow icons have no click handler. Because this icon and the next
                    // spacer hold the first two item slots, the +2 offset in the effect above
                    // depends on them staying first and in this order.
                    item {
                        Icon(
                            painter = painterResource(R.drawable.filter_arrow_back_with_background),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }

                    item {
                        Spacer(modifier = Modifier.width(16.dp))
                    }

                    items(subcategories) { sub ->
                        val isSelected = sub.id == selectedSubcategory?.id
                        Box(
                            modifier = Modifier
                                .height(50.dp)
                                .widthIn(min = 80.dp, max = 115.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(
                                    if (isSelected) CCHBC_RedAccent
                                    else Color(0xFFD2D2D2)
                                )
                                .padding(8.dp)
                                .clickable { viewModel.onSubcategorySelected(sub) },
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = sub.title,
                                color = if (isSelected) colorResource(R.color.white)
                                else colorResource(R.color.black),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = SocialWallComposables.effraFamily,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                textAlign = TextAlign.Center
                            )
                        }

                        // This spacer follows every chip, including the last, which leaves an 8dp
                        // gap before the forward arrow.
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    item {
                        Icon(
                            painter = painterResource(R.drawable.filter_arrow_forward_with_background),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))
            }

            LazyColumn(
                contentPadding = PaddingValues(start = 36.dp, top = 4.dp, end = 36.dp, bottom = 40.dp),
            ) {
                // The empty message appears only when loading is over and the list has no items.
                // It uses white text so it shows against the background image.
                if (!loadingState && products.isEmpty()) {
                    item {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "No products found.",
                                color = colorResource(R.color.white),
                                fontFamily = SocialWallComposables.effraFamily,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(20.dp)
                            )
                        }
                    }
                }

                // While loading, the indicator replaces every product row, even if products still
                // holds the previous list.
                if (loadingState) {
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 100.dp, horizontal = 24.dp),

                            contentAlignment = Alignment.Center,
                        ) {
                            CCHBCLoadingIndicator()
                        }
                    }
                } else {
                    // No key is given, so rows are identified by position. Each row's click
                    // forwards the String that ProductForList reports straight to
                    // onProductClicked.
                    items(products) { product ->
                        ProductForList(product, onClick = { onProductClicked(it) })
                    }
                }
            }
        }
    }
}
