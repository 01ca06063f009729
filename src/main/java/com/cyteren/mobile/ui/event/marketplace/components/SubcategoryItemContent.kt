/*
 * Draws one category chip in a lazy row. The chip is red-accented with white text when its id
 * matches the selected category, and grey with black text otherwise. Tapping it reports the
 * category to the view model, then launches a scroll of lazyListState to that category's position
 * in categories. An 8 dp spacer follows every chip.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.MarketplaceCategory
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.marketplace.MarketplaceViewModel
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubcategoryItemContent(private val items: List<MarketplaceCategory>, private val selectedCategory: MarketplaceCategory?, private val viewModel: MarketplaceViewModel, private val coroutineScope: CoroutineScope, private val categories: List<MarketplaceCategory>, private val lazyListState: LazyListState) {
	@Composable
	operator fun invoke(scope: LazyItemScope, index: Int) {
		val category = items[index]
		// Matching is by id, so a null selectedCategory leaves every chip grey; a selected id of 4
		// highlights only chips with id 4.
		val backgroundColor = if (selectedCategory != null && category.id == selectedCategory?.id)
			CCHBC_RedAccent
		else
			Color(0xFFD2D2D2)
		// The width is held between 80 and 115 dp, so titles too long for two lines at that width
		// are ellipsized.
		Box(modifier = Modifier.Companion
			.height(height = 50.dp)
			.widthIn(min = 80.dp, max = 115.dp)
			.clip(shape = RoundedCornerShape(size = 10.dp))
			.background(color = backgroundColor)
			.padding(all = 8.dp)
			.clickable(onClick = fun () {
				// The selection is reported at once; the scroll below runs later inside the
				// coroutine.
				viewModel.onCategorySelected(category)
				// Scroll the category row so the tapped category is shown
				coroutineScope.launch {
					// The target is searched for by id in categories, not taken from index; a
					// category with id 7 at position 3 scrolls to item 3.
					val index = categories.indexOfFirst { it.id == category.id }
					// A result of -1 means the id is absent from categories, so no scroll happens.
					if (index != -1) {
						// scrollToItem is a suspend call that jumps without animation, which is
						// why it runs inside launch.
						lazyListState.scrollToItem(index = index)
					}
				}
			}), contentAlignment = Alignment.Companion.TopStart, propagateMinConstraints = false) {
			Text(
				text = category.title,
				modifier = Modifier.Companion.align(alignment = Alignment.Companion.Center),
				color = colorResource(id = if (selectedCategory != null && category.id == selectedCategory?.id)
					R.color.white
				else
					R.color.black),
				fontSize = 12.sp,
				fontWeight = FontWeight.Companion.Normal,
				fontFamily = SocialWallComposables.effraFamily,
				textAlign = TextAlign.Companion.Center,
				overflow = TextOverflow.Companion.Ellipsis,
				maxLines = 2
			)
		}
		Spacer(modifier = Modifier.Companion.width(width = 8.dp))
	}
}
