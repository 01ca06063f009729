/*
 * Shows a catalogue screen that switches between a category list and product search results,
 * depending on the text in its search field. Categories, searched products and the loading state
 * all come from the view model. Each edit to the search field goes to the view model and is also
 * kept locally, and the local text decides which list is shown. Tapping a category updates the
 * view model and then asks the fragment, if one is given, to open it. Tapping a product, the
 * search action or the background clears keyboard focus.
 */
package com.cyteren.mobile.ui.event.marketplace.components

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.CCHBC_FILTER_BACKGROUND
import com.cyteren.mobile.engine.model.data.MarketplaceCategory
import com.cyteren.mobile.engine.model.data.MarketplaceProduct
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.marketplace.MarketplaceCategoriesFragment
import com.cyteren.mobile.ui.event.marketplace.MarketplaceViewModel
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

/**
 * The fragment may be null. In that case, category taps only reach the view model and no
 * subcategory is opened.
 */
@Composable
fun MarketplaceCategoriesScreen(
    viewModel: MarketplaceViewModel,
    fragment: MarketplaceCategoriesFragment?,
    onFilterClicked: () -> Unit,
    onProductClicked: (String) -> Unit,
) {
    // collectAsState subscribes to the flow, so the screen recomposes whenever the view model
    // emits a new list. The current value is cast to a list of categories.
    val categories = viewModel.categories.collectAsState().value as List<MarketplaceCategory>
    val searchedProducts = viewModel.searchedProducts.collectAsState().value as List<MarketplaceProduct>
    // remember keeps the typed text across recompositions. It starts empty, so the category list
    // is what the user sees first.
    val textState = remember {
        mutableStateOf("")
    }
    // Both flags read the same LiveData but compare its uiState with different values, so at most
    // one of them is true. When the LiveData has no value yet, both are false and the lists render
    // straight away.
    val isLoadingCategories = viewModel.response.observeAsState().value?.uiState == UiState.LOADING_MARKETPLACE_CATEGORIES
    val isLoadingProducts = viewModel.response.observeAsState().value?.uiState == UiState.LOADING_MARKETPLACE_PRODUCTS

    val focusManager = LocalFocusManager.current

    // The clip rounds only the top corners. It applies to both the background image and the
    // content stacked over it.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Box draws its children in order, so this image sits behind the Column that follows. With
        // FillWidth scaling, its height follows the screen width.
        AsyncImage(
            model = R.drawable.cchbc_background,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Clicking anywhere in the column that no child consumes drops focus from the search
        // field.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.clickable { focusManager.clearFocus() }
        ) {
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Spacer(Modifier.width(36.dp))
                // Weight 1f gives the title all the width left over, which pushes the filter icon
                // to the right. The 36dp spacers on both sides line the title and icon up with the
                // 36dp padding of the search box.
                Text(
                    text = "POP Catalogue",
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.black),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = SocialWallComposables.effraFamily,
                    textAlign = TextAlign.Start,
                )
                Spacer(Modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.marketplace_filters),
                    contentDescription = "Filter",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // Filtering is handled entirely by the caller; the screen keeps no
                            // filter state of its own.
                            onFilterClicked()
                        },
                    tint = colorResource(R.color.black),
                )
                Spacer(Modifier.width(36.dp))
            }
            Spacer(Modifier.height(12.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 36.dp, end = 36.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(CCHBC_FILTER_BACKGROUND),
                contentAlignment = Alignment.TopStart,
            ) {
                // Every edit reaches the view model, including single characters, even though
                // results appear only from two characters on. The view model is told before the
                // local text updates.
                TextField(
                    value = textState.value,
                    onValueChange = {
                        viewModel.onSearchTermChanged(it)
                        textState.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    placeholder = { Text(text = "Search") },
                    leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Search,
                    ),
                    keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
                    maxLines = 1,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }
            Spacer(Modifier.height(12.dp))
            // Search results replace the category list once more than one character is typed
            if (textState.value.length > 1) {
                // For example, typing "a" keeps the categories visible, while "ab" switches to
                // this results branch.
                Text(
                    text = "Search Results",
                    modifier = Modifier.padding(start = 36.dp),
                    color = colorResource(R.color.event_info_text_gray),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = SocialWallComposables.effraFamily,
                )
                Spacer(Modifier.height(8.dp))
                LazyColumn {
                    item { Spacer(Modifier.height(8.dp)) }
                    // While products are loading, a spinner takes the place of the whole result
                    // list, so any earlier results are hidden until loading ends.
                    if (isLoadingProducts) {
                        item { CircularProgressIndicator() }
                    } else {
                        // ProductForList passes a String to onClick. Focus is cleared first so the
                        // keyboard is dismissed before the caller acts on the product.
                        items(searchedProducts) { item ->
                            ProductForList(
                                product = item,
                                modifier = Modifier.padding(start = 22.dp, end = 22.dp),
                                onClick = {
                                    focusManager.clearFocus()
                                    onProductClicked(it)
                                },
                            )
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                    // The same 8dp spacer at both ends pads the top and bottom of the list, inside
                    // the scrolling area.
                    item { Spacer(Modifier.height(8.dp)) }
                }
            } else {
                Text(
                    text = "Choose category",
                    modifier = Modifier.padding(start = 36.dp),
                    color = colorResource(R.color.event_info_text_gray),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = SocialWallComposables.effraFamily,
                )
                Spacer(Modifier.height(8.dp))
                LazyColumn {
                    item { Spacer(Modifier.height(8.dp)) }
                    // This follows the same pattern as the results list: while categories are
                    // loading, only a spinner appears between the spacers.
                    if (isLoadingCategories) {
                        item { CircularProgressIndicator() }
                    } else {
                        // The view model records the selected category before the fragment opens
                        // the subcategory for item.id. Any code in the fragment that reads the
                        // selection therefore already sees this category.
                        items(categories) { item ->
                            CategoryForList(
                                category = item,
                                onClick = {
                                    viewModel.onCategorySelected(item)
                                    fragment?.openSubcategory(item.id)
                                }
                            )
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                    // The trailing spacer also stays in place while the spinner is shown.
                    item { Spacer(Modifier.height(8.dp)) }
                }
            }
        }
    }
}
